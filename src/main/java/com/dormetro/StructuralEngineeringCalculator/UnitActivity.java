/*
 * Shows a two-way unit converter for one measurement category, chosen by the integer "UNIT" extra
 * of the launching intent and kept in gunit. onCreate fills both spinners from that category's
 * unit-name array, sets the title and prompts from the uclist_array resource, and picks a default
 * from/to pair. Typing in the from field or changing either spinner calls UnitConvert. It reads
 * the number and both spinner positions, scales the value through the category's base unit using
 * per-position factor switches, and writes the result to the to field. The clear button and the
 * clear menu item both empty the fields and restore the default pair. A category's array order,
 * its two factor switches and its three default-selection blocks all depend on the same positions.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Widget references, the chosen category and the unit-name arrays are instance state, and every
 * listener created in onCreate reads and writes these same fields.
 */
public class UnitActivity extends Activity {
		
	/**
	 * from_text takes the user's number. to_text only receives results written by UnitConvert, and
	 * it is blanked whenever from_text becomes empty.
	 */
	private EditText from_text,to_text;
	/**
	 * Both spinners wrap the same unit array for the category, so a position names the same unit
	 * in either one. UnitConvert uses their positions directly as case numbers in its factor
	 * switches.
	 */
	private Spinner from_spinner,to_spinner;
	/**
	 * Wired in onCreate to the same reset that the clear menu item performs.
	 */
	private Button clear_button;
	/**
	 * Category titles loaded from R.array.uclist_array. onCreate indexes it by a per-category
	 * position, not by gunit itself; for example, gunit 7 uses headlist[3] and gunit 43 uses
	 * headlist[23].
	 */
	private String[] headlist;
	/**
	 * Scratch value reused by UnitConvert: it holds the parsed number, then the base-unit value,
	 * then the result. The clear handlers set it to 0.0, but UnitConvert reloads it from the text
	 * before reading it.
	 */
	double input;
	/**
	 * Last positions read from the from and to spinners. Only UnitConvert assigns them, at the
	 * start of each call, so their initial 0 values are never used for a conversion.
	 */
	int funit=0,tunit=0;
	/**
	 * Category code from the intent. It stays 0 (acceleration) when there are no extras, and
	 * Bundle.getInt also yields 0 when the "UNIT" key is absent. Only the codes tested in
	 * onCreate, UnitConvert and the two clear handlers produce a working screen. Any other code
	 * leaves the spinners without adapters, makes UnitConvert do nothing, and leaves the clear
	 * handlers resetting only the text.
	 */
	int gunit=0;
	
	/**
	 * 23 acceleration units at positions 0 to 22, matching the cases of UnitConvert's gunit 0
	 * branch. "centigal" at position 1 carries factor 1 there, so it is the base unit. Inserting
	 * or reordering entries shifts every later position, and the change must be mirrored in both
	 * switches and in the default selections 17 and 1.
	 */
	public String[] accelerationlist={"celo","centigal","cm/sq.sec","decigal","decimeter/sq.sec",
	 		"dekameter/sq.sec","ft/sq.sec","g-unit (G)","gal","galileo","gn","grav",
	 		"hectometer/sq.sec","in/sq.sec","km/hr.sec","km/sq.sec","leo","m/sq.sec",
	 		"mile/hr.min","mile/hr.sec","mile/sq.sec","milligal","mm/sq.sec"};
	 /**
	  * 14 angle units at positions 0 to 13. "seconds" at position 5 carries factor 1 in
	  * UnitConvert, so the other factors count seconds. The default pair is degrees (3) to points
	  * (6).
	  */
	 public String[] anglelist={"radians","mils","gradients","degrees","minutes","seconds",
	 		"points","1/16 circle","1/10 circle","1/8 circle","1/6 circle","1/4 circle","1/2 circle",
	 		"full circle"};
	 /**
	  * 11 area units, positions 0 to 10. "Sq.Cm" at position 0 is the base with factor 1. The
	  * default pair is Sq.M (4) to Sq.Km (7).
	  */
	 public String[] arealist={"Sq.Cm","Sq.Inch","Sq.Feet","Sq.Yard","Sq.M","Sq.Rod","Sq.Chain",
	 		"Sq.Km","Sq.Mile","Acre","Hectare"};
	 /**
	  * 18 entries, with base "kg/cu.m" at position 0. Positions 11 to 17 name materials rather
	  * than units. Their factors turn a count of that entry into kg/cu.m, so 1 "water" becomes
	  * 1000 kg/cu.m. The default pair is slug/cu.ft (3) to kg/liter (5).
	  */
	 public String[] densitylist={"kg/cu.m","lbm/cu.ft","lbm/gallon (US liq)","slug/cu.ft",
	 		"gram/cu.cm","kg/liter","metric ton/cu.m","long ton/cu.yard","lbm/cu.in","short ton/cu.ft",
	 		"kg/cu.cm","aluminium","iron","copper","lead","gold","silver","water"};
	 /**
	  * 86 energy units at positions 0 to 85. "dekajoule" at position 11 carries factor 1.0, so
	  * joule's factor is 0.1. The default pair is Btu (2) to joule (40). Position 40 appears as a
	  * literal in three default blocks, so it must move with the array.
	  */
	 public String[] energylist={"attojoule","Board of Trade unit","Btu","Btu [thermochemical]",
	 		"Calorie","Calorie [15 C]","Calorie [thermochemical]","celsius heat unit","centijoule",
	 		"cheval vapeur heure","decijoule","dekajoule","dekawatt hour","dekatherm","electronvolt",
	 		"erg","exajoule","exawatt hour","femtojoule","foot pound","foot pounda",
	 		"gallon(automotive gasoline)","gallon(aviation gasoline)","gallon(diesel oil)",
	 		"gallon(distilate #2 fuel oil)","gallon(kerosene type jet fuel)","gallon(naptha type jet fuel)",
	 		"gallon(kerosene)","gallon(residual fuel oil)","gigaelectronvolt","gigajoule","gigawatt hour",
	 		"gram calorie","hartree","hectojoule","hectowatt hour","horsepower hour","100 cu.ft of natural gas",
	 		"inch ounce","inch pound","joule","kilocalorie [15 C]","kilocalorie [I.T.]","kilocalorie [thermochemical]",
	 		"kiloelectronvolt","kilogram calorie","kilogram meter","kilojoule","kilopond meter","kiloton","kilowatt hour",
	 		"liter atmosphere","megaelectronvolt","megajoule","megalerg","megaton","megawatt hour","meter kilogram","microjoule",	    
	 		"millijoule","myriawatt hour","nanojoule","newton meter","petajoule","petawatt hour","pferdestärkenstunde",
	 		"picojoule","Q unit","quad","teraelectronvolt","terajoule","terawatt hour","therm [Europe]","therm [U.S.]",
	 		"thermie","ton","tonne of coal equivalent","tonne of oil equivalent","watt hour","wattsecond",
	 		"yoctojoule","yottajoule","yottawatt hour","zeptojoule","zettajoule","zettawatt hour"};
	 /**
	  * 21 mass-flow units, positions 0 to 20. "gram/hr" at position 0 is the base with factor 1.
	  * The default pair is gram/sec (2) to gram/hr (0).
	  */
	 public String[] flowmasslist={"gram/hr","gram/min","gram/sec","kg/hr","kg/min","kg/sec",
	 		"mg/hr","mg/min","mg/sec","pd/hr","pd/min","pd/sec","ton/hr [long]",
	 		"ton/hr [metric]","ton/hr [short]","ton/min [long]","ton/min [metric]",
	 		"ton/min [short]","ton/sec [long]","ton/sec [metric]","ton/sec [short]"};
     /**
      * 157 volume-flow units, positions 0 to 156, the largest table in UnitConvert. "acre ft/day"
      * at position 0 is the base with factor 1. The default pair is acre ft/day (0) to acre ft/hr
      * (2).
      */
     public String[] flowvolumelist={"acre ft/day","acre ft/day [US survey]","acre ft/hr",
    		 "acre ft/hr [US survey]","acre ft/min","acre ft/min [US survey]","acre ft/sec",
    		 "acre ft/sec [US survey]","acre in/day","acre in/hr","acre in/min","acre in/sec",
    		 "barrel/day [UK]","barrel/day [US federal]","barrel/day [US liquid]",
	    		 "barrel/day [US petroleum]","barrel/hr [UK]","barrel/hr [US federal]",
	    		 "barrel/hr [US liquid]","barrel/hr [US petroleum]","barrel/min [UK]",
	    		 "barrel/min [US federal]","barrel/min [US liquid]","barrel/min [US petroleum]",
	    		 "barrel/sec [UK]","barrel/sec [US federal]","barrel/sec [US liquid]","barrel/sec [US petroleum]",
	    		 "billion cu.ft/day","billion cu.ft/hr","billion cu.ft/min","billion cu.ft/sec",
	    		 "centiliter/day","centiliter/hr","centiliter/min","centiliter/sec","cubem/day","cubem/hr",
	    		 "cubem/min","cubem/sec","cu.cm/day","cu.cm/hr","cu.cm/min","cu.cm/sec","cu.decimeter/day",
	    		 "cu.decimeter/hr","cu.decimeter/min","cu.decimeter/sec","cu.dekameter/day","cu.dekameter/hr",
	    		 "cu.dekameter/min","cu.dekameter/sec","cu.ft/day","cu.ft/hr","cu.ft/min","cu.ft/sec",
	    		 "cu.in/day","cu.in/hr","cu.in/min","cu.in/sec","cu.km/day","cu.km/hr","cu.km/min",
	    		 "cu.km/sec","cu.m/day","cu.m/hr","cu.m/min","cu.m/sec","cu.mile/day","cu.mile/hr",
	    		 "cu.mile/min","cu.mile/sec","cu.mm/day","cu.mm/hr","cu.mm/min","cu.mm/sec","cu.yard/day",
	    		 "cu.yard/hr","cu.yard/min","cu.yard/sec","cusec","deciliter/day","deciliter/hr",
	    		 "deciliter/min","deciliter/sec","dekaliter/day","dekaliter/hr","dekaliter/min","dekaliter/sec",
	    		 "gallon/day [UK]","gallon/day [US]","gallon/hr [UK]","gallon/hr [US]","gallon/min [UK]",
	    		 "gallon/min [US]","gallon/sec [UK]","gallon/sec [US]","hectare m/day","hectare m/hr",
	    		 "hectare m/min","hectare m/sec","hectoliter/day","hectoliter/hr","hectoliter/min",
	    		 "hectoliter/sec","kiloliter/day","kiloliter/hr","kiloliter/min","kiloliter/sec",
	    		 "lambda/day","lambda/hr","lambda/min","lambda/sec","liter/day","liter/day [before 1964]",
    		     "liter/hr","liter/hr [before 1964]","liter/min","liter/min [before 1964]",
    		     "liter/sec","liter/sec [before 1964]","milliliter/day","milliliter/hr",
	    		 "milliliter/min","milliliter/sec","million acre ft/day","million acre ft/hr",
	    		 "million acre ft/min","million acre ft/sec","miners inch [AZ,CA,MT,OR]","miners inch [Canada]",
	    		 "miners inch [CO]","miners inch","ounce/day [UK]","ounce/day [US]","ounce/hr [UK]",
	    		 "ounce/hr [US]","ounce/min [UK]","ounce/min [US]","ounce/sec [UK]","ounce/sec [US]",
	    		 "petrograd standard/day","petrograd standard/hr","petrograd standard/min",
	    		 "petrograd standard/sec","stere/day","stere/hr","stere/min","stere/sec",
	    		 "thousand cu.ft/day","thousand cu.ft/hr","thousand cu.ft/min","thousand cu.ft/sec",
	    		 "trillion cu.ft/day","trillion cu.ft/hr","trillion cu.ft/min","trillion cu.ft/sec"};
	 /**
	  * 8 fluid units, positions 0 to 7. "Minims" is the base with factor 1. The default pair is
	  * Gallons (6) to Drams (1).
	  */
	 public String[] fluidlist={"Minims","Drams","Ounces","Gills","Pints","Quarts","Gallons","Barrels"};
	 /**
	  * 7 force units, positions 0 to 6. "dyne" is the base with factor 1. The default pair is
	  * poundals (2) to pounds (4).
	  */
	 public String[] forcelist={"dyne","gram-force","poundals","newtons","pounds","kilopond (kgm-force)","kip"};
	 /**
	  * 17 frequency units, positions 0 to 16. "degree/hr" at position 1 carries factor 1. The
	  * default pair is degree/sec (3) to hertz (5).
	  */
	 public String[] frequencylist={"cycle/sec","degree/hr","degree/min","degree/sec","millihertz",
	 		"hertz","kilohertz","megahertz","gigahertz","terrahertz","radian/hr","radian/min",
	 		"radian/sec","revolution/hr","revolution/min","revolution/sec","fresnel"};
	 /**
	  * 7 water-hardness units, positions 0 to 6. The German-degree entry at position 0 is the base
	  * with factor 1. The default pair is CD (3) to that base entry (0).
	  */
	 public String[] hardlist={"°dH (German degrees)","Parts per Million(mg/L)","AD (American degrees)","CD (Clark degrees)","FD (French degrees)",
	 		"meq (milliequivalents)","Milligrams/gallon"};
	 /**
	  * 8 length units, positions 0 to 7. "Centimeter" is the base with factor 1. The default pair
	  * is Kilometer (6) to Meter (4).
	  */
	 public String[] lengthlist={"Centimeter","Inch","Feet","Yard","Meter","Chain","Kilometer","Mile"};
	 /**
	  * 9 mass units, positions 0 to 8. "Kilogram" is the base with factor 1. The default pair is
	  * Metric Ton (8) to Kilogram (0).
	  */
	 public String[] masslist={"Kilogram","Grain","Troy Ounce","Avoirdupois Ounce",
        "Troy Pound","Avoirdupois Pound","Short Ton","Long Ton","Metric Ton"};
	 /**
	  * 9 metric mass units, positions 0 to 8. "microgram (mcg)" is the base with factor 1. The
	  * default pair is gram (4) to milligram (1).
	  */
	 public String[] metriclist={"microgram (mcg)","milligram (mg)","centigram (cg)",
	 		"decigram (dg)","gram (g)","dekagram (dag)","hectogram (hg)","kilogram (kg)","metric ton (t)"};
	 /**
	  * 8 fine-length units, positions 0 to 7. "Angstrom Units" is the base with factor 1. The
	  * default pair is Angstrom Units (0) to Precision tenths (4).
	  */
	 public String[] metrolist={"Angstrom Units","Surface Microinch","Surface Microns","Light Bands",
	 		"Precision tenths","Close Tol. thousandths","Metric Milimeters","U.S. Inches"};
	 /**
	  * 12 moment-of-force units, positions 0 to 11. "micronewton meter" at position 3 carries
	  * factor 1. The default pair is kilonewton meter (1) to millinewton meter (2).
	  */
	 public String[] mforcelist={"newton meter","kilonewton meter","millinewton meter","micronewton meter",
	 		"ton-force (short) meter","ton-force (long) meter","ton-force (metric) meter","kilogram-force meter",
	 		"gram-force centimeter","pound-force foot","poundal foot","poundal inch"};
	 /**
	  * 12 moment-of-inertia units, positions 0 to 11. "gram square millimeter" at position 4
	  * carries factor 1. The default pair is kilogram square millimeter (2) to gram square
	  * millimeter (4).
	  */
	 public String[] minertialist={"kilogram square meter","kilogram square centimeter","kilogram square millimeter",
	 		"gram square centimeter","gram square millimeter","ounce square inch","ounce-force inch square second",
	 		"pound square foot","pound-force foot square second","pound square inch","pound-force inch square second",
	 		"slug square foot"};
	 /**
	  * 21 prefix names, positions 0 to 20. "yocto" at position 20 carries factor 1, so "none" at
	  * position 0 carries 1e24. The default pair is kilo (8) to hecto (9).
	  */
	 public String[] prefixlist={"none","yotta","zetta","exa","peta","tera","giga","mega","kilo",
	 		"hecto","deka","deci","centi","milli","micro","nano","pico","femto","atto","zepto",
	 		"yocto"};
	 /**
	  * 22 pressure units, positions 0 to 21. "dyne/sq.cm" is the base with factor 1. The default
	  * pair is kgf/sq.m (3) to gramforce/sq.cm (6).
	  */
	 public String[] pressurelist={"dyne/sq.cm","pascal","poundal/sq.ft","kgf/sq.m","lbf/sq.ft","cm H2O (4C)"
	 		,"gramforce/sq.cm","torr (0C)","inch H2O (60F)","inch H2O (39.2F)","cm mercury (0C)","foot H2O (39.2F)",
	 		"foot seawater","inch mercury (60F)","inch mercury (32F)","lbf/sq.in (PSI)","meter seawater","kgf/sq.cm",
	 		"bar","atmosphere","kip/sq.in (KSI)","kgf/sq.mm"};
	 /**
	  * 22 dose-rate units, positions 0 to 21. "attogray/second" at position 16 carries factor 1.
	  * The default pair is kilogray/second (6) to centigray/second (10).
	  */
	 public String[] radlist={"gray/second","exagray/second","petagray/second","teragray/second",
	 		"gigagray/second","megagray/second","kilogray/second","hectogray/second","dekagray/second",
	 		"decigray/second","centigray/second","milligray/second","microgray/second","nanogray/second",
	 		"picogray/second","femtogray/second","attogray/second","rad/second","joule/kilogram/second",
	 		"watt/kilogram","sievert/second","rem/second"};
	 /**
	  * 19 specific-heat units, positions 0 to 18. The two joule/kilogram entries at positions 0
	  * and 1 both carry factor 1. The default pair is position 11 to position 1.
	  */
	 public String[] spheatlist={"joule/kilogram/K","joule/kilogram/°C","joule/gram/°C","kilojoule/kilogram/K",
	 		"kilojoule/kilogram/°C","calorie (IT)/gram/°C","calorie (IT)/gram/°F","calorie (th)/gram/°C","kilocalorie (IT)/kilogram/°C",
	 		"kilocalorie (th)/kilogram/°C","kilocalorie (IT)/kilogram/K","kilocalorie (th)/kilogram/K","pound-force foot/pound/°R",
	 		"Btu (IT)/pound/°F","Btu (th)/pound/°F","Btu (IT)/pound/°R","Btu (th)/pound/°R","Btu (IT)/pound/°C",
	 		"CHU/pound/°C"};
	 /**
	  * 8 specific-volume units, positions 0 to 7. "cubic centimeter/gram" (1) and "liter/kilogram"
	  * (2) both carry factor 1. The default pair is cubic meter/kilogram (0) to cubic
	  * centimeter/gram (1).
	  */
	 public String[] spvollist={"cubic meter/kilogram","cubic centimeter/gram","liter/kilogram","liter/gram",
	 		"cubic foot/kilogram","cubic foot/pound","gallon (US)/pound","gallon (UK)/pound"};
	 /**
	  * 11 thermal-conductivity units, positions 0 to 10. The last entry (10) carries factor 1. The
	  * default pair is kilowatt/meter/K (2) to watt/centimeter/°C (1).
	  */
	 public String[] tconlist={"watt/meter/K","watt/centimeter/°C","kilowatt/meter/K","calorie (IT)/second/centimeter/°C"
	 		,"calorie (th)/second/centimeter/°C","kilocalorie (IT)/hour/meter/°C","kilocalorie (th)/hour/meter/°C",
	 		"Btu (IT) foot/hour/square foot/°F","Btu (th) foot/hour/square foot/°F","Btu (IT) inch/hour/square foot/°F"
	 		,"Btu (th) inch/hour/square foot/°F"};
	 /**
	  * 4 thermal-expansion units, positions 0 to 3. The Reaumur entry (3) carries factor 1. The
	  * default pair is the Rankine entry (2) to the Celsius entry (1).
	  */
	 public String[] texlist={"length/length/kelvin","length/length/degree Celsius",
	 		"length/length/degree Rankine","length/length/degree Reaumur"};
	 /**
	  * 14 time units, positions 0 to 13. "shake" is the base with factor 1. The default pair is
	  * day (5) to second (2).
	  */
	 public String[] timelist={"shake","millisecond","second","minute","hour","day","week","fortnight","month",
	 		"quarter","year","decade","century","millennium"};
	 /**
	  * 5 torque units, positions 0 to 4. "Dyne Centimeters" is the base with factor 1. The default
	  * pair is Foot-Pounds (1) to Kilogram-Meter (3).
	  */
	 public String[] torquelist={"Dyne Centimeters","Foot-Pounds","Inch-Pounds","Kilogram-Meter","Meter-Newtons"};
	 /**
	  * 16 velocity units, positions 0 to 15. "cm/sec" is the base with factor 1. The default pair
	  * is m/sec (6) to cm/sec (0).
	  */
	 public String[] velocitylist={"cm/sec","cm/min","cm/hr","ft/sec","ft/min","ft/hr","m/sec",
	 		"m/min","m/hr","km/sec","km/min","km/hr","mile/sec","mile/min","mile/hr","knots"};
	 /**
	  * 23 dynamic-viscosity units, positions 0 to 22. "centipoise" (0) and "millipascal sec" (9)
	  * both carry factor 1. The default pair is dyne sec/sq.cm (2) to centipoise (0).
	  */
	 public String[] vdlist={"centipoise","decipoise","dyne sec/sq.cm","gr-force sec/sq.cm","gram/cm.sec",
	 		"hyl/m.sec","kg-force sec/sq.m","kg/m.hr","kg/m.sec","millipascal sec","millipoise","newton sec/sq.m","pascal sec",
	 		"poise","poiseuille[France]","pd-force sec/sq.ft","pd-force sec/sq.in","pound/ft.hr","pound/ft.sec","poundal hr/sq.ft",
	 		"poundal sec/sq.ft","reyn","slug/ft.sec"};
	 /**
	  * 16 entries, positions 0 to 15. "Poise" is the base with factor 1.0, and positions 4 onward
	  * name fluids at stated temperatures. The default pair is Poise (0) to Centipoise (1).
	  */
	 public String[] volist={"Poise","Centipoise","lbf-S/Square foot","N-S/Square meter","Water(20 C)"
	 		,"Water(40 C)","Heavy Oil(20 C)","Heavy Oil(40 C)","Glycerin(20 C)","Glycerin(40 C)","SAE 5W(-18 C)",
	 		"SAE 10W(-18 C)","SAE 20(-18 C)","SAE 5W(99 C)","SAE 10W(99 C)","SAE 20(99 C)"};
	 /**
	  * 28 kinematic-viscosity units, positions 0 to 27. "centistokes" (0) and "sq.mm/sec" (26)
	  * both carry factor 1. The default pair is poise cm.cube/gr (6) to centistokes (0).
	  */
	 public String[] vklist={"centistokes","lentor","liter/cm day","liter/cm hr","liter/cm min","liter/cm sec","poise cm.cube/gr",
	 		"sq.cm/day","sq.cm/hr","sq.cm/min","sq.cm/sec","sq.ft/day","sq.ft/hr","sq.ft/min","sq.ft/sec","sq.in/day","sq.in/hr",
	 		"sq.in/min","sq.in/sec","sq.m/day","sq.m/hr","sq.m/min","sq.m/sec","sq.mm/day","sq.mm/hr","sq.mm/min",
	 		"sq.mm/sec","stokes"};
	 /**
	  * 9 volume units, positions 0 to 8. "Cubic Inch" is the base with factor 1. The default pair
	  * is US Gallons (6) to Cubic Inch (0).
	  */
	 public String[] volumelist={"Cubic Inch","Cubic Feet","Cubic Yard","US Fluid Ounces",
	 		"US Liquid Quarts","US Dry Quarts","US Gallons","US Bushels","Liters"};
	

		 /** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        // The layout must be set before any findViewById call, and gunit must be read before
	        // the branch below picks the list, title and defaults.
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.unit);
	       
	        // getExtras returns null when the intent carries no extras. The guard then keeps gunit
	        // at 0, so the screen opens on acceleration.
	        Bundle extras = getIntent().getExtras(); 
	        if(extras !=null)
	        {
	            gunit= extras.getInt("UNIT");
	       
	        }
	       
	        // These ids must exist in R.layout.unit, because findViewById returns null for a
	        // missing id and every listener below dereferences these fields.
	        from_text=(EditText)findViewById(R.id.fromtext);
	        to_text=(EditText)findViewById(R.id.totext);
	        from_spinner=(Spinner)findViewById(R.id.fromspinner);
	        to_spinner=(Spinner)findViewById(R.id.tospinner);
	        clear_button=(Button)findViewById(R.id.clearbutton);
	         
	        // Loaded once here; it must have at least 32 entries, since the highest index used
	        // below is 31.
	        headlist=getResources().getStringArray(R.array.uclist_array);
	        
	        // Every branch below does the same steps for one category. It sets the title and both
	        // spinner prompts from one headlist entry, builds one ArrayAdapter per spinner over
	        // the same array, and sets a default position in each. A gunit that matches no branch
	        // leaves both spinners without adapters.
	        if(gunit==0)
	        {
	        	 // Acceleration uses headlist[0]. The from spinner starts on "m/sq.sec" (17) and
	        	 // the to spinner on "centigal" (1).
	        	 setTitle(headlist[0]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,accelerationlist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		   from_spinner.setPrompt(headlist[0]);
		 		   from_spinner.setSelection(17);
		      ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,accelerationlist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);	
		 		   to_spinner.setPrompt(headlist[0]);
		 		   // The listeners are attached only after this chain, and from_text is still
		 		   // empty, so the default pair shows no result until the user types.
		 		   to_spinner.setSelection(1);
	    	
	    }
	       else if(gunit==1)
	        {
	        	 // Angle uses headlist[1]. The spinners start on degrees (3) and points (6).
	        	 setTitle(headlist[1]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,anglelist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		   from_spinner.setPrompt(headlist[1]);
		 		   from_spinner.setSelection(3);
		        ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,anglelist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);	
		 		   to_spinner.setPrompt(headlist[1]);
		 		   to_spinner.setSelection(6);
	         }
	        else if(gunit==2)
	        {
	        	 // Area uses headlist[2]. The spinners start on Sq.M (4) and Sq.Km (7).
	        	 setTitle(headlist[2]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,arealist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		   from_spinner.setPrompt(headlist[2]);
		 		   from_spinner.setSelection(4);
	           ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,arealist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);	 
		 		   to_spinner.setPrompt(headlist[2]);
		 		   to_spinner.setSelection(7);
	         }
	        else if(gunit==7)
	        {
	        	 // gunit 7 (density) uses headlist[3]. The spinners start on slug/cu.ft (3) and
	        	 // kg/liter (5).
	        	 setTitle(headlist[3]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,densitylist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		   from_spinner.setPrompt(headlist[3]);
		 		   from_spinner.setSelection(3);
		           ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,densitylist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);	
		 		   to_spinner.setPrompt(headlist[3]);
		 		   to_spinner.setSelection(5);
	         }
	        else if(gunit==17)
	        {
	        	 // gunit 17 (energy) uses headlist[4]. The spinners start on Btu (2) and joule
	        	 // (40).
	        	 setTitle(headlist[4]);
		 		 ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,energylist);
		 		 fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		 from_spinner.setAdapter(fadapter);
		 		from_spinner.setPrompt(headlist[4]);
		 		from_spinner.setSelection(2);
	           ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,energylist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[4]);
		 		   to_spinner.setSelection(40);
	         }
	        else if(gunit==18)
	        {
	        	// gunit 18 (mass flow) uses headlist[5]. The spinners start on gram/sec (2) and
	        	// gram/hr (0).
	        	setTitle(headlist[5]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,flowmasslist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[5]);
		 		from_spinner.setSelection(2);
	           ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,flowmasslist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[5]);
		 		   to_spinner.setSelection(0);
	         }
	       
	        else if(gunit==19)
	        {
	        	// gunit 19 (volume flow) uses headlist[6]. The spinners start on acre ft/day (0)
	        	// and acre ft/hr (2).
	        	setTitle(headlist[6]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,flowvolumelist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[6]);
		 		from_spinner.setSelection(0);
	          ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,flowvolumelist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[6]);
		 		   to_spinner.setSelection(2);
	         }
	       
	        else if(gunit==20)
	        {
	        	// gunit 20 (fluid) uses headlist[7]. The spinners start on Gallons (6) and Drams
	        	// (1).
	        	setTitle(headlist[7]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,fluidlist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[7]);
		 		from_spinner.setSelection(6);
	           ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,fluidlist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[7]);
		 		   to_spinner.setSelection(1);
	         }
	       
	        else if(gunit==21)
	        {
	        	// gunit 21 (force) uses headlist[8]. The spinners start on poundals (2) and pounds
	        	// (4).
	        	setTitle(headlist[8]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,forcelist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[8]);
		 		from_spinner.setSelection(2);
	         ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,forcelist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[8]);
		 		   to_spinner.setSelection(4);
	         }
	        
	        else if(gunit==22)
	        {
	        	 // gunit 22 (frequency) uses headlist[9]. The spinners start on degree/sec (3) and
	        	 // hertz (5).
	        	 setTitle(headlist[9]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,frequencylist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[9]);
		 		from_spinner.setSelection(3);
	        ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,frequencylist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[9]);
		 		   to_spinner.setSelection(5);
	         }
	        
	        else if(gunit==24)
	        {
	        	// gunit 24 (hardness) uses headlist[10]. The spinners start on CD (3) and the
	        	// German-degree entry (0).
	        	setTitle(headlist[10]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,hardlist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[10]);
		 		from_spinner.setSelection(3);
	          ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,hardlist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[10]);
		 		   to_spinner.setSelection(0);
	         }
	        else if(gunit==25)
	        {
	        	 // gunit 25 (length) uses headlist[11]. The spinners start on Kilometer (6) and
	        	 // Meter (4).
	        	 setTitle(headlist[11]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,lengthlist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[11]);
		 		 from_spinner.setSelection(6);
		        ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,lengthlist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[11]);
		 		   to_spinner.setSelection(4);
	         }
	        else if(gunit==29)
	        {
	        	 // gunit 29 (mass) uses headlist[12]. The spinners start on Metric Ton (8) and
	        	 // Kilogram (0).
	        	 setTitle(headlist[12]);
	        	  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,masslist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[12]);
		 		from_spinner.setSelection(8);
	          ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,masslist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[12]);
		 		   to_spinner.setSelection(0);
	         }
	        
	        else if(gunit==31)
	        {
	        	// gunit 31 (metric mass) uses headlist[13]. The spinners start on gram (4) and
	        	// milligram (1).
	        	setTitle(headlist[13]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,metriclist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		from_spinner.setPrompt(headlist[13]);
		 		from_spinner.setSelection(4);
	          ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,metriclist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[13]);
		 		   to_spinner.setSelection(1);
	         }
	        
	        else if(gunit==32)
	        {
	        	 // gunit 32 uses headlist[14] with metrolist. The spinners start on Angstrom Units
	        	 // (0) and Precision tenths (4).
	        	 setTitle(headlist[14]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,metrolist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[14]);
		 		from_spinner.setSelection(0);
	          ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,metrolist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[14]);
		 		   to_spinner.setSelection(4);
	         }
	        else if(gunit==33)
	        {
	        	 // gunit 33 (moment of force) uses headlist[15]. The spinners start on kilonewton
	        	 // meter (1) and millinewton meter (2).
	        	 setTitle(headlist[15]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,mforcelist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[15]);	
		 		from_spinner.setSelection(1);
	          ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,mforcelist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[15]);		 		   
		 		to_spinner.setSelection(2);
	          
	         }
	        else if(gunit==34)
	        {
	        	// gunit 34 (moment of inertia) uses headlist[16]. The spinners start on kilogram
	        	// square millimeter (2) and gram square millimeter (4).
	        	setTitle(headlist[16]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,minertialist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[16]);
		 		 from_spinner.setSelection(2);
		        ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,minertialist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[16]);
		 		   to_spinner.setSelection(4);
	         }
	        
	        else if(gunit==37)
	        {
	        	// gunit 37 (prefix) uses headlist[17]. The spinners start on kilo (8) and hecto
	        	// (9).
	        	setTitle(headlist[17]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,prefixlist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		from_spinner.setPrompt(headlist[17]);
		 		from_spinner.setSelection(8);
	            ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,prefixlist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[17]);
		 		   to_spinner.setSelection(9);
	         }
	        
	        else if(gunit==38)
	        {
	        	// gunit 38 (pressure) uses headlist[18]. The spinners start on kgf/sq.m (3) and
	        	// gramforce/sq.cm (6).
	        	setTitle(headlist[18]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,pressurelist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		from_spinner.setPrompt(headlist[18]);
		 		from_spinner.setSelection(3);
		        ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,pressurelist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[18]);
		 		   to_spinner.setSelection(6);
	         }
	        
	        else if(gunit==39)
	        {
	        	// gunit 39 (radiation) uses headlist[19]. The spinners start on kilogray/second
	        	// (6) and centigray/second (10).
	        	setTitle(headlist[19]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,radlist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		from_spinner.setPrompt(headlist[19]);
		 		from_spinner.setSelection(6);
	          ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,radlist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[19]);
		 		   to_spinner.setSelection(10);
	         }
	        else if(gunit==41)
	        {
	        	// gunit 41 (specific heat) uses headlist[20]. The spinners start on position 11
	        	// and position 1 of spheatlist.
	        	setTitle(headlist[20]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,spheatlist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		from_spinner.setPrompt(headlist[20]);
		 		from_spinner.setSelection(11);
		        ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,spheatlist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[20]);		 		   
		 		to_spinner.setSelection(1);
	         }
	       
	        else if(gunit==42)
	        {
	        	// gunit 42 (specific volume) uses headlist[21]. The spinners start on cubic
	        	// meter/kilogram (0) and cubic centimeter/gram (1).
	        	setTitle(headlist[21]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,spvollist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[21]);
		 		from_spinner.setSelection(0);
		        ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,spvollist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[21]);		 		   
		 		   to_spinner.setSelection(1);
	         }
	        
	        else if(gunit==43)
	        {
	        	 // gunit 43 (thermal conductivity) uses headlist[23], so headlist[22] is not used
	        	 // by any branch. The spinners start on positions 2 and 1.
	        	 setTitle(headlist[23]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,tconlist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		 from_spinner.setPrompt(headlist[23]);
		 		 from_spinner.setSelection(2);
	          ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,tconlist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[23]);
		 		   to_spinner.setSelection(1);
	         }
	       
	        else if(gunit==44)
	        {
	        	// gunit 44 (thermal expansion) uses headlist[24]. The spinners start on the
	        	// Rankine entry (2) and the Celsius entry (1).
	        	setTitle(headlist[24]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,texlist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		from_spinner.setPrompt(headlist[24]);
		 		from_spinner.setSelection(2);
	          ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,texlist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[24]);		 		   
		 		   to_spinner.setSelection(1);
	         }
	        else if(gunit==45)
	        {
	        	 // gunit 45 (time) uses headlist[25]. The spinners start on day (5) and second
	        	 // (2).
	        	 setTitle(headlist[25]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,timelist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		from_spinner.setPrompt(headlist[25]);
		 		from_spinner.setSelection(5);
	           ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,timelist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		   to_spinner.setPrompt(headlist[25]);		 		   
		 		   to_spinner.setSelection(2);
	         }
	        
	        else if(gunit==46)
	        {
	        	// gunit 46 (torque) uses headlist[26]. The spinners start on Foot-Pounds (1) and
	        	// Kilogram-Meter (3).
	        	setTitle(headlist[26]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,torquelist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		  from_spinner.setPrompt(headlist[26]);
		 		  from_spinner.setSelection(1);
	           ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,torquelist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		 	to_spinner.setPrompt(headlist[26]);
		 		   	to_spinner.setSelection(3);
	         }
	       
	        else if(gunit==48)
	        {
	        	// gunit 48 (velocity) uses headlist[27]. The spinners start on m/sec (6) and
	        	// cm/sec (0).
	        	setTitle(headlist[27]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,velocitylist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		from_spinner.setPrompt(headlist[27]);
		 		from_spinner.setSelection(6);
	          ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,velocitylist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		  to_spinner.setPrompt(headlist[27]);
		 		   to_spinner.setSelection(0);
	         }
	       
	        else if(gunit==49)
	        {
	        	// gunit 49 (dynamic viscosity) uses headlist[28]. The spinners start on dyne
	        	// sec/sq.cm (2) and centipoise (0).
	        	setTitle(headlist[28]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,vdlist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		   from_spinner.setPrompt(headlist[28]);
		 		   from_spinner.setSelection(2);
		          
		        ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,vdlist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		  to_spinner.setPrompt(headlist[28]);
		 		   to_spinner.setSelection(0);
	         }
	       
	        else if(gunit==50)
	        {
	        	// gunit 50 uses headlist[29] with volist. The spinners start on Poise (0) and
	        	// Centipoise (1).
	        	setTitle(headlist[29]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,volist);
		 		fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		  from_spinner.setPrompt(headlist[29]);
		 		  from_spinner.setSelection(0);
		          
		        ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,volist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		  to_spinner.setPrompt(headlist[29]);
		 		 to_spinner.setSelection(1);
	         }
	        else if(gunit==51)
	        {
	        	// gunit 51 (kinematic viscosity) uses headlist[30]. The spinners start on poise
	        	// cm.cube/gr (6) and centistokes (0).
	        	setTitle(headlist[30]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,vklist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		  from_spinner.setPrompt(headlist[30]);
		 		 from_spinner.setSelection(6);
		          
		        ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,vklist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		  to_spinner.setPrompt(headlist[30]);
		 		 to_spinner.setSelection(0);
	         }
	        
	        else if(gunit==52)
	        {
	        	// gunit 52 (volume) uses headlist[31], the highest index used. The spinners start
	        	// on US Gallons (6) and Cubic Inch (0).
	        	setTitle(headlist[31]);
		 		  ArrayAdapter <String> fadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,volumelist);
		 		   fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   from_spinner.setAdapter(fadapter);
		 		  from_spinner.setPrompt(headlist[31]);
		 		from_spinner.setSelection(6);
	          ArrayAdapter <String> tadapter=new ArrayAdapter <String> (this,android.R.layout.simple_spinner_item,volumelist);
		 		   tadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 		   to_spinner.setAdapter(tadapter);
		 		  to_spinner.setPrompt(headlist[31]);
		 		to_spinner.setSelection(0);
	         }
	        
	      
	    //----------[ "from" edittext's text-change listener ]----------//
	    	
			from_text.addTextChangedListener(new TextWatcher(){

				// Only onTextChanged does work; these two callbacks are required by TextWatcher
				// and left empty.
				public void afterTextChanged(Editable s) {}
				public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}

				// Runs after every edit, including setText calls made by this class itself.
				public void onTextChanged(CharSequence s, int start, int before, int count) 
		        {
		        	// A lone "." is rewritten as "0." because Double.parseDouble rejects "." but
		        	// accepts "0.", which parses as 0.0. When the field is emptied, to_text is
		        	// blanked instead of parsing, since parseDouble throws on an empty string.
		        	if(from_text.length()>0 && from_text.getText().toString().contentEquals(".")) 
		        	{
		        		// This setText re-enters onTextChanged with "0.". That nested call skips
		        		// this branch, takes the non-empty branch and converts once, then control
		        		// returns here.
		        		from_text.setText("0.");
		        		// setText does not leave the cursor after "0.", so it is moved to the end
		        		// and further typing appends digits, as in "0.5".
		        		from_text.setSelection(from_text.getText().length());
		        		// Runs the conversion a second time after the nested one; both read "0.",
		        		// so to_text ends with the same value.
		        		UnitConvert();
		        		
		        	}
		        	else if(from_text.length()>0)
		        	
		        		UnitConvert();
		        	else
		        		to_text.setText("");
		        }
				
			});
			
			// Changing the from unit recomputes from the current text, so the result follows the
			// spinner without retyping.
			from_spinner.setOnItemSelectedListener(new OnItemSelectedListener(){
				

				// position, view and id are ignored, because UnitConvert reads both spinners'
				// positions itself. With no text, to_text is blanked instead.
				public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
					if(from_text.length()>0)
		        		UnitConvert();
		        	else
		        		to_text.setText("");
				}

				// A cleared selection does nothing, so the last result stays on screen.
				public void onNothingSelected(AdapterView<?> parent) {}
				
			});
			
			// Handles the to spinner exactly like the from spinner, so a change on either side
			// recomputes using the other side's current position.
			to_spinner.setOnItemSelectedListener(new OnItemSelectedListener(){

				// UnitConvert runs only when from_text holds text, which keeps parseDouble away
				// from an empty string.
				public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
					if(from_text.length()>0)
		        		UnitConvert();
		        	else
		        		to_text.setText("");
				}

				// Required by the interface; it leaves the last result in place.
				public void onNothingSelected(AdapterView<?> parent) {}
				
			});
			
			
		 	
		 //----------[  to clear conversion(button click event listener) ]----------//
		   clear_button.setOnClickListener(new OnClickListener() {
                                    				  
				// Resets the text first and the spinners second. Clearing from_text fires the text
				// watcher, which blanks to_text. Any onItemSelected callback caused by the
				// setSelection calls below then finds from_text empty and blanks to_text too,
				// instead of converting.
				public void onClick(View v) {
					// UnitConvert reloads input from from_text before reading it, so this 0.0 is
					// never used in a conversion.
					input=0.0;
					from_text.setText("");
					to_text.setText("");
					// Moves focus back to the input field so the user can type the next value
					// straight away.
					from_text.requestFocus();
					// These default pairs must match those set in onCreate and in
					// onOptionsItemSelected. A category added in one place needs the same pair in
					// all three. A gunit with no branch leaves the spinners where they are.
					if(gunit==0)
					{
						from_spinner.setSelection(17);
						to_spinner.setSelection(1);
					}
					else if(gunit==1)
					{
						from_spinner.setSelection(3);
						to_spinner.setSelection(6);
					}
					else if(gunit==2)
					{
						from_spinner.setSelection(4);
						to_spinner.setSelection(7);
					}
					else if(gunit==7)
					{
						from_spinner.setSelection(3);
						to_spinner.setSelection(5);
					}
					else if(gunit==17)
					{
						from_spinner.setSelection(2);
						// Energy's to default, position 40, only works while energylist keeps
						// "joule" at that position.
						to_spinner.setSelection(40);
					}
					else if(gunit==18)
					{
						from_spinner.setSelection(2);
						to_spinner.setSelection(0);
					}
					else if(gunit==19)
					{
						from_spinner.setSelection(0);
						to_spinner.setSelection(2);
					}
					else if(gunit==20)
					{
						from_spinner.setSelection(6);
						to_spinner.setSelection(1);
					}
					else if(gunit==21)
					{
						from_spinner.setSelection(2);
						to_spinner.setSelection(4);
					}
					else if(gunit==22)
					{
						from_spinner.setSelection(3);
						to_spinner.setSelection(5);
					}
					else if(gunit==24)
					{
						from_spinner.setSelection(3);
						to_spinner.setSelection(0);
					}
					else if(gunit==25)
					{
						from_spinner.setSelection(6);
						to_spinner.setSelection(4);
					}
					else if(gunit==29)
					{
						from_spinner.setSelection(8);
						to_spinner.setSelection(0);
					}
					else if(gunit==31)
					{
						from_spinner.setSelection(4);
						to_spinner.setSelection(1);
					}
					else if(gunit==32)
					{
						from_spinner.setSelection(0);
						to_spinner.setSelection(4);
					}
					else if(gunit==33)
					{
						from_spinner.setSelection(1);
						to_spinner.setSelection(2);
					}
					else if(gunit==34)
					{
						from_spinner.setSelection(2);
						to_spinner.setSelection(4);
					}
					else if(gunit==37)
					{
						from_spinner.setSelection(8);
						to_spinner.setSelection(9);
					}
					else if(gunit==38)
					{
						from_spinner.setSelection(3);
						to_spinner.setSelection(6);
					}
					else if(gunit==39)
					{
						from_spinner.setSelection(6);
						to_spinner.setSelection(10);
					}
					else if(gunit==41)
					{
						from_spinner.setSelection(11);
						to_spinner.setSelection(1);
					}
					else if(gunit==42)
					{
						from_spinner.setSelection(0);
						to_spinner.setSelection(1);
					}
					else if(gunit==43)
					{
						from_spinner.setSelection(2);
						to_spinner.setSelection(1);
					}
					else if(gunit==44)
					{
						from_spinner.setSelection(2);
						to_spinner.setSelection(1);
					}
					else if(gunit==45)
					{
						from_spinner.setSelection(5);
						to_spinner.setSelection(2);
					}
					else if(gunit==46)
					{
						from_spinner.setSelection(1);
						to_spinner.setSelection(3);
					}
					else if(gunit==48)
					{
						from_spinner.setSelection(6);
						to_spinner.setSelection(0);
					}
					else if(gunit==49)
					{
						from_spinner.setSelection(2);
						to_spinner.setSelection(0);
					}
					else if(gunit==50)
					{
						from_spinner.setSelection(0);
						to_spinner.setSelection(1);
					}
					else if(gunit==51)
					{
						from_spinner.setSelection(6);
						to_spinner.setSelection(0);
					}
					else if(gunit==52)
					{
						from_spinner.setSelection(6);
						to_spinner.setSelection(0);
					}
				}
			});
	  
}
	
	// Converts the "from" value into the category's base unit, then from the base unit into the "to" unit.
	private void UnitConvert()
    {
    	// The number is re-read on every call. Callers invoke this only when from_text is
    	// non-empty. parseDouble accepts forms such as "12", "-3.5", "0." or "1e3", and throws
    	// NumberFormatException for text such as "-" or "1e"; nothing in this method catches it.
    	input=Double.parseDouble(from_text.getText().toString());
    	// Positions are read when the method is called, so a selection that has just changed is
    	// already seen. A spinner with no selection reports -1, which matches no case, so that
    	// side applies no factor.
    	funit=from_spinner.getSelectedItemPosition();
       	tunit=to_spinner.getSelectedItemPosition();
       
       	// Every category branch has the same shape. The first switch multiplies by the from unit's
       	// factor and the second divides by the to unit's factor, so the result is value × f[from]
       	// / f[to]. Both switches must hold the same factor at each position, so choosing one unit
       	// on both sides returns the input, up to rounding. A gunit with no branch leaves to_text
       	// unchanged.
       	if(gunit==0)     //acceleration
       	{
       		 // Factors are in centigal, since position 1 is 1. With the default pair, 2 m/sq.sec
       		 // becomes 2 × 10000 = 20000, then 20000 ÷ 1 = 20000.0 centigal.
       		 switch(funit)
             {
             case 0: input=input*3048.000;
                     break;
             case 1: input=input*1.000;
                     break;
             case 2: input=input*100.000;
                     break;
             case 3: input=input*10.000;
                     break;
             case 4: input=input*1000.000;
                     break;
             case 5: input=input*100000.000;
                     break;
             case 6: input=input*3048.000;
                     break;
             case 7: input=input*98066.500;
                     break;
             case 8: input=input*100.000;
                     break;
             case 9: input=input*100.000;
                     break;
             case 10: input=input*98066.500;
                     break;
             case 11: input=input*98066.500;
                     break;
             case 12: input=input*1000000.000;
                     break;
             case 13: input=input*254.000;
                     break;
             case 14: input=input*2777.777778;
                     break;
             case 15: input=input*10000000.000;
                     break;
             case 16: input=input*100000.000;
                     break;
             case 17: input=input*10000.000;
                     break;
             case 18: input=input*74.506667;
                     break;
             case 19: input=input*4470.400;
                     break;
             case 20: input=input*16093440.000;
                     break;
             case 21: input=input*0.100;
                     break;
             case 22: input=input*10.000;
                     break;
             }
      	// Positions sharing a factor convert 1:1: 0 and 6 (3048); 7, 10 and 11 (98066.5); 2, 8 and
      	// 9 (100); 5 and 16 (100000); 3 and 22 (10). For example, 20000 centigal to "g-unit (G)"
      	// gives 20000 ÷ 98066.5 ≈ 0.20394.
      	switch(tunit)
        {
        case 0: input=input/3048.000;
                break;
        case 1: input=input/1.000;
                break;
        case 2: input=input/100.000;
                break;
        case 3: input=input/10.000;
                break;
        case 4: input=input/1000.000;
                break;
        case 5: input=input/100000.000;
                break;
        case 6: input=input/3048.000;
                break;
        case 7: input=input/98066.500;
                break;
        case 8: input=input/100.000;
                break;
        case 9: input=input/100.000;
                break;
        case 10: input=input/98066.500;
        		break;
        case 11: input=input/98066.500;
        		break;
        case 12: input=input/1000000.000;
                break;
        case 13: input=input/254.000;
                break;
        case 14: input=input/2777.777778;
                break;
        case 15: input=input/10000000.000;
                break;
        case 16: input=input/100000.000;
                break;
        case 17: input=input/10000.000;
                break;
        case 18: input=input/74.506667;
                break;
        case 19: input=input/4470.400;
                break;
        case 20: input=input/16093440.000;
                break;
        case 21: input=input/0.100;
                break;
        case 22: input=input/10.000;
                 break;
        }
       
        // String.valueOf(double) prints Java's shortest round-trip form. It switches to scientific
        // notation below 1e-3 and from 1e7 upward, so 20000.0 prints plainly while 1e-6 prints as
        // "1.0E-6".
        to_text.setText(String.valueOf(input)); 
      }
    	else if(gunit==1) //angle
    	{
    		 // Factors are in seconds, since position 5 is 1. Minutes are 60, degrees 3600 and
    		 // full circle 1296000. With the default pair, 1 degree becomes 3600 ÷ 40500 ≈
    		 // 0.0888889 points.
    		 switch(funit)
             {
             case 0: input=input*206264.806247096355000000;
                     break;
             case 1: input=input*202.500000;
                    break;
             case 2: input=input*3240.000000;
                     break;
             case 3: input=input*3600.000000;
                     break;
             case 4: input=input*60.000000;
                     break;
             case 5: input=input*1.000000;
                     break;
             case 6: input=input*40500.000000;
                     break;
             case 7: input=input*81000.000000;
                     break;
             case 8: input=input*129600.000000;
                     break;
             case 9: input=input*162000.000000;
                     break;
             case 10: input=input*216000.000000;
                      break;
             case 11: input=input*324000.000000;
                      break;
             case 12: input=input*648000.000000;
                      break;
             case 13: input=input*1296000.000000;
                       break;
             
             }
      	// Converting the other way uses these divisors. For example, 1 radian gives 206264.806… ÷
      	// 3600 ≈ 57.2958 degrees, and 1 full circle gives 1296000 ÷ 3600 = 360 degrees.
      	switch(tunit)
        {
        case 0: input=input/206264.806247096355000000;
                break;
        case 1: input=input/202.500000;
               break;
        case 2: input=input/3240.000000;
                break;
        case 3: input=input/3600.000000;
                break;
        case 4: input=input/60.000000;
                break;
        case 5: input=input/1.000000;
                break;
        case 6: input=input/40500.000000;
                break;
        case 7: input=input/81000.000000;
                break;
        case 8: input=input/129600.000000;
                break;
        case 9: input=input/162000.000000;
        		break;
        case 10: input=input/216000.000000;
                 break;
        case 11: input=input/324000.000000;
                 break;
        case 12: input=input/648000.000000;
                 break;
        case 13: input=input/1296000.000000;
                  break;
        
        }
       
        // Angle results often fall below 1e-3 when converting to large units, for example 1 second
        // to full circle, and print in scientific form.
        to_text.setText(String.valueOf(input)); 
      
    	}
    	else if(gunit==2)  //area
    	{
    		 // Factors are in Sq.Cm. Sq.Km's factor is written as 10000000.0 * 1000; Java applies
    		 // it as two multiplications from left to right, and the divide switch divides by each
    		 // part in turn. With the default pair, 1 Sq.M becomes 10000 ÷ 1e10 = 1e-6 Sq.Km.
    		 switch(funit)
             {
             case 0: input=input*1.000000;
                     break;
             case 1: input=input*6.451600;
                    break;
             case 2: input=input*929.030400;
                     break;
             case 3: input=input*8361.273600;
                     break;
             case 4: input=input*10000.000000;
                     break;
             case 5: input=input*252900.000000;
                     break;
             case 6: input=input*4047000.000000;
                     break;
             // Equivalent to multiplying by 1e10, but it is evaluated as two separate steps, which
             // can round differently in the last digit.
             case 7: input=input*10000000.000000 *1000;
                     break;
             case 8: input=input*25899881103.360000;
                      break;
             case 9: input=input*40470000.000000;
                      break;
             case 10: input=input*100000000.000000;
                      break;
             }
        
      	// Reverse example: 1 Acre (40470000) to Hectare (100000000) gives 0.4047, and 1 Sq.Inch to
      	// Sq.Cm gives 6.4516.
      	switch(tunit)
        {
        case 0: input=input/1.000000;
                break;
        case 1: input=input/6.451600;
               break;
        case 2: input=input/929.030400;
                break;
        case 3: input=input/8361.273600;
                break;
        case 4: input=input/10000.000000;
                break;
        case 5: input=input/252900.000000;
                break;
        case 6: input=input/4047000.000000;
                break;
        case 7: input=input/10000000.000000 /1000;
                break;
        case 8: input=input/25899881103.360000;
                break;
        case 9: input=input/40470000.000000;
        		break;
        case 10: input=input/100000000.000000;
                 break;
        }
       
        // The default Sq.M to Sq.Km result, 1e-6, appears here as "1.0E-6" because of the
        // scientific-notation rule of String.valueOf.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	else if(gunit==7)  //density
    	{
    		 // Factors are in kg/cu.m. Positions 4, 5, 6 and 17 all carry 1000 and convert among
    		 // themselves 1:1. With the default pair, 1 slug/cu.ft becomes 515.3788 ÷ 1000 =
    		 // 0.5153788 kg/liter.
    		 switch(funit)
             {
             case 0: input=input*1.000000;
                     break;
             case 1: input=input*16.018463265200;
                    break;
             case 2: input=input*119.826430000000;
                     break;
             case 3: input=input*515.378800000000;
                     break;
             case 4: input=input*1000.000000;
                     break;
             case 5: input=input*1000.000000;
                     break;
             case 6: input=input*1000.000000;
                     break;
             case 7: input=input*1328.939000000000;
                     break;
             case 8: input=input*27679.900000000000;
                      break;
             case 9: input=input*32040.000000000000;
                      break;
             case 10: input=input*1000000.000000000000;
                      break;
             case 11: input=input*2643.000000000000;
             		break;
             case 12: input=input*7658.000000000000;
             		break;
             case 13: input=input*8906.000000000000;
             		break;
             case 14: input=input*11370.000000000000;
             		break;
             case 15: input=input*19300.000000000000;
             		break;
             case 16: input=input*10510.000000000000;
             		break;
             case 17: input=input*1000.000000000000;
            		break;
             }
        
      	// Reverse example: 1 "water" (1000) to lbm/cu.ft (16.0184632652) gives about 62.428. A
      	// material entry chosen as the to unit gives how many of that entry the value equals.
      	switch(tunit)
        {
        case 0: input=input/1.000000;
                break;
        case 1: input=input/16.018463265200;
               break;
        case 2: input=input/119.826430000000;
                break;
        case 3: input=input/515.378800000000;
                break;
        case 4: input=input/1000.000000;
                break;
        case 5: input=input/1000.000000;
                break;
        case 6: input=input/1000.000000;
                break;
        case 7: input=input/1328.939000000000;
                break;
        case 8: input=input/27679.900000000000;
                break;
        case 9: input=input/32040.000000000000;
                break;
        case 10: input=input/1000000.000000000000;
                 break;
        case 11: input=input/2643.000000000000;
        			break;
        case 12: input=input/7658.000000000000;
				break;
        case 13: input=input/8906.000000000000;
				break;
        case 14: input=input/11370.000000000000;
				break;
        case 15: input=input/19300.000000000000;
				break;
        case 16: input=input/10510.000000000000;
				break;
        case 17: input=input/1000.000000000000;
				break;
        }
       
        // Converting from kg/cu.m to kg/cu.cm divides by 1e6, so small inputs print in scientific
        // form.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==17)  //energy
    	{
    		 // Factors are in dekajoules, since position 11 is 1.0 and joule is 0.1. With the
    		 // default pair, 1 Btu becomes 105.50559 ÷ 0.1 ≈ 1055.0559 joule. Several factors are
    		 // written as products, such as 1E09*100000.0*1000.0 (1e17). Each part is multiplied
    		 // into input in turn, and the divide switch divides by each part in turn.
    		 switch(funit)
             {
             case 0: input=input*1e-19;
                     break;
             case 1: input=input*360000.0;
                     break;
             case 2: input=input*105.50559000000001;
                     break;
             case 3: input=input*105.43503000000001;
                     break;
             case 4: input=input*0.4186800000000001;
                     break;
             case 5: input=input*0.41858000000000006;
                     break;
             case 6: input=input*0.4184;
                     break;
             case 7: input=input*189.91005000000004;
                     break;
             case 8: input=input*0.001;
                     break;
             case 9: input=input*264779.55;
                     break;
             case 10: input=input*0.01;
                     break;
             case 11: input=input*1.0;
                     break;
             case 12: input=input*3600.0;
                     break;
             case 13: input=input*1.055057E08;
                     break;
             case 14: input=input*1.6021773e-20;
                     break;
             case 15: input=input*1e-08;
                     break;
             // Evaluated left to right: input × 1e9, then × 1e5, then × 1e3, for 1e17 in total.
             case 16: input=input*1E09*100000.0*1000.0;
                     break;
             case 17: input=input*3.6E20;
                     break;
             case 18: input=input*1e-16;
                     break;
             case 19: input=input*0.13558178999999998;
                     break;
             case 20: input=input*0.004214011;
                     break;
             case 21: input=input*1.3176E07;
                     break;
             case 22: input=input*1.3176E07;
                     break;
             case 23: input=input*1.4652E07;
                     break;
             case 24: input=input*1.4652E07;
                     break;
             case 25: input=input*1.422E07;
                     break;
             case 26: input=input*1.3392E07;
                     break;
             case 27: input=input*1.422E07;
                     break;
             case 28: input=input*1.5804E07;
                     break;
             case 29: input=input*1.6021773e-11;
                     break;
             case 30: input=input*1E08;
                     break;
             case 31: input=input*3.6E08*1000.0;
                     break;
             case 32: input=input*0.41858000000000006;
                     break;
             case 33: input=input*4.3597482e-19;
                     break;
             case 34: input=input*10.0;
                     break;
             case 35: input=input*36000.0;
                     break;
             case 36: input=input*268451.94999999995;
                     break;
             case 37: input=input*1.0872E07;
                     break;
             case 38: input=input*0.00070615518;
                     break;
             case 39: input=input*0.011298483;
                     break;
             case 40: input=input*0.1;
                     break;
             case 41: input=input*418.58000000000004;
                     break;
             case 42: input=input*418.68000000000006;
                     break;
             case 43: input=input*418.4;
                     break;
             case 44: input=input*1.6021773e-17;
                     break;
             case 45: input=input*418.68000000000006;
                     break;
             case 46: input=input*0.980665;
                     break;
             case 47: input=input*100.0;
                     break;
             case 48: input=input*0.980665;
                     break;
             case 49: input=input*4.184E11;
                     break;
             case 50: input=input*360000.0;
                     break;
             case 51: input=input*10.1325;
                     break;
             case 52: input=input*1.6021773e-14;
                     break;
             case 53: input=input*100000.0;
                     break;
             case 54: input=input*0.01;
                     break;
             case 55: input=input*4.184E14;
                     break;
             case 56: input=input*3.6E08;
                     break;
             case 57: input=input*0.980665;
                     break;
             case 58: input=input*1e-07;
                     break;
             case 59: input=input*0.0001;
                     break;
             case 60: input=input*3.6E06;
                     break;
             case 61: input=input*1e-10;
                     break;
             case 62: input=input*0.1;
                     break;
             case 63: input=input*1E08*1E06;
                     break;
             case 64: input=input*3.6E08*1000.0*1000.0*1000.0;
                     break;
             case 65: input=input*264779.55;
                     break;
             case 66: input=input*1e-13;
                     break;
             case 67: input=input*1.0550559E20;
                     break;
             case 68: input=input*1.0550559E07*100000.0*100000.0;
                     break;
             case 69: input=input*1.6021773e-08;
                     break;
             case 70: input=input*1E08*1000.0;
                     break;
             case 71: input=input*3.6E08*1000.0*1000.0;
                     break;
             case 72: input=input*1.0550559E07;
                     break;
             case 73: input=input*1.054804E07;
                     break;
             case 74: input=input*418580.0;
                     break;
             case 75: input=input*4.184E08;
                     break;
             case 76: input=input*2.93076E06*1000.0;
                     break;
             case 77: input=input*4.1868E06*1000.0;
                     break;
             case 78: input=input*360.0;
                     break;
             case 79: input=input*0.1;
                     break;
             case 80: input=input*1e-25;
                     break;
             case 81: input=input*1E23;
                     break;
             case 82: input=input*3.6E26;
                     break;
             case 83: input=input*1e-22;
                     break;
             case 84: input=input*1E20;
                     break;
             case 85: input=input*3.6E23;
                     break;
             }
        
      	// Positions with equal factors convert 1:1: 1 and 50 (360000.0), 9 and 65 (264779.55), 5
      	// and 32 (0.41858…), 42 and 45 (418.68…), 46, 48 and 57 (0.980665), 21 and 22, 23 and 24,
      	// 25 and 27, 40, 62 and 79 (0.1).
      	switch(tunit)
        {
        case 0: input=input/1e-19;
                break;
        case 1: input=input/360000.0;
                break;
        case 2: input=input/105.50559000000001;
                break;
        case 3: input=input/105.43503000000001;
                break;
        case 4: input=input/0.4186800000000001;
                break;
        case 5: input=input/0.41858000000000006;
                break;
        case 6: input=input/0.4184;
                break;
        case 7: input=input/189.91005000000004;
                break;
        case 8: input=input/0.001;
                break;
        case 9: input=input/264779.55;
                break;
        case 10: input=input/0.01;
                break;
        case 11: input=input/1.0;
                break;
        case 12: input=input/3600.0;
                break;
        case 13: input=input/1.055057E08;
                break;
        case 14: input=input/1.6021773e-20;
                break;
        case 15: input=input/1e-08;
                break;
        // Divides by the three parts of the factor one after another, matching the product used in
        // the multiply switch.
        case 16: input=input/1E09/100000.0/1000.0;
                break;
        case 17: input=input/3.6E20;
                break;
        case 18: input=input/1e-16;
                break;
        case 19: input=input/0.13558178999999998;
                break;
        case 20: input=input/0.004214011;
                break;
        case 21: input=input/1.3176E07;
                break;
        case 22: input=input/1.3176E07;
                break;
        case 23: input=input/1.4652E07;
                break;
        case 24: input=input/1.4652E07;
                break;
        case 25: input=input/1.422E07;
                break;
        case 26: input=input/1.3392E07;
                break;
        case 27: input=input/1.422E07;
                break;
        case 28: input=input/1.5804E07;
                break;
        case 29: input=input/1.6021773e-11;
                break;
        case 30: input=input/1E08;
                break;
        case 31: input=input/3.6E08/1000.0;
                break;
        case 32: input=input/0.41858000000000006;
                break;
        case 33: input=input/4.3597482e-19;
                break;
        case 34: input=input/10.0;
                break;
        case 35: input=input/36000.0;
                break;
        case 36: input=input/268451.94999999995;
                break;
        case 37: input=input/1.0872E07;
                break;
        case 38: input=input/0.00070615518;
                break;
        case 39: input=input/0.011298483;
                break;
        case 40: input=input/0.1;
                break;
        case 41: input=input/418.58000000000004;
                break;
        case 42: input=input/418.68000000000006;
                break;
        case 43: input=input/418.4;
                break;
        case 44: input=input/1.6021773e-17;
                break;
        case 45: input=input/418.68000000000006;
                break;
        case 46: input=input/0.980665;
                break;
        case 47: input=input/100.0;
                break;
        case 48: input=input/0.980665;
                break;
        case 49: input=input/4.184E11;
                break;
        case 50: input=input/360000.0;
                break;
        case 51: input=input/10.1325;
                break;
        case 52: input=input/1.6021773e-14;
                break;
        case 53: input=input/100000.0;
                break;
        case 54: input=input/0.01;
                break;
        case 55: input=input/4.184E14;
                break;
        case 56: input=input/3.6E08;
                break;
        case 57: input=input/0.980665;
                break;
        case 58: input=input/1e-07;
                break;
        case 59: input=input/0.0001;
                break;
        case 60: input=input/3.6E06;
                break;
        case 61: input=input/1e-10;
                break;
        case 62: input=input/0.1;
                break;
        case 63: input=input/1E08/1E06;
                break;
        case 64: input=input/3.6E08/1000.0/1000.0/1000.0;
                break;
        case 65: input=input/264779.55;
                break;
        case 66: input=input/1e-13;
                break;
        case 67: input=input/1.0550559E20;
                break;
        case 68: input=input/1.0550559E07/100000.0/100000.0;
                break;
        case 69: input=input/1.6021773e-08;
                break;
        case 70: input=input/1E08/1000.0;
                break;
        case 71: input=input/3.6E08/1000.0/1000.0;
                break;
        case 72: input=input/1.0550559E07;
                break;
        case 73: input=input/1.054804E07;
                break;
        case 74: input=input/418580.0;
                break;
        case 75: input=input/4.184E08;
                break;
        case 76: input=input/2.93076E06/1000.0;
                break;
        case 77: input=input/4.1868E06/1000.0;
                break;
        case 78: input=input/360.0;
                break;
        case 79: input=input/0.1;
                break;
        case 80: input=input/1e-25;
                break;
        case 81: input=input/1E23;
                break;
        case 82: input=input/3.6E26;
                break;
        case 83: input=input/1e-22;
                break;
        case 84: input=input/1E20;
                break;
        case 85: input=input/3.6E23;
                break;
        }
       
        // Extreme pairs such as yottawatt hour to yoctojoule reach about 3.6e51 per unit, well
        // inside double range, and print in scientific form.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	
    	else if(gunit==18)  //flow mass
    	{
    		 // Factors are in gram/hr. gram/min is 60, gram/sec 3600 and kg/hr 1000. With the
    		 // default pair, 1 gram/sec becomes 3600 ÷ 1 = 3600 gram/hr. Position 19 is written as
    		 // 3600000.0*1000, that is 3.6e9.
    		 switch(funit)
             {
             case 0: input=input*1.000000000000;
                     break;
             case 1: input=input*60.000000000000;
                    break;
             case 2: input=input*3600.000000000000;
                     break;
             case 3: input=input*1000.000000000000;
                     break;
             case 4: input=input*60000.000000000000;
                     break;
             case 5: input=input*3600000.000000000000;
                     break;
             case 6: input=input*0.001000000000;
                     break;
             case 7: input=input*0.060000000000;
                     break;
             case 8: input=input*3.600000000000;
                      break;
             case 9: input=input*453.592372000000;
                      break;
             case 10: input=input*27215.541647;
                      break;
             case 11: input=input*1632932.548183000000;
                    		break;
             case 12: input=input*1016046.908628000000;
                    		break;
             case 13: input=input*1000000.000000000000;
                    		break;
             case 14: input=input*907184.744418000000;
                    		break;
             case 15: input=input*60962814.173556;
                    		break;
             case 16: input=input*60000000.000000000000;
                    		break;
             case 17: input=input*54431084.116452000000;
                    		break;
             case 18: input=input*3657768862.801591000000;
                    		break;
             case 19: input=input*3600000.000000000000*1000;
                    		break;
             case 20: input=input*3265865096.366154;
                    		break;
             
             }
        
      	// Reverse example: 1 kg/sec (3600000) to pd/hr (453.592372) gives about 7936.64.
      	switch(tunit)
        {
        case 0: input=input/1.000000000000;
                break;
        case 1: input=input/60.000000000000;
               break;
        case 2: input=input/3600.000000000000;
                break;
        case 3: input=input/1000.000000000000;
                break;
        case 4: input=input/60000.000000000000;
                break;
        case 5: input=input/3600000.000000000000;
                break;
        case 6: input=input/0.001000000000;
                break;
        case 7: input=input/0.060000000000;
                break;
        case 8: input=input/3.600000000000;
                break;
        case 9: input=input/453.592372000000;
                break;
        case 10: input=input/27215.541647;
                 break;
        case 11: input=input/1632932.548183000000;
        		break;
        case 12: input=input/1016046.908628000000;
				break;
        case 13: input=input/1000000.000000000000;
				break;
        case 14: input=input/907184.744418000000;
				break;
        case 15: input=input/60962814.173556;
				break;
        case 16: input=input/60000000.000000000000;
				break;
        case 17: input=input/54431084.116452000000;
				break;
        case 18: input=input/3657768862.801591000000;
				break;
        case 19: input=input/3600000.000000000000/1000;
				break;
        case 20: input=input/3265865096.366154;
				break;
        }
       
        // Results of 1e7 or more, such as kg/sec to mg/hr, print in scientific form.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==19)  //flow volume
    	{
    		 // Factors are in acre ft/day, since position 0 is 1. Per-hour entries are 24 times
    		 // the per-day ones and per-second entries 86400 times. With the default pair, 1 acre
    		 // ft/day becomes 1 ÷ 24 ≈ 0.0416667 acre ft/hr. Each of the 157 cases must line up
    		 // with the same position in flowvolumelist and in the divide switch below.
    		 switch(funit)
             {
             case 0: input=input*1.0;
                     break;
             case 1: input=input*1.0000060239;
                     break;
             case 2: input=input*24.0;
                     break;
             case 3: input=input*24.0001445736;
                     break;
             case 4: input=input*1440.0;
                     break;
             case 5: input=input*1440.008674416;
                     break;
             case 6: input=input*86400.0;
                     break;
             case 7: input=input*86400.52046496;
                     break;
             case 8: input=input*0.083333338;
                     break;
             case 9: input=input*2.0;
                     break;
             case 10: input=input*120.0;
                     break;
             case 11: input=input*7200.0;
                     break;
             case 12: input=input*0.0001326807;
                     break;
             case 13: input=input*9.51354e-05;
                     break;
             case 14: input=input*9.66698e-05;
                     break;
             case 15: input=input*0.0001288931;
                     break;
             case 16: input=input*0.0031843368;
                     break;
             case 17: input=input*0.0022832496;
                     break;
             case 18: input=input*0.0023200752;
                     break;
             case 19: input=input*0.0030934344;
                     break;
             case 20: input=input*0.191060208;
                     break;
             case 21: input=input*0.136994976;
                     break;
             case 22: input=input*0.139204512;
                     break;
             case 23: input=input*0.185606064;
                     break;
             case 24: input=input*11.46361248;
                     break;
             case 25: input=input*8.21969856;
                     break;
             case 26: input=input*8.35227072;
                     break;
             case 27: input=input*11.13636384;
                     break;
             case 28: input=input*22956.8413907978;
                     break;
             case 29: input=input*550964.1933791472;
                     break;
             case 30: input=input*3.3057851602748834E07;
                     break;
             case 31: input=input*1.9834710961649299E09;
                     break;
             case 32: input=input*8.107131975e-09;
                     break;
             case 33: input=input*1.945711674e-07;
                     break;
             case 34: input=input*1.1674270044e-05;
                     break;
             case 35: input=input*0.00070045620264;
                     break;
             // Positions 36 to 39 ("cubem" entries) carry the same factors as positions 68 to 71
             // ("cu.m" entries), so each matching pair converts 1:1.
             case 36: input=input*3.379200036984088E06;
                     break;
             case 37: input=input*8.110080088761811E07;
                     break;
             case 38: input=input*4.866048053257087E09;
                     break;
             case 39: input=input*2.919628831954252E11;
                     break;
             case 40: input=input*8.107131975e-10;
                     break;
             case 41: input=input*1.945711674e-08;
                     break;
             case 42: input=input*1.1674270044e-06;
                     break;
             case 43: input=input*7.0045620264e-05;
                     break;
             case 44: input=input*8.107131975e-07;
                     break;
             case 45: input=input*1.945711674e-05;
                     break;
             case 46: input=input*0.0011674270044;
                     break;
             case 47: input=input*0.070045620264;
                     break;
             case 48: input=input*0.8107131975;
                     break;
             case 49: input=input*19.45711674;
                     break;
             case 50: input=input*1167.4270044;
                     break;
             case 51: input=input*70045.620264;
                     break;
             case 52: input=input*2.29568413908e-05;
                     break;
             case 53: input=input*0.0005509641933792;
                     break;
             case 54: input=input*0.033057851602752;
                     break;
             case 55: input=input*1.98347109616512;
                     break;
             case 56: input=input*1.3285208956593e-08;
                     break;
             case 57: input=input*3.18845014958232e-07;
                     break;
             case 58: input=input*1.913070089749392e-05;
                     break;
             case 59: input=input*0.0011478420538496353;
                     break;
             case 60: input=input*810713.1975;
                     break;
             case 61: input=input*1.945711674E07;
                     break;
             case 62: input=input*1.1674270044E09;
                     break;
             // Written as 7.0045620264E07*1000.0, that is about 7.0e10, and applied as two
             // multiplications.
             case 63: input=input*7.0045620264E07*1000.0;
                     break;
             case 64: input=input*0.0008107131975;
                     break;
             case 65: input=input*0.01945711674;
                     break;
             case 66: input=input*1.1674270044;
                     break;
             case 67: input=input*70.045620264;
                     break;
             case 68: input=input*3.379200036984088E06;
                     break;
             case 69: input=input*8.110080088761811E07;
                     break;
             case 70: input=input*4.866048053257087E09;
                     break;
             case 71: input=input*2.919628831954252E11;
                     break;
             case 72: input=input*8.107131975e-13;
                     break;
             case 73: input=input*1.945711674e-11;
                     break;
             case 74: input=input*1.1674270044e-09;
                     break;
             case 75: input=input*7.0045620264e-08;
                     break;
             case 76: input=input*0.0006198347204;
                     break;
             case 77: input=input*0.0148760332896;
                     break;
             case 78: input=input*0.892561997376;
                     break;
             case 79: input=input*53.55371984256;
                     break;
             case 80: input=input*1.98347112474355;
                     break;
             case 81: input=input*8.107131975e-08;
                     break;
             case 82: input=input*1.945711674e-06;
                     break;
             case 83: input=input*0.00011674270044;
                     break;
             case 84: input=input*0.0070045620264;
                     break;
             case 85: input=input*8.107131975e-06;
                     break;
             case 86: input=input*0.0001945711674;
                     break;
             case 87: input=input*0.011674270044;
                     break;
             case 88: input=input*0.70045620264;
                     break;
             case 89: input=input*3.685575e-06;
                     break;
             case 90: input=input*3.068883e-06;
                     break;
             case 91: input=input*8.84538e-05;
                     break;
             case 92: input=input*7.3653192e-05;
                     break;
             case 93: input=input*0.005307228;
                     break;
             case 94: input=input*0.00441919152;
                     break;
             case 95: input=input*0.31843368;
                     break;
             case 96: input=input*0.2651514912;
                     break;
             case 97: input=input*8.107131975;
                     break;
             case 98: input=input*194.5711674;
                     break;
             case 99: input=input*11674.270044;
                     break;
             case 100: input=input*700456.20264;
                     break;
             case 101: input=input*8.107131975e-05;
                     break;
             case 102: input=input*0.001945711674;
                     break;
             case 103: input=input*0.11674270044;
                     break;
             case 104: input=input*7.0045620264;
                     break;
             case 105: input=input*0.0008107131975;
                     break;
             case 106: input=input*0.01945711674;
                     break;
             case 107: input=input*1.1674270044;
                     break;
             case 108: input=input*70.045620264;
                     break;
             case 109: input=input*8.107131975e-13;
                     break;
             case 110: input=input*1.945711674e-11;
                     break;
             case 111: input=input*1.1674270044e-09;
                     break;
             case 112: input=input*7.0045620264e-08;
                     break;
             case 113: input=input*8.107131975e-07;
                     break;
             case 114: input=input*8.107358923e-07;
                     break;
             case 115: input=input*1.945711674e-05;
                     break;
             case 116: input=input*1.94576614152e-05;
                     break;
             case 117: input=input*0.0011674270044;
                     break;
             case 118: input=input*0.001167459684912;
                     break;
             case 119: input=input*0.070045620264;
                     break;
             case 120: input=input*0.07004758109472;
                     break;
             case 121: input=input*8.107131975e-10;
                     break;
             case 122: input=input*1.945711674e-08;
                     break;
             case 123: input=input*1.1674270044e-06;
                     break;
             case 124: input=input*7.0045620264e-05;
                     break;
             case 125: input=input*1E06;
                     break;
             case 126: input=input*2.4E07;
                     break;
             case 127: input=input*1.44E09;
                     break;
             case 128: input=input*8.64E07*1000.0;
                     break;
             case 129: input=input*0.0495867771;
                     break;
             case 130: input=input*0.0555371903;
                     break;
             case 131: input=input*0.0516528931;
                     break;
             case 132: input=input*0.0396694217;
                     break;
             case 133: input=input*2.303484472e-08;
                     break;
             case 134: input=input*2.397565074e-08;
                     break;
             case 135: input=input*5.5283627328e-07;
                     break;
             case 136: input=input*5.7541561776e-07;
                     break;
             case 137: input=input*3.31701763968e-05;
                     break;
             case 138: input=input*3.45249370656e-05;
                     break;
             case 139: input=input*0.001990210583808;
                     break;
             case 140: input=input*0.002071496223936;
                     break;
             case 141: input=input*0.003787878815472;
                     break;
             case 142: input=input*0.090909091571328;
                     break;
             case 143: input=input*5.45454549427968;
                     break;
             case 144: input=input*327.2727296567808;
                     break;
             case 145: input=input*0.0008107131975;
                     break;
             case 146: input=input*0.01945711674;
                     break;
             case 147: input=input*1.1674270044;
                     break;
             case 148: input=input*70.045620264;
                     break;
             case 149: input=input*0.0229568413908;
                     break;
             case 150: input=input*0.5509641933792;
                     break;
             case 151: input=input*33.057851602752;
                     break;
             case 152: input=input*1983.47109616512;
                     break;
             case 153: input=input*2.2956841390798E07;
                     break;
             case 154: input=input*5.50964193379152E08;
                     break;
             case 155: input=input*3.305785160274912E10;
                     break;
             case 156: input=input*1.9834710961649473E12;
                     break;
             }
        
      	// Reverse example: 1 cu.m/sec (70.045620264) to cu.ft/sec (1.98347109616512) gives about
      	// 35.3147. Other pairs with equal factors, such as 46 and 117 or 65 and 106, also convert
      	// 1:1.
      	switch(tunit)
        {
        case 0: input=input/1.0;
                break;
        case 1: input=input/1.0000060239;
                break;
        case 2: input=input/24.0;
                break;
        case 3: input=input/24.0001445736;
                break;
        case 4: input=input/1440.0;
                break;
        case 5: input=input/1440.008674416;
                break;
        case 6: input=input/86400.0;
                break;
        case 7: input=input/86400.52046496;
                break;
        case 8: input=input/0.083333338;
                break;
        case 9: input=input/2.0;
                break;
        case 10: input=input/120.0;
                break;
        case 11: input=input/7200.0;
                break;
        case 12: input=input/0.0001326807;
                break;
        case 13: input=input/9.51354e-05;
                break;
        case 14: input=input/9.66698e-05;
                break;
        case 15: input=input/0.0001288931;
                break;
        case 16: input=input/0.0031843368;
                break;
        case 17: input=input/0.0022832496;
                break;
        case 18: input=input/0.0023200752;
                break;
        case 19: input=input/0.0030934344;
                break;
        case 20: input=input/0.191060208;
                break;
        case 21: input=input/0.136994976;
                break;
        case 22: input=input/0.139204512;
                break;
        case 23: input=input/0.185606064;
                break;
        case 24: input=input/11.46361248;
                break;
        case 25: input=input/8.21969856;
                break;
        case 26: input=input/8.35227072;
                break;
        case 27: input=input/11.13636384;
                break;
        case 28: input=input/22956.8413907978;
                break;
        case 29: input=input/550964.1933791472;
                break;
        case 30: input=input/3.3057851602748834E07;
                break;
        case 31: input=input/1.9834710961649299E09;
                break;
        case 32: input=input/8.107131975e-09;
                break;
        case 33: input=input/1.945711674e-07;
                break;
        case 34: input=input/1.1674270044e-05;
                break;
        case 35: input=input/0.00070045620264;
                break;
        case 36: input=input/3.379200036984088E06;
                break;
        case 37: input=input/8.110080088761811E07;
                break;
        case 38: input=input/4.866048053257087E09;
                break;
        case 39: input=input/2.919628831954252E11;
                break;
        case 40: input=input/8.107131975e-10;
                break;
        case 41: input=input/1.945711674e-08;
                break;
        case 42: input=input/1.1674270044e-06;
                break;
        case 43: input=input/7.0045620264e-05;
                break;
        case 44: input=input/8.107131975e-07;
                break;
        case 45: input=input/1.945711674e-05;
                break;
        case 46: input=input/0.0011674270044;
                break;
        case 47: input=input/0.070045620264;
                break;
        case 48: input=input/0.8107131975;
                break;
        case 49: input=input/19.45711674;
                break;
        case 50: input=input/1167.4270044;
                break;
        case 51: input=input/70045.620264;
                break;
        case 52: input=input/2.29568413908e-05;
                break;
        case 53: input=input/0.0005509641933792;
                break;
        case 54: input=input/0.033057851602752;
                break;
        case 55: input=input/1.98347109616512;
                break;
        case 56: input=input/1.3285208956593e-08;
                break;
        case 57: input=input/3.18845014958232e-07;
                break;
        case 58: input=input/1.913070089749392e-05;
                break;
        case 59: input=input/0.0011478420538496353;
                break;
        case 60: input=input/810713.1975;
                break;
        case 61: input=input/1.945711674E07;
                break;
        case 62: input=input/1.1674270044E09;
                break;
        case 63: input=input/7.0045620264E07/1000.0;
                break;
        case 64: input=input/0.0008107131975;
                break;
        case 65: input=input/0.01945711674;
                break;
        case 66: input=input/1.1674270044;
                break;
        case 67: input=input/70.045620264;
                break;
        case 68: input=input/3.379200036984088E06;
                break;
        case 69: input=input/8.110080088761811E07;
                break;
        case 70: input=input/4.866048053257087E09;
                break;
        case 71: input=input/2.919628831954252E11;
                break;
        case 72: input=input/8.107131975e-13;
                break;
        case 73: input=input/1.945711674e-11;
                break;
        case 74: input=input/1.1674270044e-09;
                break;
        case 75: input=input/7.0045620264e-08;
                break;
        case 76: input=input/0.0006198347204;
                break;
        case 77: input=input/0.0148760332896;
                break;
        case 78: input=input/0.892561997376;
                break;
        case 79: input=input/53.55371984256;
                break;
        case 80: input=input/1.98347112474355;
                break;
        case 81: input=input/8.107131975e-08;
                break;
        case 82: input=input/1.945711674e-06;
                break;
        case 83: input=input/0.00011674270044;
                break;
        case 84: input=input/0.0070045620264;
                break;
        case 85: input=input/8.107131975e-06;
                break;
        case 86: input=input/0.0001945711674;
                break;
        case 87: input=input/0.011674270044;
                break;
        case 88: input=input/0.70045620264;
                break;
        case 89: input=input/3.685575e-06;
                break;
        case 90: input=input/3.068883e-06;
                break;
        case 91: input=input/8.84538e-05;
                break;
        case 92: input=input/7.3653192e-05;
                break;
        case 93: input=input/0.005307228;
                break;
        case 94: input=input/0.00441919152;
                break;
        case 95: input=input/0.31843368;
                break;
        case 96: input=input/0.2651514912;
                break;
        case 97: input=input/8.107131975;
                break;
        case 98: input=input/194.5711674;
                break;
        case 99: input=input/11674.270044;
                break;
        case 100: input=input/700456.20264;
                break;
        case 101: input=input/8.107131975e-05;
                break;
        case 102: input=input/0.001945711674;
                break;
        case 103: input=input/0.11674270044;
                break;
        case 104: input=input/7.0045620264;
                break;
        case 105: input=input/0.0008107131975;
                break;
        case 106: input=input/0.01945711674;
                break;
        case 107: input=input/1.1674270044;
                break;
        case 108: input=input/70.045620264;
                break;
        case 109: input=input/8.107131975e-13;
                break;
        case 110: input=input/1.945711674e-11;
                break;
        case 111: input=input/1.1674270044e-09;
                break;
        case 112: input=input/7.0045620264e-08;
                break;
        case 113: input=input/8.107131975e-07;
                break;
        case 114: input=input/8.107358923e-07;
                break;
        case 115: input=input/1.945711674e-05;
                break;
        case 116: input=input/1.94576614152e-05;
                break;
        case 117: input=input/0.0011674270044;
                break;
        case 118: input=input/0.001167459684912;
                break;
        case 119: input=input/0.070045620264;
                break;
        case 120: input=input/0.07004758109472;
                break;
        case 121: input=input/8.107131975e-10;
                break;
        case 122: input=input/1.945711674e-08;
                break;
        case 123: input=input/1.1674270044e-06;
                break;
        case 124: input=input/7.0045620264e-05;
                break;
        case 125: input=input/1E06;
                break;
        case 126: input=input/2.4E07;
                break;
        case 127: input=input/1.44E09;
                break;
        case 128: input=input/8.64E07/1000.0;
                break;
        case 129: input=input/0.0495867771;
                break;
        case 130: input=input/0.0555371903;
                break;
        case 131: input=input/0.0516528931;
                break;
        case 132: input=input/0.0396694217;
                break;
        case 133: input=input/2.303484472e-08;
                break;
        case 134: input=input/2.397565074e-08;
                break;
        case 135: input=input/5.5283627328e-07;
                break;
        case 136: input=input/5.7541561776e-07;
                break;
        case 137: input=input/3.31701763968e-05;
                break;
        case 138: input=input/3.45249370656e-05;
                break;
        case 139: input=input/0.001990210583808;
                break;
        case 140: input=input/0.002071496223936;
                break;
        case 141: input=input/0.003787878815472;
                break;
        case 142: input=input/0.090909091571328;
                break;
        case 143: input=input/5.45454549427968;
                break;
        case 144: input=input/327.2727296567808;
                break;
        case 145: input=input/0.0008107131975;
                break;
        case 146: input=input/0.01945711674;
                break;
        case 147: input=input/1.1674270044;
                break;
        case 148: input=input/70.045620264;
                break;
        case 149: input=input/0.0229568413908;
                break;
        case 150: input=input/0.5509641933792;
                break;
        case 151: input=input/33.057851602752;
                break;
        case 152: input=input/1983.47109616512;
                break;
        case 153: input=input/2.2956841390798E07;
                break;
        case 154: input=input/5.50964193379152E08;
                break;
        case 155: input=input/3.305785160274912E10;
                break;
        case 156: input=input/1.9834710961649473E12;
                break;
        }
       
        // Results span from about 1e-13 to 1e12 per unit across this table, so many outputs print
        // in scientific form.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==20)  //fluid
    	{
    		 // Factors are in Minims, each a fixed multiple of the last: Drams 60, Ounces 480,
    		 // Gills 1920, Pints 7680, Quarts 15360, Gallons 61440, and Barrels 2580480, which is
    		 // 42 × 61440. With the default pair, 1 Gallon becomes 61440 ÷ 60 = 1024 Drams.
    		 switch(funit)
             {
             case 0: input=input*1.000000000000;
                     break;
             case 1: input=input*60.000000000000;
                    break;
             case 2: input=input*480.000000000000;
                     break;
             case 3: input=input*1920.000000000000;
                     break;
             case 4: input=input*7680.000000000000;
                     break;
             case 5: input=input*15360.000000000000;
                     break;
             case 6: input=input*61440.000000000000;
                     break;
             case 7: input=input*2580480.000000000000;
                     break;
             }
        
      	// Reverse example: 1 Barrel to Gallons gives 2580480 ÷ 61440 = 42, and 1 Quart to Pints
      	// gives 15360 ÷ 7680 = 2.
      	switch(tunit)
        {
        case 0: input=input/1.000000000000;
                break;
        case 1: input=input/60.000000000000;
               break;
        case 2: input=input/480.000000000000;
                break;
        case 3: input=input/1920.000000000000;
                break;
        case 4: input=input/7680.000000000000;
                break;
        case 5: input=input/15360.000000000000;
                break;
        case 6: input=input/61440.000000000000;
                break;
        case 7: input=input/2580480.000000000000;
                break;
                }
       
        // Whole-number ratios print with a trailing ".0", so 1024 shows as "1024.0".
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==21)  //force
    	{
    		 // Factors are in dyne. newtons are 100000, pounds 444822.2 and kip 1000 times pounds.
    		 // With the default pair, 1 poundal becomes 13825.5 ÷ 444822.2 ≈ 0.031081 pounds.
    		 switch(funit)
             {
             case 0: input=input*1.000000000000;
                     break;
             case 1: input=input*980.665000000000;
                    break;
             case 2: input=input*13825.500000000000;
                     break;
             case 3: input=input*100000.000000000000;
                     break;
             case 4: input=input*444822.200000000000;
                     break;
             case 5: input=input*980665.000000000000;
                     break;
             case 6: input=input*444822200.000000000000;
                     break;
             }
        
      	// Reverse example: 1 kip (444822200) to newtons (100000) gives 4448.222, and 1 gram-force
      	// to dyne gives 980.665.
      	switch(tunit)
        {
        case 0: input=input/1.000000000000;
                break;
        case 1: input=input/980.665000000000;
               break;
        case 2: input=input/13825.500000000000;
                break;
        case 3: input=input/100000.000000000000;
                break;
        case 4: input=input/444822.200000000000;
                break;
        case 5: input=input/980665.000000000000;
                break;
        case 6: input=input/444822200.000000000000;
                break;
                }
       
        // Large ratios such as kip to dyne (about 4.45e8) print in scientific form.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==22)  //frequency
    	{
    		 // Factors are in degree/hr, since position 1 is 1. hertz (5) and cycle/sec (0) both
    		 // carry 1296000, so they convert 1:1. With the default pair, 1 degree/sec becomes
    		 // 3600 ÷ 1296000 ≈ 0.0027778 hertz.
    		 switch(funit)
             {
             case 0: input=input*1296000.000000000000;
                     break;
             case 1: input=input*1.000000000000;
                    break;
             case 2: input=input*60.000000000000;
                     break;
             case 3: input=input*3600.000000000000;
                     break;
             case 4: input=input*1296.000000000000;
                     break;
             case 5: input=input*1296000.000000000000;
                     break;
             case 6: input=input*1296000000.000000000000;
                     break;
             // Evaluated left to right as input × 1.296e9 × 1000, that is 1.296e12 per megahertz.
             case 7: input=input*1296000000.000000000000*1000;
                     break;
             case 8: input=input*1296000000.000000000000*1000000;
                     break;
             // Both literals here are int, but input is a double and multiplication runs left to
             // right. input × 1296000000 is therefore already a double before × 1000000000, so no
             // int arithmetic occurs. Keep input first: 1296000000*1000000000 on its own would be
             // computed in int.
             case 9: input=input*1296000000*1000000000;
                     break;
             case 10: input=input*57.29577978119467;
        			break;
             case 11: input=input*3437.7467868716803;
       				break;
             case 12: input=input*206264.8072123008;
       				break;
             case 13: input=input*360.000000000000000000;
       				break;
             case 14: input=input*21600.000000000000000000;
       				break;
             case 15: input=input*1296000.000000000000000000;
       				break;
             case 16: input=input*1.296E18;
       				break;
       				}
        
      	// Reverse example: 1 revolution/min (21600) to radian/sec (206264.8072123008) gives about
      	// 0.10472.
      	switch(tunit)
        {
        case 0: input=input/1296000.000000000000;
                break;
        case 1: input=input/1.000000000000;
               break;
        case 2: input=input/60.000000000000;
                break;
        case 3: input=input/3600.000000000000;
                break;
        case 4: input=input/1296.000000000000;
                break;
        case 5: input=input/1296000.000000000000;
                break;
        case 6: input=input/1296000000.000000000000;
                break;
        case 7: input=input/1296000000.000000000000/1000;
                break;
        case 8: input=input/1296000000.000000000000/1000000;
                break;
        // Same left-to-right rule as in the multiply switch: input is a double, so both int
        // divisors are applied in double arithmetic.
        case 9: input=input/1296000000/1000000000;
               break;
        case 10: input=input/57.29577978119467;
     		   break;
        case 11: input=input/3437.7467868716803;
     		   break;
        case 12: input=input/206264.8072123008;
     		   break;
        case 13: input=input/360.000000000000000000;
   			   break;
        case 14: input=input/21600.000000000000000000;
   		  		break;
        case 15: input=input/1296000.000000000000000000;
   		  		break;
        case 16: input=input/1.296E18;
   		  		break;
        }
       
        // The default result, about 0.0027778, is above 1e-3 and prints in plain form.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==24) //hardness
    	{
    		 // Factors are in the German-degree entry at position 0. With the default pair, 1 CD
    		 // becomes 0.8 ÷ 1 = 0.8. Going the other way, 1 German degree to mg/L gives 1 ÷ 0.056
    		 // ≈ 17.857.
    		 switch(funit)
             {
             case 0: input=input*1.000000000000;
                     break;
             case 1: input=input*0.056000000000;
                    break;
             case 2: input=input*0.957300000000;
                     break;
             case 3: input=input*0.800000000000;
                     break;
             case 4: input=input*0.560000000000;
                     break;
             case 5: input=input*2.802500000000;
                     break;
             case 6: input=input*0.014800000000;
                     break;
             }
        
      	// Reverse example: 1 meq (2.8025) to FD (0.56) gives about 5.0045.
      	switch(tunit)
        {
        case 0: input=input/1.000000000000;
                break;
        case 1: input=input/0.056000000000;
               break;
        case 2: input=input/0.957300000000;
                break;
        case 3: input=input/0.800000000000;
                break;
        case 4: input=input/0.560000000000;
                break;
        case 5: input=input/2.802500000000;
                break;
        case 6: input=input/0.014800000000;
                break;
                }
       
        // Results here stay within plain-notation range for ordinary inputs.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==25) //length
    	{
    		 // Factors are in Centimeter. Inch is 2.54, Feet 30.48, Meter 100, Chain 2012 and Mile
    		 // 160934.4. With the default pair, 1 Kilometer becomes 100000 ÷ 100 = 1000 Meter.
    		 switch(funit)
             {
             case 0: input=input*1.000000000000;
                     break;
             case 1: input=input*2.540000000000;
                    break;
             case 2: input=input*30.480000000000;
                     break;
             case 3: input=input*91.440000000000;
                     break;
             case 4: input=input*100.000000000000;
                     break;
             case 5: input=input*2012.000000000000;
                     break;
             case 6: input=input*100000.000000000000;
                     break;
             case 7: input=input*160934.400000000000;
                     break;
             }
        
      	// Reverse example: 1 Mile to Feet gives 160934.4 ÷ 30.48 = 5280, and 1 Yard to Inch gives
      	// 91.44 ÷ 2.54 = 36.
      	switch(tunit)
        {
        case 0: input=input/1.000000000000;
                break;
        case 1: input=input/2.540000000000;
               break;
        case 2: input=input/30.480000000000;
                break;
        case 3: input=input/91.440000000000;
                break;
        case 4: input=input/100.000000000000;
                break;
        case 5: input=input/2012.000000000000;
                break;
        case 6: input=input/100000.000000000000;
                break;
        case 7: input=input/160934.400000000000;
                break;
                }
       
        // 1000 Meter prints as "1000.0".
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==29) //mass
    	{
    		 // Factors are in Kilogram, and the imperial factors are short decimals such as 0.4536
    		 // for Avoirdupois Pound. With the default pair, 1 Metric Ton becomes 1000 ÷ 1 = 1000
    		 // Kilogram.
    		 switch(funit)
             {
             case 0: input=input*1.000000000000;
                     break;
             case 1: input=input*0.000064800000;
                    break;
             case 2: input=input*0.031100000000;
                     break;
             case 3: input=input*0.028350000000;
                     break;
             case 4: input=input*0.373200000000;
                     break;
             case 5: input=input*0.453600000000;
                     break;
             case 6: input=input*907.200000000000;
                     break;
             case 7: input=input*1016.000000000000;
                     break;
             case 8: input=input*1000.000000000000;
                     break;
             }
        
      	// Reverse example: 1 Short Ton (907.2) to Avoirdupois Pound (0.4536) gives 2000, and 1
      	// Long Ton (1016) gives about 2239.9 pounds.
      	switch(tunit)
        {
        case 0: input=input/1.000000000000;
                break;
        case 1: input=input/0.000064800000;
               break;
        case 2: input=input/0.031100000000;
                break;
        case 3: input=input/0.028350000000;
                break;
        case 4: input=input/0.373200000000;
                break;
        case 5: input=input/0.453600000000;
                break;
        case 6: input=input/907.200000000000;
                break;
        case 7: input=input/1016.000000000000;
                break;
        case 8: input=input/1000.000000000000;
                break;
                }
       
        // Grain outputs grow large. For example, 1 Kilogram gives 1 ÷ 0.0000648 ≈ 15432, which
        // prints plainly, but Metric Ton to Grain passes 1e7 and prints in scientific form.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    
    	
    	else if(gunit==31) //metric
    	{
    		 // Factors are in microgram. milligram is 1000, and from there each list step is ten
    		 // times the last up to kilogram at 1e9; metric ton is 1e9 × 1000. With the default
    		 // pair, 1 gram becomes 1e6 ÷ 1000 = 1000 milligram.
    		 switch(funit)
             {
             case 0: input=input*1.000000000;
                     break;
             case 1: input=input*1000.000000000;
                    break;
             case 2: input=input*10000.000000000;
                     break;
             case 3: input=input*100000.000000000;
                     break;
             case 4: input=input*1000000.000000000;
                     break;
             case 5: input=input*10000000.000000000;
                     break;
             case 6: input=input*100000000.000000000;
                     break;
             case 7: input=input*1000000000.000000000;
                     break;
             case 8: input=input*1000000000.000000000*1000;
                     break;
             }
        
      	// Reverse example: 1 metric ton to kilogram gives 1e12 ÷ 1e9 = 1000, and 1 milligram to
      	// microgram gives 1000.
      	switch(tunit)
        {
        case 0: input=input/1.000000000;
                break;
        case 1: input=input/1000.000000000;
               break;
        case 2: input=input/10000.000000000;
                break;
        case 3: input=input/100000.000000000;
                break;
        case 4: input=input/1000000.000000000;
                break;
        case 5: input=input/10000000.000000000;
                break;
        case 6: input=input/100000000.000000000;
                break;
        case 7: input=input/1000000000.000000000;
                break;
        case 8: input=input/1000000000.000000000/1000;
                break;
                }
       
        // Converting to microgram from kilogram or above reaches 1e9 or more and prints in
        // scientific form.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==32) //metro
    	{
    		 // Factors are in Angstrom Units. Microinch is 254, Microns 10000 and U.S. Inches
    		 // 254000000. With the default pair, 1 Angstrom becomes 1 ÷ 25400 ≈ 3.937e-5 Precision
    		 // tenths.
    		 switch(funit)
             {
             case 0: input=input*1.000000000;
                     break;
             case 1: input=input*254.000000000;
                    break;
             case 2: input=input*10000.000000000;
                     break;
             case 3: input=input*2937.500000000;
                     break;
             case 4: input=input*25400.000000000;
                     break;
             case 5: input=input*254000.000000000;
                     break;
             case 6: input=input*10000000.000000000;
                     break;
             case 7: input=input*254000000.000000000;
                     break;
             }
        
      	// Reverse example: 1 U.S. Inch (254000000) to Metric Milimeters (10000000) gives 25.4, and
      	// 1 Surface Micron to Surface Microinch gives 10000 ÷ 254 ≈ 39.37.
      	switch(tunit)
        {
        case 0: input=input/1.000000000;
                break;
        case 1: input=input/254.000000000;
               break;
        case 2: input=input/10000.000000000;
                break;
        case 3: input=input/2937.500000000;
                break;
        case 4: input=input/25400.000000000;
                break;
        case 5: input=input/254000.000000000;
                break;
        case 6: input=input/10000000.000000000;
                break;
        case 7: input=input/254000000.000000000;
                break;
                }
       
        // The default result, about 3.937e-5, is below 1e-3 and prints as "3.937007874015748E-5".
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==33)  //moment of force
    	{
    		 // Factors are in micronewton meter, since position 3 is 1. Positions 6 and 7 differ
    		 // by exactly 1000. With the default pair, 1 kilonewton meter becomes 1e9 ÷ 1000 =
    		 // 1,000,000 millinewton meter.
    		 switch(funit)
             {
             case 0: input=input*1000000.000000000;
                     break;
             case 1: input=input*1000000000.000000000;
                    break;
             case 2: input=input*1000.000000000;
                     break;
             case 3: input=input*1.000000000;
                     break;
             case 4: input=input*8.8964400000035E09;
                     break;
             case 5: input=input*9.9640200000047E09;
                     break;
             case 6: input=input*9.8066499999993E09;
                     break;
             case 7: input=input*9.8066499999993E06;
                     break;
             case 8: input=input*98.066499999993;
                     break;
             case 9: input=input*1355820.000000000;
                     break;
             case 10: input=input*42140.099999996;
                      break;
             case 11: input=input*3511.675000000000;
             		break;
             }
        
      	// Reverse example: 1 pound-force foot (1355820) to newton meter (1000000) gives 1.35582.
      	switch(tunit)
        {
        case 0: input=input/1000000.000000000;
                break;
        case 1: input=input/1000000000.000000000;
               break;
        case 2: input=input/1000.000000000;
                break;
        case 3: input=input/1.000000000;
                break;
        case 4: input=input/8.8964400000035E09;
                break;
        case 5: input=input/9.9640200000047E09;
                break;
        case 6: input=input/9.8066499999993E09;
                break;
        case 7: input=input/9.8066499999993E06;
                break;
        case 8: input=input/98.066499999993;
                break;
        case 9: input=input/1355820.000000000;
                break;
        case 10: input=input/42140.099999996;
                 break;
        case 11: input=input/3511.675000000000;
	 		break;
                }
       
        // The default result, 1e6, is below 1e7 and prints as "1000000.0".
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==34)  //moment of inertia
        {
        		 // Factors are in gram square millimeter, since position 4 is 1. Positions 8 and
        		 // 11 share 1.3558179618926E09 and convert 1:1. With the default pair, 1 kilogram
        		 // square millimeter becomes 1000 ÷ 1 = 1000.
        		 switch(funit)
                 {
                 case 0: input=input*1000000000.000000000;
                         break;
                 case 1: input=input*100000.000000000;
                        break;
                 case 2: input=input*1000.000000000;
                         break;
                 case 3: input=input*100.000000000;
                         break;
                 case 4: input=input*1.000000000;
                         break;
                 case 5: input=input*18289.978520419;
                         break;
                 case 6: input=input*7.0615518870913E06;
                         break;
                 case 7: input=input*4.2140110093805E07;
                         break;
                 case 8: input=input*1.3558179618926E09;
                         break;
                 case 9: input=input*292639.6534292;
                         break;
                 case 10: input=input*1.1298483015516E08;
                          break;
                 case 11: input=input*1.3558179618926E09;
 		break;
                 }
            
          	// Reverse example: 1 kilogram square meter (1e9) to kilogram square centimeter (1e5)
          	// gives 10000.
          	switch(tunit)
            {
            case 0: input=input/1000000000.000000000;
                    break;
            case 1: input=input/100000.000000000;
                   break;
            case 2: input=input/1000.000000000;
                    break;
            case 3: input=input/100.000000000;
                    break;
            case 4: input=input/1.000000000;
                    break;
            case 5: input=input/18289.978520419;
                    break;
            case 6: input=input/7.0615518870913E06;
                    break;
            case 7: input=input/4.2140110093805E07;
                    break;
            case 8: input=input/1.3558179618926E09;
                    break;
            case 9: input=input/292639.6534292;
                    break;
            case 10: input=input/1.1298483015516E08;
                     break;
            case 11: input=input/1.3558179618926E09;
		break;
                    }
           
            // Ratios of 1e7 or more, such as kilogram square meter to gram square millimeter,
            // print in scientific form.
            to_text.setText(String.valueOf(input)); 
        		
        	}
    	
    	else if(gunit==37)  //prefix
    	{
    		 // Factors count "yocto" (20) as 1, so "none" is 1e24 and each prefix's factor is 1e24
    		 // times its own scale. The largest, yotta, is 1e48, well within double range. With
    		 // the default pair, 1 kilo becomes 1e27 ÷ 1e26 = 10 hecto. Large powers of ten are
    		 // not exact in binary, so some results may differ in the last digit.
    		 switch(funit)
             {
             case 0: input=input*1E24;
                     break;
             case 1: input=input*1E48;
                     break;
             case 2: input=input*1E45;
                     break;
             case 3: input=input*1E42;
                     break;
             case 4: input=input*1E39;
                     break;
             case 5: input=input*1E36;
                     break;
             case 6: input=input*1E33;
                     break;
             case 7: input=input*1E30;
                     break;
             case 8: input=input*1E27;
                     break;
             case 9: input=input*1E26;
                     break;
             case 10: input=input*1E25;
                     break;
             case 11: input=input*1E23;
                     break;
             case 12: input=input*1E22;
                     break;
             case 13: input=input*1E21;
                     break;
             case 14: input=input*1E18;
                     break;
             case 15: input=input*1E15;
                     break;
             case 16: input=input*1E12;
                     break;
             case 17: input=input*1E09;
                     break;
             case 18: input=input*1E06;
                     break;
             case 19: input=input*1000.0;
                     break;
             case 20: input=input*1.0;
                     break;
             }
            
          	// Reverse example: 1 mega (1e30) to kilo (1e27) gives 1000, and 1 none to yocto gives
          	// 1e24.
          	switch(tunit)
            {
            case 0: input=input/1E24;
                    break;
            case 1: input=input/1E48;
                    break;
            case 2: input=input/1E45;
                    break;
            case 3: input=input/1E42;
                    break;
            case 4: input=input/1E39;
                    break;
            case 5: input=input/1E36;
                    break;
            case 6: input=input/1E33;
                    break;
            case 7: input=input/1E30;
                    break;
            case 8: input=input/1E27;
                    break;
            case 9: input=input/1E26;
                    break;
            case 10: input=input/1E25;
                    break;
            case 11: input=input/1E23;
                    break;
            case 12: input=input/1E22;
                    break;
            case 13: input=input/1E21;
                    break;
            case 14: input=input/1E18;
                    break;
            case 15: input=input/1E15;
                    break;
            case 16: input=input/1E12;
                    break;
            case 17: input=input/1E09;
                    break;
            case 18: input=input/1E06;
                    break;
            case 19: input=input/1000.0;
                    break;
            case 20: input=input/1.0;
                    break;
            }
           
            // Most cross-prefix results print in scientific form, since they are powers of ten far
            // from 1.
            to_text.setText(String.valueOf(input)); 
        		
        	}
    	
    	else if(gunit==38)  //pressure
    	{
    		 // Factors are in dyne/sq.cm. pascal is 10, bar 1e6, atmosphere 1013250, PSI 68947.57
    		 // and KSI 1000 times PSI. With the default pair, 1 kgf/sq.m becomes 98.0665 ÷ 980.665
    		 // ≈ 0.1 gramforce/sq.cm.
    		 switch(funit)
             {
             case 0: input=input*1.000000000000;
                     break;
             case 1: input=input*10.000000000000;
                    break;
             case 2: input=input*14.881640000000;
                     break;
             case 3: input=input*98.066500000000;
                     break;
             case 4: input=input*478.802600000000;
                     break;
             case 5: input=input*980.638000000000;
                     break;
             case 6: input=input*980.665000000000;
                     break;
             case 7: input=input*1333.220000000000;
                     break;
             case 8: input=input*2488.400000000000;
                      break;
             case 9: input=input*2490.820000000000;
                      break;
             case 10: input=input*13332.200000000000;
                      break;
             case 11: input=input*29889.800000000000;
             		break;
             case 12: input=input*30681.670000000000;
             		break;
             case 13: input=input*33768.500000000000;
             		break;
             case 14: input=input*33863.890000000000;
             		break;
             case 15: input=input*68947.570000000000;
             		break;
             case 16: input=input*100663.450000000000;
             		break;
             case 17: input=input*980665.000000000000;
            		break;
             case 18: input=input*1000000.000000000000;
            		break;
             case 19: input=input*1013250.000000000000;
            		break;
             case 20: input=input*68947570.000000000000;
            		break;
             case 21: input=input*98066500.000000000000;
            		break;
             }
        
      	// Reverse example: 1 atmosphere (1013250) to PSI (68947.57) gives about 14.696, and 1 bar
      	// to pascal gives 100000.
      	switch(tunit)
        {
        case 0: input=input/1.000000000000;
                break;
        case 1: input=input/10.000000000000;
               break;
        case 2: input=input/14.881640000000;
                break;
        case 3: input=input/98.066500000000;
                break;
        case 4: input=input/478.802600000000;
                break;
        case 5: input=input/980.638000000000;
                break;
        case 6: input=input/980.665000000000;
                break;
        case 7: input=input/1333.220000000000;
                break;
        case 8: input=input/2488.400000000000;
                break;
        case 9: input=input/2490.820000000000;
                break;
        case 10: input=input/13332.200000000000;
                 break;
        case 11: input=input/29889.800000000000;
        		break;
        case 12: input=input/30681.670000000000;
				break;
        case 13: input=input/33768.500000000000;
				break;
        case 14: input=input/33863.890000000000;
				break;
        case 15: input=input/68947.570000000000;
				break;
        case 16: input=input/100663.450000000000;
				break;
        case 17: input=input/980665.000000000000;
				break;
        case 18: input=input/1000000.000000000000;
				break;
        case 19: input=input/1013250.000000000000;
				break;
        case 20: input=input/68947570.000000000000;
				break;
        case 21: input=input/98066500.000000000000;
				break;
        }
       
        // The default result may print with a rounding tail in the last digits, since 98.0665 ÷
        // 980.665 is not exact in binary.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==39)  //radiation
    	{
    		 // Factors are in attogray/second, since position 16 is 1. Positions 0, 18, 19 and 20
    		 // carry 1e18, and positions 10, 17 and 21 carry 1e16, so each group converts among
    		 // itself 1:1. With the default pair, 1 kilogray/second becomes 1e21 ÷ 1e16 = 1e5.
    		 switch(funit)
             {
             case 0: input=input*1E18;
                     break;
             case 1: input=input*1E36;
                     break;
             case 2: input=input*1E33;
                     break;
             case 3: input=input*1E30;
                     break;
             case 4: input=input*1E27;
                     break;
             case 5: input=input*1E24;
                     break;
             case 6: input=input*1E21;
                     break;
             case 7: input=input*1E20;
                     break;
             case 8: input=input*1E19;
                     break;
             case 9: input=input*1E17;
                     break;
             case 10: input=input*1E16;
                     break;
             case 11: input=input*1E15;
                     break;
             case 12: input=input*1E12;
                     break;
             case 13: input=input*1E09;
                     break;
             case 14: input=input*1E06;
                     break;
             case 15: input=input*1000.0;
                     break;
             case 16: input=input*1.0;
                     break;
             case 17: input=input*1E16;
                     break;
             case 18: input=input*1E18;
                     break;
             case 19: input=input*1E18;
                     break;
             case 20: input=input*1E18;
                     break;
             case 21: input=input*1E16;
                     break;
             }
        
      	// Reverse example: 1 gray/second to milligray/second gives 1e18 ÷ 1e15 = 1000.
      	switch(tunit)
        {
        case 0: input=input/1E18;
                break;
        case 1: input=input/1E36;
                break;
        case 2: input=input/1E33;
                break;
        case 3: input=input/1E30;
                break;
        case 4: input=input/1E27;
                break;
        case 5: input=input/1E24;
                break;
        case 6: input=input/1E21;
                break;
        case 7: input=input/1E20;
                break;
        case 8: input=input/1E19;
                break;
        case 9: input=input/1E17;
                break;
        case 10: input=input/1E16;
                break;
        case 11: input=input/1E15;
                break;
        case 12: input=input/1E12;
                break;
        case 13: input=input/1E09;
                break;
        case 14: input=input/1E06;
                break;
        case 15: input=input/1000.0;
                break;
        case 16: input=input/1.0;
                break;
        case 17: input=input/1E16;
                break;
        case 18: input=input/1E18;
                break;
        case 19: input=input/1E18;
                break;
        case 20: input=input/1E18;
                break;
        case 21: input=input/1E16;
                break;
        }
       
        // The default result, 1e5, prints as "100000.0".
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==41)// specific heat
    	{
    		 // Factors are in joule/kilogram/K. Many entries share 4186.800000009 or 4184.0 and so
    		 // convert 1:1. Position 6 is 7536.24, and 17 and 18 have their own factors. With the
    		 // default pair, position 11 (4184) becomes 4184 ÷ 1 = 4184.
    		 switch(funit)
             {
             case 0: input=input*1.000000000000;
                     break;
             case 1: input=input*1.000000000000;
                    break;
             case 2: input=input*1000.000000000000;
                     break;
             case 3: input=input*1000.000000000000;
                             break;
             case 4: input=input*1000.000000000000;
                     break;
             case 5: input=input*4186.800000009;
                     break;
             case 6: input=input*7536.24;
                     break;
             case 7: input=input*4184.000000000000;
                     break;
             case 8: input=input*4186.800000009;
                      break;
             case 9: input=input*4184.000000000000;
                      break;
             case 10: input=input*4186.800000009;
                      break;
             case 11: input=input*4184.000000000000;
              		break;
                   	case 12: input=input*5.380320456000;
        		break;

                   	case 13: input=input*4186.800000009;
            		break;

                   	case 14: input=input*4184.000000000000;
            		break;

                   	case 15: input=input*4186.800000009;
            		break;

                   	case 16: input=input*4184.000000000000;
            		break;

                   	case 17: input=input*2326.000000160000;
           		break;

                   	case 18: input=input*4186.800000482000;
           		break;
             }
        
      	// Reverse example: 1 at position 13 (4186.800000009) to joule/kilogram/K gives about
      	// 4186.8, and position 12 (5.380320456) to position 0 gives about 5.3803.
      	switch(tunit)
        {
        case 0: input=input/1.000000000;
                break;
        case 1: input=input/1.000000000000;
               break;
        case 2: input=input/1000.000000000000;
                break;
                case 3: input=input/1000.000000000000;
                 break;
         case 4: input=input/1000.000000000000;
                 break;
         case 5: input=input/4186.800000009;
                 break;
         case 6: input=input/7536.24;
                 break;
         case 7: input=input/4184.000000000000;
                 break;
         case 8: input=input/4186.800000009;
                  break;
         case 9: input=input/4184.000000000000;
                  break;
         case 10: input=input/4186.800000009;
                  break;
         case 11: input=input/4184.000000000000;
          		break;
         	case 12: input=input/5.380320456000;
          		break;
           	case 13: input=input/4186.800000009;
          		break;
           	case 14: input=input/4184.000000000000;
       		break;
          	case 15: input=input/4186.800000009;
       		break;
          	case 16: input=input/4184.000000000000;
       		break;
          	case 17: input=input/2326.000000160000;
         		break;
          	case 18: input=input/4186.800000482000;
         		break;
        }
       
        // Converting from joule/kilogram/K to the kilocalorie and Btu entries yields values near
        // 2.4e-4, which print in scientific form.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==42)  // specific volume
        {
        		 // Factors are in cubic centimeter/gram (1), which equals liter/kilogram (2).
        		 // Cubic meter/kilogram (0) and liter/gram (3) both carry 1000. With the default
        		 // pair, 1 cubic meter/kilogram becomes 1000 ÷ 1 = 1000.
        		 switch(funit)
                 {
                 case 0: input=input*1000.000000000000;
                         break;
                 case 1: input=input*1.000000000000;
                        break;
                 case 2: input=input*1.000000000000;
                         break;
                         case 3: input=input*1000.00000000;
                         break;
                 case 4: input=input*28.316846593000;
                         break;
                 case 5: input=input*62.427959968000;
                         break;
                 case 6: input=input*8.345403852000;
                         break;
                 case 7: input=input*10.022412756000;
                          break;
                 }
            
          	// Reverse example: 1 cubic foot/pound (62.427959968) to cubic centimeter/gram gives
          	// about 62.428, and 1 gallon (UK)/pound to gallon (US)/pound gives about 1.2009.
          	switch(tunit)
            {
            case 0: input=input/1000.000000000000;
                    break;
            case 1: input=input/1.000000000000;
                   break;
            case 2: input=input/1.000000000000;
                    break;
                     	case 3: input=input/1000.0000000;
                    		break;

            case 4: input=input/28.316846593000;
                    break;
            case 5: input=input/62.427959968000;
                    break;
            case 6: input=input/8.345403852000;
                    break;
            case 7: input=input/10.022412756000;
                    break;
            
                    }
           
            // The default result prints as "1000.0".
            to_text.setText(String.valueOf(input)); 
        		
        	}
    	
    	else if(gunit==43)  // thermal conductivity
        {
        		 // Factors count the last entry (10) as 1, and position 9 is about 1.00067. With
        		 // the default pair, 1 kilowatt/meter/K becomes 6938.1117892 ÷ 693.81117892 ≈ 10
        		 // watt/centimeter/°C.
        		 switch(funit)
                 {
                 case 0: input=input*6.938111789200;
                         break;
                 case 1: input=input*693.811178920000;
                        break;
                 case 2: input=input*6938.111789200000;
                         break;
                 case 3: input=input*2904.848643908000;
                         break;
                 case 4: input=input*2902.905972597000;
                         break;
                 case 5: input=input*8.069024011000;
                         break;
                 case 6: input=input*8.063627702000;
                         break;
                 case 7: input=input*12.008030593000;
                          break;
                 case 8: input=input*12.000000000000;
                         break;
                         case 9: input=input*1.000669216000;
                         break;
                          
                          case 10: input=input*1.000000000000;
                                                    break;
                                                     
                 }
            
          	// Reverse example: 1 watt/meter/K (6.9381117892) to position 7 (12.008030593) gives
          	// about 0.57779.
          	switch(tunit)
            {
            case 0: input=input/6.938111789200;
                    break;
            case 1: input=input/693.811178920000;
                   break;
            case 2: input=input/6938.111789200000;
                    break;
                     	case 3: input=input/2904.848643908000;
                    		break;

            	case 4: input=input/2902.905972597000;
            		break;
            	case 5: input=input/8.069024011000;
            		break;
            	case 6: input=input/8.063627702000;
        		break;
        		
            	case 7: input=input/12.008030593000;
            		break;
            	case 8: input=input/12.000000000000;
            		break;
            	case 9: input=input/1.000669216000;
            		break;
            	case 10: input=input/1.000000000000;
        		break;
            
                    }
           
            // The default result may print with a rounding tail rather than exactly "10.0".
            to_text.setText(String.valueOf(input)); 
        		
        	}
    	
    	
    	else if(gunit==44) //thermal expansion
    	{
    		 // Positions 0 and 1 both carry 1.25 and convert 1:1, and position 3 carries 1. With
    		 // the default pair, 1 per Rankine degree becomes 2.25 ÷ 1.25 = 1.8.
    		 switch(funit)
             {
             case 0: input=input*1.250000000000;
                     break;
             case 1: input=input*1.250000000000;
                    break;
             case 2: input=input*2.250000000000;
                     break;
             case 3: input=input*1.000000000000;
                     break;
             }
        
      	// Reverse example: 1 at position 0 (1.25) to position 3 (1) gives 1.25.
      	switch(tunit)
        {
        case 0: input=input/1.250000000000;
                break;
        case 1: input=input/1.250000000000;
               break;
        case 2: input=input/2.250000000000;
                break;
        case 3: input=input/1.000000000000;
                break;
                }
       
        // Results here are small ratios and print in plain form for ordinary inputs.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==45)  //time
    	{
    		 // Factors are in shake. Long factors are written as products, such as 8.64E08*10000.0
    		 // for day (8.64e12), and each part is applied as a separate multiplication. With the
    		 // default pair, 1 day becomes 8.64e12 ÷ 1e8 = 86400 seconds. Millennium reaches about
    		 // 3.15e18 per unit, still far inside double range.
    		 switch(funit)
             {
             case 0: input=input*1.000000000000;
                     break;
             case 1: input=input*100000.000000000000;
                    break;
             case 2: input=input*100000000.000000000000;
                     break;
             case 3: input=input*6E06*1000.0;
                     break;
             case 4: input=input*3.6E08*1000.0;
                     break;
             case 5: input=input*8.64E08*10000.0;
                     break;
             case 6: input=input*6.048E08*100000.0;
                     break;
             case 7: input=input*1.2096E08*1E06;
                     break;
             case 8: input=input*2.628E08*1E06;
                      break;
             case 9: input=input*7.884E08*1E06;
                      break;
             case 10: input=input*3.1536E08*1E07;
                      break;
             case 11: input=input*3.1536E08*1E08;
             		break;
             case 12: input=input*3.1536E08*1E09;
             		break;
             case 13: input=input*3.1536E08*100000.0*100000.0;
             		break;
             }
        
      	// Reverse example: 1 week (6.048e13) to day (8.64e12) gives 7. The divisions apply each
      	// part of a product in turn.
      	switch(tunit)
        {
        case 0: input=input/1.000000000000;
                break;
        case 1: input=input/100000.000000000000;
               break;
        case 2: input=input/100000000.000000000000;
                break;
        case 3: input=input/6E06/1000.0;
                break;
        case 4: input=input/3.6E08/1000.0;
                break;
        case 5: input=input/8.64E08/10000.0;
                break;
        case 6: input=input/6.048E08/100000.0;
                break;
        case 7: input=input/1.2096E08/1E06;
                break;
        case 8: input=input/2.628E08/1E06;
                break;
        case 9: input=input/7.884E08/1E06;
                break;
        case 10: input=input/3.1536E08/1E07;
                 break;
        case 11: input=input/3.1536E08/1E08;
        		break;
        case 12: input=input/3.1536E08/1E09;
				break;
        case 13: input=input/3.1536E08/100000.0/100000.0;
				break;
                }
       
        // The default 86400 prints as "86400.0", while larger spans such as year to second exceed
        // 1e7 and print in scientific form.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	
    	else if(gunit==46)  //torque
    	{
    		 // Factors are in Dyne Centimeters. With the default pair, 1 Foot-Pound becomes
    		 // 13558179.5 ÷ 9.806649613149503E07 ≈ 0.138255 Kilogram-Meter.
    		 switch(funit)
             {
             case 0: input=input*1.000000000000;
                     break;
             case 1: input=input*13558179.500000000000;
                    break;
             case 2: input=input*1.1298482916666665E06;
                     break;
             case 3: input=input*9.806649613149503E07;
                     break;
             case 4: input=input*9.991289240972733E06;
                     break;
             }
        
      	// Reverse example: 1 Meter-Newton (9.991289240972733E06) to Inch-Pounds
      	// (1.1298482916666665E06) gives about 8.843.
      	switch(tunit)
        {
        case 0: input=input/1.000000000000;
                break;
        case 1: input=input/13558179.500000000000;
               break;
        case 2: input=input/1.1298482916666665E06;
                break;
        case 3: input=input/9.806649613149503E07;
                break;
        case 4: input=input/9.991289240972733E06;
                break;
                }
       
        // Converting Foot-Pounds to Dyne Centimeters exceeds 1e7 and prints in scientific form.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    	
    	else if(gunit==48)  // velocity
        {
        		 // Factors are in cm/sec. The per-minute and per-hour entries are rounded decimals
        		 // of the per-second factor divided by 60 and 3600, for example cm/min at
        		 // 0.0166666666666667. "mile/sec" is written 1609344.000000000e-1, that is
        		 // 160934.4. With the default pair, 1 m/sec becomes 100 cm/sec.
        		 switch(funit)
                 {
                 case 0: input=input*1.000000000000;
                         break;
                 case 1: input=input*0.0166666666666667;
                         break;
                 case 2: input=input*0.0002777777777778;
                         break;
                 case 3: input=input*30.480000000000;
                         break;
                 case 4: input=input*0.508;
                         break;
                 case 5: input=input*0.0084666666666667;
                         break;
                 case 6: input=input*100.000000000000;
                         break;
                 case 7: input=input*1.66666666666667;
                         break;
                 case 8: input=input*0.02777777777778;
                         break;
                 case 9: input=input*1.0000000000000e5;
                         break;
                 case 10: input=input*1666.66666666667;
                         break;
                 case 11: input=input*27.77777777778;
                         break;
                 case 12: input=input*1609344.000000000e-1;
                         break;
                 case 13: input=input*2682.24;
                         break;
                 case 14: input=input*44.704;
                         break;
                 case 15: input=input*51.44;
                         break;
                 }
            
          	// Reverse example: 1 km/hr (27.77777777778) to m/sec (100) gives about 0.27778, and 1
          	// mile/hr to ft/sec gives 44.704 ÷ 30.48 ≈ 1.4667.
          	switch(tunit)
            {
            case 0: input=input/1.000000000000;
                    break;
            case 1: input=input/0.0166666666666667;
                    break;
            case 2: input=input/0.0002777777777778;
                    break;
            case 3: input=input/30.480000000000;
                    break;
            case 4: input=input/0.508;
                    break;
            case 5: input=input/0.0084666666666667;
                    break;
            case 6: input=input/100.000000000000;
                    break;
            case 7: input=input/1.66666666666667;
                    break;
            case 8: input=input/0.02777777777778;
                    break;
            case 9: input=input/1.0000000000000e5;
                    break;
            case 10: input=input/1666.66666666667;
                    break;
            case 11: input=input/27.77777777778;
                    break;
            case 12: input=input/1609344.000000000e-1;
                    break;
            case 13: input=input/2682.24;
                    break;
            case 14: input=input/44.704;
                    break;
            case 15: input=input/51.44;
                    break;
            }
           
            // The default result prints as "100.0".
            to_text.setText(String.valueOf(input)); 
        		
        	}
    	
    	else if(gunit==49)  //viscosity dynamic
        {
        		 // Factors are in centipoise, and millipascal sec (9) is also 1. Positions 15 and
        		 // 22 share 47880.259, and 16 and 21 share 6.89475729E06. Position 10's literal
        		 // 10.000000000000e-2 equals 0.1. With the default pair, 1 dyne sec/sq.cm becomes
        		 // 100 centipoise.
        		 switch(funit)
                 {
                 case 0: input=input*1.000000000000;
                         break;
                 case 1: input=input*10.0;
                         break;
                 case 2: input=input*100.0;
                         break;
                 case 3: input=input*98066.5;
                         break;
                 case 4: input=input*100.000000000000;
                         break;
                 case 5: input=input*9806.65;
                         break;
                 case 6: input=input*9806.65;
                         break;
                 case 7: input=input*0.277778;
                         break;
                 case 8: input=input*1000.0;
                         break;
                 case 9: input=input*1.000000000000;
                         break;
                 case 10: input=input*10.000000000000e-2;
                         break;
                 case 11: input=input*1000.0;
                         break;
                 case 12: input=input*1000.0;
                         break;
                 case 13: input=input*100.0;
                         break;
                 case 14: input=input*1000.0;
                         break;
                 case 15: input=input*47880.259;
                         break;
                 case 16: input=input*6.89475729E06;
                         break;
                 case 17: input=input*0.413379;
                         break;
                 case 18: input=input*1488.1639;
                         break;
                 case 19: input=input*5357390.04;
                         break;
                 case 20: input=input*1488.1639;
                         break;
                 case 21: input=input*6.89475729E06;
                         break;
                 case 22: input=input*47880.259;
                         break;
                 }
            
          	// Reverse example: 1 pascal sec (1000) to poise (100) gives 10, and 1 poise to
          	// centipoise gives 100.
          	switch(tunit)
            {
            case 0: input=input/1.000000000000;
                    break;
            case 1: input=input/10.0;
                    break;
            case 2: input=input/100.0;
                    break;
            case 3: input=input/98066.5;
                    break;
            case 4: input=input/100.000000000000;
                    break;
            case 5: input=input/9806.65;
                    break;
            case 6: input=input/9806.65;
                    break;
            case 7: input=input/0.277778;
                    break;
            case 8: input=input/1000.0;
                    break;
            case 9: input=input/1.000000000000;
                    break;
            case 10: input=input/10.000000000000e-2;
                    break;
            case 11: input=input/1000.0;
                    break;
            case 12: input=input/1000.0;
                    break;
            case 13: input=input/100.0;
                    break;
            case 14: input=input/1000.0;
                    break;
            case 15: input=input/47880.259;
                    break;
            case 16: input=input/6.89475729E06;
                    break;
            case 17: input=input/0.413379;
                    break;
            case 18: input=input/1488.1639;
                    break;
            case 19: input=input/5357390.04;
                    break;
            case 20: input=input/1488.1639;
                    break;
            case 21: input=input/6.89475729E06;
                    break;
            case 22: input=input/47880.259;
                    break;
            }
           
            // Large ratios such as pd-force sec/sq.in to centipoise (about 6.9e6) stay just under
            // 1e7 and print in plain form.
            to_text.setText(String.valueOf(input)); 
        		
        	}
    	
    	else if(gunit==50)  //viscosity
        {
        		 // Factors count Poise as 1.0. From position 4 onward, each factor is what one of
        		 // that named fluid converts to in Poise, for example 14.1 at position 8. With the
        		 // default pair, 1 Poise becomes 1 ÷ 0.01 = 100 Centipoise.
        		 switch(funit)
                 {
                 case 0: input=input*1.0;
                         break;
                 case 1: input=input*0.01;
                         break;
                 case 2: input=input*478.698;
                         break;
                 case 3: input=input*10.0;
                         break;
                 case 4: input=input*0.01;
                         break;
                 case 5: input=input*0.0065;
                         break;
                 case 6: input=input*4.5;
                         break;
                 case 7: input=input*1.1;
                         break;
                 case 8: input=input*14.1;
                         break;
                 case 9: input=input*2.84;
                         break;
                 case 10: input=input*12.0;
                         break;
                 case 11: input=input*24.0;
                         break;
                 case 12: input=input*96.0;
                         break;
                 case 13: input=input*0.039;
                         break;
                 case 14: input=input*0.042;
                         break;
                 case 15: input=input*0.057;
                         break;
                 }
            
          	// Reverse example: 1 N-S/Square meter (10.0) to Poise gives 10. Centipoise (1) and the
          	// first water entry (4) share 0.01 and convert 1:1.
          	switch(tunit)
            {
            case 0: input=input/1.0;
                    break;
            case 1: input=input/0.01;
                    break;
            case 2: input=input/478.698;
                    break;
            case 3: input=input/10.0;
                    break;
            case 4: input=input/0.01;
                    break;
            case 5: input=input/0.0065;
                    break;
            case 6: input=input/4.5;
                    break;
            case 7: input=input/1.1;
                    break;
            case 8: input=input/14.1;
                    break;
            case 9: input=input/2.84;
                    break;
            case 10: input=input/12.0;
                    break;
            case 11: input=input/24.0;
                    break;
            case 12: input=input/96.0;
                    break;
            case 13: input=input/0.039;
                    break;
            case 14: input=input/0.042;
                    break;
            case 15: input=input/0.057;
                    break;
            }
           
            // The default result prints as "100.0".
            to_text.setText(String.valueOf(input)); 
        		
        	}
    	
    	else if(gunit==51)  //viscosity kinematic
        {
        		 // Factors are in centistokes. sq.mm/sec (26) is also 1, and stokes (27) equals
        		 // sq.cm/sec (10) at 100. Many factors are rounded to about six digits, for
        		 // example 1.157407. With the default pair, 1 poise cm.cube/gr becomes 100
        		 // centistokes.
        		 switch(funit)
                 {
                 case 0: input=input*1.0;
                         break;
                 case 1: input=input*100.0;
                         break;
                 case 2: input=input*1.157407;
                         break;
                 case 3: input=input*27.777778;
                         break;
                 case 4: input=input*1666.666667;
                         break;
                 case 5: input=input*100000.0;
                         break;
                 case 6: input=input*100.0;
                         break;
                 case 7: input=input*0.001157;
                         break;
                 case 8: input=input*0.027778;
                         break;
                 case 9: input=input*1.666667;
                         break;
                 case 10: input=input*100.0;
                         break;
                 case 11: input=input*1.075267;
                         break;
                 case 12: input=input*25.8064;
                         break;
                 case 13: input=input*1548.384;
                         break;
                 case 14: input=input*92903.04;
                         break;
                 case 15: input=input*0.007467;
                         break;
                 case 16: input=input*0.179211;
                         break;
                 case 17: input=input*10.752667;
                         break;
                 case 18: input=input*645.16;
                         break;
                 case 19: input=input*11.574074;
                         break;
                 case 20: input=input*277.777778;
                         break;
                 case 21: input=input*16666.666667;
                         break;
                 case 22: input=input*1E06;
                         break;
                 case 23: input=input*1.2e-05;
                         break;
                 case 24: input=input*0.000278;
                         break;
                 case 25: input=input*0.016667;
                         break;
                 case 26: input=input*1.0;
                         break;
                 case 27: input=input*100.0;
                         break;
                 }
            
          	// Reverse example: 1 sq.m/sec (1e6) to stokes (100) gives 10000. Positions 6, 10 and
          	// 27 all carry 100 and convert 1:1.
          	switch(tunit)
            {
            case 0: input=input/1.0;
                    break;
            case 1: input=input/100.0;
                    break;
            case 2: input=input/1.157407;
                    break;
            case 3: input=input/27.777778;
                    break;
            case 4: input=input/1666.666667;
                    break;
            case 5: input=input/100000.0;
                    break;
            case 6: input=input/100.0;
                    break;
            case 7: input=input/0.001157;
                    break;
            case 8: input=input/0.027778;
                    break;
            case 9: input=input/1.666667;
                    break;
            case 10: input=input/100.0;
                    break;
            case 11: input=input/1.075267;
                    break;
            case 12: input=input/25.8064;
                    break;
            case 13: input=input/1548.384;
                    break;
            case 14: input=input/92903.04;
                    break;
            case 15: input=input/0.007467;
                    break;
            case 16: input=input/0.179211;
                    break;
            case 17: input=input/10.752667;
                    break;
            case 18: input=input/645.16;
                    break;
            case 19: input=input/11.574074;
                    break;
            case 20: input=input/277.777778;
                    break;
            case 21: input=input/16666.666667;
                    break;
            case 22: input=input/1E06;
                    break;
            case 23: input=input/1.2e-05;
                    break;
            case 24: input=input/0.000278;
                    break;
            case 25: input=input/0.016667;
                    break;
            case 26: input=input/1.0;
                    break;
            case 27: input=input/100.0;
                    break;
            }
           
            // Small per-day factors such as 1.2e-05 make reverse conversions into those units
            // exceed 1e7 and print in scientific form.
            to_text.setText(String.valueOf(input)); 
        		
        	}
    	
    	else if(gunit==52)  //volume
    	{
    		 // Factors are in Cubic Inch. Cubic Feet is 1728, Cubic Yard 46656, US Gallons 231 and
    		 // Liters 61.02. With the default pair, 1 US Gallon becomes 231 ÷ 1 = 231 Cubic Inch.
    		 switch(funit)
             {
             case 0: input=input*1.000000000000;
                     break;
             case 1: input=input*1728.000000000000;
                    break;
             case 2: input=input*46656.000000000000;
                     break;
                     case 3: input=input*1.805000000000;
                                              break;
                              
             case 4: input=input*57.750000000000;
                     break;
             case 5: input=input*67.200000000000;
                     break;
             case 6: input=input*231.000000000000;
                     break;
             case 7: input=input*2150.000000000000;
                     break;
             case 8: input=input*61.020000000000;
                      break;
             }
        
      	// Reverse example: 1 Liter (61.02) to US Liquid Quarts (57.75) gives about 1.0566, and 1
      	// Cubic Yard to Cubic Feet gives 46656 ÷ 1728 = 27.
      	switch(tunit)
        {
        case 0: input=input/1.000000000000;
                break;
        case 1: input=input/1728.000000000000;
               break;
        case 2: input=input/46656.000000000000;
                break;
                case 3: input=input/1.805000000000;
                break;
                 
        case 4: input=input/57.750000000000;
                break;
        case 5: input=input/67.200000000000;
                break;
        case 6: input=input/231.000000000000;
                break;
        case 7: input=input/2150.000000000000;
                break;
        case 8: input=input/61.020000000000;
                 break;
                }
       
        // The default result prints as "231.0". This is the last category branch, so any other
        // gunit leaves to_text unchanged.
        to_text.setText(String.valueOf(input)); 
    		
    	}
    
}
	/**
	 * Adds the items from R.menu.clearmenu to the options menu; returning true makes the menu
	 * show.
	 */
	@Override
	   	public boolean onCreateOptionsMenu(Menu menu) 
	    {
	      MenuInflater inflater = getMenuInflater();
	      inflater.inflate(R.menu.clearmenu, menu);
	      return true;
	    }
		
		/**
		 * Only the clrmenu item is handled, and it repeats the clear button's reset step for step,
		 * so the two must be kept alike. For every item, clrmenu included, the superclass result
		 * is what gets returned.
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) 
		{
			switch (item.getItemId()) 
			{
			
		    case R.id.clrmenu:
		    	
		    	// As in the button handler, this 0.0 is replaced by the next UnitConvert call
		    	// before use.
		    	input=0.0;
				// Clearing from_text first means any onItemSelected callback from the selections
				// below finds the field empty and only blanks to_text.
				from_text.setText("");
				to_text.setText("");
				from_text.requestFocus();
				// Same default pairs as onCreate and the clear button; a gunit with no branch
				// keeps its current selections.
				if(gunit==0)
				{
					from_spinner.setSelection(17);
					to_spinner.setSelection(1);
				}
				else if(gunit==1)
				{
					from_spinner.setSelection(3);
					to_spinner.setSelection(6);
				}
				else if(gunit==2)
				{
					from_spinner.setSelection(4);
					to_spinner.setSelection(7);
				}
				else if(gunit==7)
				{
					from_spinner.setSelection(3);
					to_spinner.setSelection(5);
				}
				else if(gunit==17)
				{
					from_spinner.setSelection(2);
					// Energy's to default is position 40, which must stay "joule" in energylist
					// for this reset to match onCreate.
					to_spinner.setSelection(40);
				}
				else if(gunit==18)
				{
					from_spinner.setSelection(2);
					to_spinner.setSelection(0);
				}
				else if(gunit==19)
				{
					from_spinner.setSelection(0);
					to_spinner.setSelection(2);
				}
				else if(gunit==20)
				{
					from_spinner.setSelection(6);
					to_spinner.setSelection(1);
				}
				else if(gunit==21)
				{
					from_spinner.setSelection(2);
					to_spinner.setSelection(4);
				}
				else if(gunit==22)
				{
					from_spinner.setSelection(3);
					to_spinner.setSelection(5);
				}
				else if(gunit==24)
				{
					from_spinner.setSelection(3);
					to_spinner.setSelection(0);
				}
				else if(gunit==25)
				{
					from_spinner.setSelection(6);
					to_spinner.setSelection(4);
				}
				else if(gunit==29)
				{
					from_spinner.setSelection(8);
					to_spinner.setSelection(0);
				}
				else if(gunit==31)
				{
					from_spinner.setSelection(4);
					to_spinner.setSelection(1);
				}
				else if(gunit==32)
				{
					from_spinner.setSelection(0);
					to_spinner.setSelection(4);
				}
				else if(gunit==33)
				{
					from_spinner.setSelection(1);
					to_spinner.setSelection(2);
				}
				else if(gunit==34)
				{
					from_spinner.setSelection(2);
					to_spinner.setSelection(4);
				}
				else if(gunit==37)
				{
					from_spinner.setSelection(8);
					to_spinner.setSelection(9);
				}
				else if(gunit==38)
				{
					from_spinner.setSelection(3);
					to_spinner.setSelection(6);
				}
				else if(gunit==39)
				{
					from_spinner.setSelection(6);
					to_spinner.setSelection(10);
				}
				else if(gunit==41)
				{
					from_spinner.setSelection(11);
					to_spinner.setSelection(1);
				}
				else if(gunit==42)
				{
					from_spinner.setSelection(0);
					to_spinner.setSelection(1);
				}
				else if(gunit==43)
				{
					from_spinner.setSelection(2);
					to_spinner.setSelection(1);
				}
				
				else if(gunit==44)
				{
					from_spinner.setSelection(2);
					to_spinner.setSelection(1);
				}
				else if(gunit==45)
				{
					from_spinner.setSelection(5);
					to_spinner.setSelection(2);
				}
				else if(gunit==46)
				{
					from_spinner.setSelection(1);
					to_spinner.setSelection(3);
				}
				
				else if(gunit==48)
				{
					from_spinner.setSelection(6);
					to_spinner.setSelection(0);
				}
				else if(gunit==49)
				{
					from_spinner.setSelection(2);
					to_spinner.setSelection(0);
				}
				else if(gunit==50)
				{
					from_spinner.setSelection(0);
					to_spinner.setSelection(1);
				}
				else if(gunit==51)
				{
					from_spinner.setSelection(6);
					to_spinner.setSelection(0);
				}
				else if(gunit==52)
				{
					from_spinner.setSelection(6);
				    to_spinner.setSelection(0);
				}
				
				// Leaves the switch, so control reaches the superclass call below.
				break;
		    
			}
			// Reached by every menu item, including clrmenu after its reset has run.
			return super.onOptionsItemSelected(item);
		}

}
