/*
 * Builds and seeds an on-device SQLite database of calculator titles, kept in six languages. The
 * helper defines six tables, each with an autoincrement _id and one text column, plus six 58-entry
 * arrays that hold the same titles in English, French, German, Italian, Portuguese and Spanish.
 * When the framework first creates the database, onCreate makes every table and then fills each
 * one from its array in index order. When the stored version is older than DATABASE_VERSION,
 * onUpgrade drops all six tables and rebuilds them the same way. Each insert method ties one array
 * to one table and to that table's own column name, so the three must be kept in step.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opening is lazy: the constructor only records the name and version, and no file is touched until
 * a caller asks the inherited helper for a readable or writable database. At that point the
 * framework decides whether onCreate or onUpgrade must run before handing the database back.
 */
public class StructuralDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file in the app's private database directory. Changing it makes the
     * framework see no existing database, so onCreate runs on a new file while the old file stays
     * where it is.
     */
    private static final String DATABASE_NAME = "StructuralEngineeringCalculator.db";
    /**
     * Schema version compared with the version stored in the database file. Raising it, for
     * example from 2 to 3, makes the next open run onUpgrade, which here wipes and reseeds all six
     * tables. Lowering it makes the framework call onDowngrade, which this class does not
     * override, and the inherited default fails the open.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Table names, one per language. Each name is used in a create statement, a drop statement and
     * an insert call, so renaming one here changes all three together.
     */
    private static final String ENSTTABLE_NAME = "Structural_EN";

    private static final String FRSTTABLE_NAME = "Structural_FR";

    private static final String DESTTABLE_NAME = "Structural_DE";

    private static final String ITSTTABLE_NAME = "Structural_IT";

    private static final String PTSTTABLE_NAME = "Structural_PT";

    private static final String ESSTTABLE_NAME = "Structural_ES";

    /**
     * Each create statement gives its table an _id key and one TEXT column whose name differs per
     * table. On a new table the _id starts at 1 and grows by one per insert, and AUTOINCREMENT
     * keeps ids from being reused after deletes. The insert methods must put values under this
     * exact column name.
     */
    private static final String CREATE_ENSTTABLE = "CREATE TABLE " + ENSTTABLE_NAME + " (_id integer primary key autoincrement, enstname TEXT)";

    private static final String CREATE_FRSTTABLE = "CREATE TABLE " + FRSTTABLE_NAME + " (_id integer primary key autoincrement, frstname TEXT)";

    private static final String CREATE_DESTTABLE = "CREATE TABLE " + DESTTABLE_NAME + " (_id integer primary key autoincrement, destname TEXT)";

    private static final String CREATE_ITSTTABLE = "CREATE TABLE " + ITSTTABLE_NAME + " (_id integer primary key autoincrement, itstname TEXT)";

    private static final String CREATE_PTSTTABLE = "CREATE TABLE " + PTSTTABLE_NAME + " (_id integer primary key autoincrement, ptstname TEXT)";

    private static final String CREATE_ESSTTABLE = "CREATE TABLE " + ESSTTABLE_NAME + " (_id integer primary key autoincrement, esstname TEXT)";

    /**
     * IF EXISTS lets onUpgrade run its drops even on a database where one of these tables is
     * absent, without the statement failing. Dropping a table also removes its rows and its
     * autoincrement counter, so the rebuilt table numbers its rows from 1 again.
     */
    private static final String DROP_ENSTTABLE = "DROP TABLE IF EXISTS " + ENSTTABLE_NAME;

    private static final String DROP_FRSTTABLE = "DROP TABLE IF EXISTS " + FRSTTABLE_NAME;

    private static final String DROP_DESTTABLE = "DROP TABLE IF EXISTS " + DESTTABLE_NAME;

    private static final String DROP_ITSTTABLE = "DROP TABLE IF EXISTS " + ITSTTABLE_NAME;

    private static final String DROP_PTSTTABLE = "DROP TABLE IF EXISTS " + PTSTTABLE_NAME;

    private static final String DROP_ESSTTABLE = "DROP TABLE IF EXISTS " + ESSTTABLE_NAME;


    /**
     * English titles, indexed 0 to 57 as the trailing comments mark. Position matters because the
     * insert loop writes them in order, so entry i becomes the row with _id i+1; for instance
     * index 1, "Critical Ratio", gets _id 2. Several titles come in pairs that differ only in the
     * bracketed condition, such as 4 and 5, and each member of a pair becomes its own row.
     */
    private String[] enstlist =
            {"Shear Capacity of Flexural Members",//0

             "Critical Ratio",//1

             "Effective Length Factor",//2

             "Slenderness Ratio",//3

             "Allowable Compressive Stress of Building Columns (Slenderness Ratio < Critical Ratio)",//4

             "Allowable Compressive Stress of Building Columns (Slenderness Ratio > Critical Ratio)",//5

             "Safety Factor",//6

             "Maximum Load - Axially Loaded Members",//7

             "Allowable Bending Stress (Compact Members)",//8

             "Allowable Bending Stress (Noncompact Members)",//9

             "Moment Gradient Factor",//10

             "Allowable Stress - Compression Flange",//11

             "Plastic Moment",//12

             "Maximum Unbraced Length for Plastic Design (I-shaped Beams)",//13

             "Maximum Unbraced Length for Plastic Design (Solid Rectangular Bars and Symmetrical Box Beams)",//14

             "Laterally Unbraced Length - Full Plastic Bending Capacity (I Shapes and Channels)",//15

             "Laterally Unbraced Length - Full Plastic Bending Capacity (Solid Rectangular Bars and Box Beams)",//16

             "Laterally Unbraced Length - Full Plastic Bending Capacity (Solid Rectangular Bars bent about major axis)",//17

             "Limiting Buckling Moment",//18

             "Nominal Moment (Compact Beams)",//19

             "Critical Elastic Moment - Compact Beams",//20

             "Critical Elastic Moment - Solid Rectangular Bars and Symmetrical Box",//21

             "Allowable Shear Stress",//22

             "Allowable Shear Stress with Tension Field Action",//23

             "Area required by the Bearing Plate (Plate Covering the Full Area of Concrete Support)",//24

             "Area required by the Bearing Plate (Plate Covering less than the Full Area of Concrete Support)",//25

             "Minimum Plate Thickness",//26

             "Area required for a Base Plate under a Column supported by a Concrete",//27

             "Plate Length",//28

             "Thickness of Plate (Cantilever Bending)",//29

             "Flange Thickness (H-shaped Column)",//30

             "Web Thickness (H-shaped Column)",//31

             "Actual Bearing Pressure under the Plate",//32

             "Allowable Bearing Stress (Rollers/Rockers)",//33

             "Web Depth/Thickness Ratio (Unstiffened Web)",//34

             "Web Depth/Thickness Ratio (Transverse Stiffeners)",//35

             "Deflection at the Top (Wall with Solid Rectangular Cross Section)",//36

             "Deflection at the Top (Shear Wall with a Concentrated Load at the top)",//37

             "Deflection at the Top (Fixed Wall against rotation at the top)",//38

             "Combined Axial Compression (Ratio of Computed Axial Stress to Allowable Axial Stress > 0.15)",//39

             "Combined Axial Compression (Ratio of Computed Axial Stress to Allowable Axial Stress <= 0.15)",//40

             "Axial Stress for a Concentrated Load (Applied at a distance larger than depth of the beam from the end of the beam)",//41

             "Axial Stress for a Concentrated Load (Applied close to the beam end)",//42

             "Concentrated Load of Reaction (Applied at a distance from the beam end of atleast half the depth of beam)",//43

             "Concentrated Load of Reaction (Applied closer than half the depth of beam)",//44

             "Relative Slenderness of Web and Flange",//45

             "Total Column Load (Relative Slenderness of Web and Flange < 2.3)",//46

             "Total Column Load (Relative Slenderness of Web and Flange < 1.7)",//47

             "Combined Cross-sectional Area of a pair of Column-Web Stiffeners",//48

             "Column-Web Depth clear of Fillets",//49

             "Thickness of Column Flange",//50

             "Allowable Bearing Stress on Projected Area of Fasteners",//51

             "Maximum Unit Stress in Steel",//52

             "Maximum Stress in the Bottom Flange",//53

             "Number of Shear Connectors",//54

             "Total Horizontal Shear (Based on Area of Concrete Flange)",//55

             "Total Horizontal Shear (Based on Area of Steel Beam)",//56

             "Total Horizontal Shear (Based on Area of Longitudinal Reinforcement)"};//57

    /**
     * French titles in the same order as the English array, so the same index, and therefore the
     * same _id, names the same calculator in both tables. Adding, removing or reordering an entry
     * here without doing the same in the other five arrays breaks that row-for-row match.
     */
    private String[] frstlist =
            {"Capacité de cisaillement des membres de flexion",//0

             "Ratio critique",//1

             "Facteur de longueur efficace",//2

             "Rapport d'élancement",//3

             "Contrainte de compression admissible des colonnes des construction (Rapport d'élancement < Ratio critique)",//4

             "Contrainte de compression admissible des colonnes des construction (Rapport d'élancement > Ratio critique)",//5

             "Facteur de sécurité",//6

             "Charge maximale - Membres chargés axialement",//7

             "Contrainte de flexion admissible (Membres compacts)",//8

             "Contrainte de flexion admissible (Membres non compactes)",//9

             "Facteur de moment-gradient",//10

             "Contrainte admissible - Bride de compression",//11

             "Moment plastique",//12

             "Longueur maximale non contreventée pour la conception en plastique (Poutres en forme de I)",//13

             "Longueur maximale non contreventée pour la conception en plastique (Barres rectangulaires solides et poutres caissons symétriques)",//14

             "Longueur latéralement non contreventée - Pleine capacité des plastique de flexion (I-formes et canaux)",//15

             "Longueur latéralement non contreventée - Pleine capacité des plastique de flexion (Barres rectangulaires solides et faisceaux de boîte)",//16

             "Longueur latéralement non contreventée - Pleine capacité des plastique de flexion (Barres rectangulaires solides pliés autour de l'axe majeur)",//17

             "Limiter moment flambage",//18

             "Moment nominal (Poutres compacts)",//19

             "Moment critique élastique - Poutres compacts",//20

             "Moment critique élastique - Barres rectangulaires solides et boîte symétrique",//21

             "Contrainte de cisaillement admissible",//22

             "Admissible contrainte de cisaillement à l'action tension-champ",//23

             "Aire requise par la plaque d'appui (Plaque recouvrant toute la aire du support en béton)",//24

             "Aire requise par la plaque d'appui (Plaque recouvrant moins de toute la surface du béton cupport)",//25

             "Épaisseur minimale de la plaque",//26

             "Aire nécessaire pour une plaque de base en dessous d'une colonne supportée par un béton",//27

             "Longueur de la plaque",//28

             "Épaisseur de la plaque (Cantilever flexion)",//29

             "Épaisseur de la bride (colonne en forme de H)",//30

             "Épaisseur de l'âme (colonne en forme de H)",//31

             "Pression d'appui réelle sous la plaque",//32

             "Stress portante admissible (Rouleaux/Rockers)",//33

             "Profondeur d'âme/Épaisseur rapport (Âme non raidie)",//34

             "Profondeur d'âme/Épaisseur rapport (Raidisseurs transversaux)",//35

             "Déviation au sommet (Paroi avec section transversale de rectangulaire solide)",//36

             "Déviation au sommet (Mur de cisaillement avec une charge concentrée au sommet)",//37

             "Déviation au sommet (Paroi Fixe contre la rotation au sommet)",//38

             "Compression axiale combinée (Rapport de la Contrainte Axiale Calculé et la Contrainte Axiale Admissible > 0.15)",//39

             "Compression axiale combinée (Rapport de la Contrainte Axiale Calculé et la Contrainte Axiale Admissible <= 0.15)",//40

             "Contrainte axiale pour une charge concentrée (Appliqué à une certaine distance, plus grande que la hauteur de la poutre à partir de l'extrémité de la poutre)",//41

             "Contrainte axiale pour une charge concentrée (Appliqué à proximité de l'extrémité de la poutre)",//42

             "Charge concentrée de réaction (Appliqué à une distance de l'extrémité de la poutre, de atleast moitié de la profondeur de la poutre)",//43

             "Charge concentrée de réaction (Appliqué à moins de la moitié de la profondeur de la poutre)",//44

             "Élancement relatif de l'âme et de la bride",//45

             "Charge totale de la colonne (Élancement relatif de l'âme et de la bride < 2.3)",//46

             "Charge totale de la colonne (Élancement relatif de l'âme et de la bride < 1.7)",//47

             "Aire de section transversale combinée d'une paire de raidisseurs âme-colonne",//48

             "Profondeur de la âme-colonne, claire des filets",//49

             "Épaisseur de l'aile du poteau",//50

             "Stress portante admissible sur aire projetée de fixations",//51

             "Contrainte unitaire maximale en acier",//52

             "Contrainte maximale dans la bride inférieure",//53

             "Nombre de connecteurs cisaille",//54

             "Cisaillement horizontale totale (Basé sur la aire de semelle en béton)",//55

             "Cisaillement horizontale totale (Basé sur la aire de la poutre en acier)",//56

             "Cisaillement horizontale totale (Basé sur la aire de l'armature longitudinale)"};//57


    /**
     * German titles, aligned index for index with the other arrays; index 45, for example, is the
     * relative web and flange slenderness entry in every language and lands at _id 46 in each
     * table.
     */
    private String[] destlist =
            {"Schubtragfähigkeit der Biegeelemente",//0

             "Kritische verhältnis",//1

             "Effektive länge faktor",//2

             "Schlankheitsgrad",//3

             "Zulässige Druckspannung von Gebäudespalten (Schlankheitsgrad < Kritische verhältnis)",//4

             "Zulässige Druckspannung von Gebäudespalten (Schlankheitsgrad > Kritische verhältnis)",//5

             "Sicherheitsfaktor",//6

             "Höchstlast - Axial geladen mitglieder",//7

             "Zulässige Biegespannung (Kompakt mitglieder)",//8

             "Zulässige Biegespannung (Nichtkompakten mitglieder)",//9

             "Moment Steigungsfaktor",//10

             "Zulässige Spannung - Kompression flansch",//11

             "Kunststoff-Moment",//12

             "Maximale unverspannt länge für kunststoffdesign (I-förmigen balken)",//13

             "Maximale unverspannt länge für kunststoffdesign (Festrechteckstangen und symmetrischen Kastenträger)",//14

             "Seitlich unverspannten länge - Vollkunststoff biegeleistung (I Formen und Kanäle)",//15

             "Seitlich unverspannten länge - Vollkunststoff biegeleistung (Festrechteckstangen und Kastenträgern)",//16

             "Seitlich unverspannten länge - Vollkunststoff biegeleistung (Festrechteckstangen um die hauptachse gebogen)",//17

             "Begrenzung Knickmoment",//18

             "Nennmoment (Kompaktbalken)",//19

             "Elastische kritische moment - Kompaktbalken",//20

             "Elastische kritische moment - Festrechteckstangen und symmetrisch feld",//21

             "Zulässige Schubspannung",//22

             "Zulässige Schubspannung mit spannfeld aktion",//23

             "Bereich durch die Lagerplatte erforderlich (Platte die das gesamte Fläche aus Beton-Unterstützung)",//24

             "Bereich durch die Lagerplatte erforderlich (Platte die weniger als den vollen Bereich der konkrete Unterstützung)",//25

             "Mindest plattendicke",//26

             "Bereich für eine bodenplatte unter einer säule durch eine beton unterstützt",//27

             "Plattenlänge",//28

             "Stärke der Platte (Cantilever Biegen)",//29

             "Flanschdicke (H-förmigen Spalte)",//30

             "Stegdicke (H-förmigen Spalte)",//31

             "Tatsächlichen Auflagedruck unter der Platte",//32

             "Zulässige Lagerbelastung (Walzen/Rockers)",//33

             "Steg Tiefe/Dicke Verhältnis (Unversteiften Steg)",//34

             "Steg Tiefe/Dicke Verhältnis (Quer Versteifungen)",//35

             "Durchbiegung an der Spitze (Wand mit festen rechteckigen querschnitt)",//36

             "Durchbiegung an der Spitze (Wandscheibe mit einer konzentrierten last an der spitze)",//37

             "Durchbiegung an der Spitze (Feste Wand gegen Rotation an der Spitze)",//38

             "Kombinierte axiale kompressions (Verhältnis der Berechneten axialen spannung auf zulässige axiale spannung > 0.15)",//39

             "Kombinierte axiale kompressions (Verhältnis der Berechneten axialen spannung auf zulässige axiale spannung <= 0.15)",//40

             "Axiale spannung für eine einzellast (In einem abstand größer als die tiefe des strahls von dem ende des trägers aufgebracht)",//41

             "Axiale spannung für eine einzellast (Angewendet in der nähe des endes des trägers)",//42

             "Einzellast von Reaktions (In einem Abstand vom Strahlende atleast Hälfte der Tiefe des Balkens angewandt)",//43

             "Einzellast von Reaktions (Angewandte näher als die hälfte der tiefe der balken)",//44

             "Relativen Schlankheit von Steg und Flansch",//45

             "Gesamtbelastung der Kolonne (Relativen Schlankheit von Steg und Flansch < 2.3)",//46

             "Gesamtbelastung der Kolonne (Relativen Schlankheit von Steg und Flansch < 1.7)",//47

             "Kombinierte Querschnittsfläche von einem Paar von Kolonne-Steg Versteifungen",//48

             "Kolonne-Steg Tiefe frei von Filets",//49

             "Dicke der Stützenflansch",//50

             "Zulässige Lager Stress auf der projizierten Fläche von Verbindungselementen",//51

             "Maximaler Geräte-Stress in Stahl",//52

             "Maximale Spannung in der Boden des Flansches",//53

             "Anzahl der Schubverbinder",//54

             "Gesamt horizontalen scher (Basierend auf Bereich der Betonflansch)",//55

             "Gesamt horizontalen scher (Basierend auf einer Fläche von Stahlbalken)",//56

             "Gesamt horizontalen scher (Basierend auf einer Fläche von Längsbewehrung)"};//57


    /**
     * Italian titles in the shared order. The list must keep at least 58 entries, because its
     * insert loop reads indexes 0 through 57 unconditionally.
     */
    private String[] itstlist =
            {"Capacità di taglio di membri flessionali",//0

             "Rapporto critico",//1

             "Fattore di lunghezza efficace",//2

             "Rapporto di snellezza",//3

             "Consentita sollecitazione di compressione di colonne costruzione (Rapporto di snellezza < Rapporto critico)",//4

             "Consentita sollecitazione di compressione di colonne costruzione (Rapporto di snellezza > Rapporto critico)",//5

             "Coefficiente di sicurezza",//6

             "Carico massimo - membri caricati assialmente",//7

             "Sollecitazioni di flessione ammissibile (Compatte membri)",//8

             "Sollecitazioni di flessione ammissibile (Non compatti membri)",//9

             "Fattore momento gradiente",//10

             "Sollecitazione ammissibile - Flangia di raccordo",//11

             "Momento plastico",//12

             "Lunghezza massima unbraced per la progettazione di plastica (I-forma trave)",//13

             "Lunghezza massima unbraced per la progettazione di plastica (Barre a sezione rettangolare solidi e travi scatolari simmetrici)",//14

             "Lunghezza laterale unbraced - capacità di piegatura piena di plastica (I Forme e Canali)",//15

             "Lunghezza laterale unbraced - capacità di piegatura piena di plastica (Barre a sezione rettangolare solidi e travi scatolari)",//16

             "Lunghezza laterale unbraced - capacità di piegatura piena di plastica (Barre a sezione rettangolare solidi piegate attorno all'asse maggiore)",//17

             "Limitazione momento di instabilità",//18

             "Momento nominale (Travi compatte)",//19

             "Momento elastico critico - Travi compatte",//20

             "Momento elastico critico - Barre a sezione rettangolare solidi e box simmetrica",//21

             "Sforzo di taglio ammissibile",//22

             "Consentito sforzo di taglio con l'azione campo di tensione",//23

             "Area richiesta dalla piastra di cuscinetto (Piastra che copre l'intera area di sostegno concreto)",//24

             "Area richiesta dalla piastra di cuscinetto (Piastra che copre meno l'intero settore del sostegno concreto)",//25

             "Spessore minimo piastra",//26

             "Area necessaria per una piastra di base sotto una colonna sostenuta da un calcestruzzo",//27

             "Lunghezza della piastra",//28

             "Spessore della piastra (Cantilever piegatura)",//29

             "Spessore della flangia (H-forma di colonna)",//30

             "Spessore della web (H-forma di colonna)",//31

             "Pressione rilevamento effettivo sotto la piastra",//32

             "Sollecitazione cuscinetto ammissibile (Rulli/Rockers)",//33

             "Profondità web/spessore rapporto (non irrigidita web)",//34

             "Profondità web/spessore rapporto (Irrigidimenti trasversali)",//35

             "Deflessione in alto (Parete con Sezione trasversale piena rettangolare)",//36

             "Deflessione in alto (Taglio di parete con un carico concentrato in cima)",//37

             "Deflessione in alto (Parete fissa contro la rotazione in alto)",//38

             "Compressione assiale combinata (Rapporto tra calcolata sforzo assiale di sforzo assiale ammissibile > 0.15)",//39

             "Compressione assiale combinata (Rapporto tra calcolata sforzo assiale di sforzo assiale ammissibile <= 0.15)",//40

             "Sollecitazione assiale per un carico concentrato (Applicato ad una distanza maggiore della profondità del fascio dalla fine del fascio)",//41

             "Sollecitazione assiale per un carico concentrato (Applicato vicino alla fine del fascio)",//42

             "Carico concentrato di reazione (Applicato ad una distanza dall'estremità della trave di almeno la metà della profondità del fascio)",//43

             "Carico concentrato di reazione (Applicato più vicino rispetto alla metà della profondità del fascio)",//44

             "Snellezza relativa del web e della flangia",//45

             "Carico totale della colonna (Snellezza relativa del web e della flangia < 2.3)",//46

             "Carico totale della colonna (Snellezza relativa del web e della flangia < 1.7)",//47

             "Sezione trasversale combinato di una coppia di irrigidimenti colonna-web",//48

             "Profondità colonna-web chiaro di filetti",//49

             "Spessore della flangia della colonna",//50

             "Sollecitazione cuscinetto consentita su area proiettata di elementi di fissaggio",//51

             "Sollecitazione unità massima in acciaio",//52

             "Massima sollecitazione nella flangia inferiore",//53

             "Numero di connettori a taglio",//54

             "Taglio orizzontale totale (Sulla base area di flangia calcestruzzo)",//55

             "Taglio orizzontale totale (Sulla base area di trave in acciaio)",//56

             "Taglio orizzontale totale (Sulla base area di armatura longitudinale)"};//57


    /**
     * Portuguese titles in the shared order. Text edits here reach an installed database only
     * through a fresh onCreate, which needs either a new install or a raised DATABASE_VERSION.
     */
    private String[] ptstlist =
            {"Capacidade de cisalhamento dos Membros de flexão",//0

             "Rácio crítica",//1

             "Factor de comprimento eficaz",//2

             "Índice de esbeltez",//3

             "Tensão de compressão admissível de uma das colunas do edifício (Índice de esbeltez < Rácio crítica)",//4

             "Tensão de compressão admissível de uma das colunas do edifício (Índice de esbeltez > Rácio crítica)",//5

             "Fator de segurança",//6

             "Carga máxima - Membros carregados axialmente",//7

             "Permissível tensão de flexão (Membros compactos)",//8

             "Permissível tensão de flexão (Membros não compactos)",//9

             "Fator gradiente momento",//10

             "Tensão admissível - Flange de compressão",//11

             "Momento plástico",//12

             "Comprimento máximo unbraced para o projeto de plástico (Vigas em forma de I)",//13

             "Comprimento máximo unbraced para o projeto de plástico (Barras retangulares sólidas e vigas de caixa simétricas)",//14

             "Comprimento lateralmente unbraced - Capacidade de flexão plástico completa (I Formas e Canais)",//15

             "Comprimento lateralmente unbraced - Capacidade de flexão plástico completa (Barras retangulares sólidas e vigas de caixa)",//16

             "Comprimento lateralmente unbraced - Capacidade de flexão plástico completa (Barras retangulares sólidas inclinou sobre eixo maior)",//17

             "Limitando momento flambagem",//18

             "Momento nominal (Vigas compactos)",//19

             "Momento elástico crítico - Vigas compactos",//20

             "Momento elástico crítico - Barras retangulares sólidas e caixa simétrica",//21

             "Tensão de cisalhamento permissível",//22

             "Tensão de cisalhamento permissível com ação de campo de tensão",//23

             "Área requerida pela placa de apoio (Placa que cobre toda a área de apoio concreto)",//24

             "Área requerida pela placa de apoio (Placa que cobre menos do que a área total de apoio concreto)",//25

             "Espessura mínima da placa",//26

             "Área requerida pela placa de base sob uma coluna suportado pelo betão",//27

             "Comprimento da placa",//28

             "Espessura da placa (Flexão do cantilever)",//29

             "Espessura do flange (Coluna em forma de H)",//30

             "Espessura do teia (Coluna em forma de H)",//31

             "Pressão rolamento real sob a placa",//32

             "Estresse rolamento permitido (Rolos/Rockers)",//33

             "Profundidade teia/espessura relação (teia não enrijeceu)",//34

             "Profundidade teia/espessura relação (Reforços transversais)",//35

             "Deflexão no topo (Parede com a seção transversal retangular)",//36

             "Deflexão no topo (Parede de cisalhamento com uma carga concentrada no topo)",//37

             "Deflexão no topo (Parede fixo contra rotação no topo)",//38

             "Compressão axial combinada (Relação de tensão axial computadorizada ao esforço axial permissível > 0.15)",//39

             "Compressão axial combinada (Relação de tensão axial computadorizada ao esforço axial permissível <= 0.15)",//40

             "Tensão axial para uma carga concentrada (Aplicada a uma distância maior do que a profundidade do feixe a partir da extremidade da viga)",//41

             "Tensão axial para uma carga concentrada (Aplicado perto da extremidade da viga)",//42

             "Carga concentrada de reacção (Aplicada a uma distância a partir da extremidade da viga de pelo menos metade da profundidade da viga)",//43

             "Carga concentrada de reacção (Aplicado próximo da metade da profundidade da viga)",//44

             "Esbeltez relativa da teia e flange",//45

             "Carga total de coluna (Esbeltez relativa da teia e flange < 2.3)",//46

             "Carga total de coluna (Esbeltez relativa da teia e flange < 1.7)",//47

             "Área transversal combinada de um par de reforços coluna da teia",//48

             "Profundidade coluna da teia clara de filetes",//49

             "Espessura da aba de pilar",//50

             "Estresse rolamento permitida em área projetada de fixadores",//51

             "Tensão máxima da unidade em aço",//52

             "Tensão máxima na flange inferior",//53

             "Número de conectores de cisalhamento",//54

             "Cisalhamento horizontal total (Com base na área da flange concreto)",//55

             "Cisalhamento horizontal total (Com base na área da viga de aço)",//56

             "Cisalhamento horizontal total (Com base na área de reforço longitudinal)"};//57


    /**
     * Spanish titles in the shared order. This is the last array seeded by onCreate, so once its
     * 58 rows are written, every table holds ids 1 to 58.
     */
    private String[] esstlist =
            {"Capacidad de cizalla de los elementos sometidos a flexión",//0

             "Relación crítica",//1

             "Factor de longitud efectiva",//2

             "Relación de esbeltez",//3

             "Esfuerzo de compresión admisible de columnas del edificio (Relación de esbeltez < Relación crítica)",//4

             "Esfuerzo de compresión admisible de columnas del edificio (Relación de esbeltez > Relación crítica)",//5

             "Coeficiente de seguridad",//6

             "Carga máxima - Miembros cargados axialmente",//7

             "Esfuerzo de flexión permisible (Miembros Compactas)",//8

             "Esfuerzo de flexión permisible (Miembros no compactas)",//9

             "Factor de momento gradiente",//10

             "Esfuerzo admisible - Brida comprimida",//11

             "Momento plástico",//12

             "Longitud máxima sin soporte lateral para el diseño plástico (Vigas en forma de I)",//13

             "Longitud máxima sin soporte lateral para el diseño plástico (Barras rectangulares sólidas y vigas de caja simétricas)",//14

             "Longitud no arriostrada lateralmente - Plástico plena capacidad de flexión (I Formas y Canales)",//15

             "Longitud no arriostrada lateralmente - Plástico plena capacidad de flexión (Barras rectangulares sólidas y vigas de caja)",//16

             "Longitud no arriostrada lateralmente - Plástico plena capacidad de flexión (Barras rectangulares sólidas dobladas sobre eje mayor)",//17

             "Limitación de momento de pandeo",//18

             "Momento nominal (Vigas compactas)",//19

             "Momento elástico crítico - Vigas compactas",//20

             "Momento elástico crítico - Barras rectangulares sólidas y caja simétrica",//21

             "Esfuerzo cortante permisible",//22

             "Esfuerzo cortante permisible con campo de tracciones acción",//23

             "Área requerido por la placa de apoyo (Placa que cubre el área completa de soporte de hormigón)",//24

             "Área requerido por la placa de apoyo (Placa que cubre menos que el área total de un apoyo concreto)",//25

             "Espesor mínimo de la placa",//26

             "Área requerido para la placa de base, debajo de una columna, con el apoyo de un hormigón",//27

             "Longitud de la placa",//28

             "Espesor de la placa (flexión del cantilever)",//29

             "Espesor de la brida (Columna en forma de H)",//30

             "Espesor del web (Columna en forma de H)",//31

             "Presión de apoyo real debajo de la placa",//32

             "Teniendo el Estrés Admisible (Rodillos/Balancines)",//33

             "Profundidad del web/Espesor Ratio (sin rigidizar web)",//34

             "Profundidad del web/Espesor Ratio (Rigidizadores transversales)",//35

             "Deflexión en la parte superior (Pared con sección transversal rectangular)",//36

             "Deflexión en la parte superior (Muro de cortante con una carga concentrada en la parte superior)",//37

             "Deflexión en la parte superior (Pared fija contra el giro en la parte superior)",//38

             "Compresión axial combinado (Relación del esfuerzo axial computarizada a esfuerzo axial permisible > 0.15)",//39

             "Compresión axial combinado (Relación del esfuerzo axial computarizada a esfuerzo axial permisible <= 0.15)",//40

             "Esfuerzo axial para una carga concentrada (Aplicado a una distancia mayor que la profundidad de la viga, desde el extremo de la viga)",//41

             "Esfuerzo axial para una carga concentrada (Aplicado cerca del extremo de la viga)",//42

             "Carga concentrada de reacción (Aplicada a una distancia desde el extremo de la viga de al menos la mitad de la profundidad de la viga)",//43

             "Carga concentrada de reacción (Aplicado más cerca de la mitad de la profundidad de la viga)",//44

             "Esbeltez relativa de web y el brida",//45

             "Carga total de la columna (Esbeltez relativa de web y el brida < 2.3)",//46

             "Carga total de la columna (Esbeltez relativa de web y el brida < 1.7)",//47

             "Área de sección transversal combinada de un par de rigidizadores columna-web",//48

             "Profundidad de columna-web, clara de los filetes",//49

             "Espesor de la brida de la columna",//50

             "Teniendo el estrés admisible en el área proyectada de sujetadores",//51

             "Estrés máxima unidad en acero",//52

             "Estrés máxima en el ala inferior",//53

             "Número de conectores de corte",//54

             "Cizalladura horizontal total (Con base en el área de la brida de hormigón)",//55

             "Cizalladura horizontal total (Con base en el área de la viga de acero)",//56

             "Cizalladura horizontal total (Con base en el área de refuerzo longitudinal)"};//57


    /**
     * Passes a null cursor factory, so queries use the framework's default cursor type. The base
     * class uses the context to find the database directory.
     */
    public StructuralDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database has no schema yet, inside a transaction the framework opens
     * around it, so an exception here leaves no half-built schema behind. All six tables are
     * created before any insert because each insert method writes into one of them; an insert
     * placed before its table's create statement would fail.
     */
    @Override
    public void onCreate(SQLiteDatabase db){
        db.execSQL(CREATE_ENSTTABLE);
        db.execSQL(CREATE_FRSTTABLE);
        db.execSQL(CREATE_DESTTABLE);
        db.execSQL(CREATE_ITSTTABLE);
        db.execSQL(CREATE_PTSTTABLE);
        db.execSQL(CREATE_ESSTTABLE);
        // Seeding happens only here, and through onUpgrade, which calls this method. An existing
        // database already at the current version is opened without these inserts, so edits to the
        // arrays take effect on an installed copy only after DATABASE_VERSION is raised.
        InsertENSTCalculators(db);
        InsertFRSTCalculators(db);
        InsertDESTCalculators(db);
        InsertITSTCalculators(db);
        InsertPTSTCalculators(db);
        InsertESSTCalculators(db);
    }

    /**
     * Upgrade works by rebuilding: every table is dropped and recreated from the arrays, whatever
     * oldVersion and newVersion are, so any rows added to these tables since the last seed are
     * lost. Going from version 1 to 2 and going from 1 to 3 take exactly the same path, and this
     * also runs inside the framework's transaction.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
        db.execSQL(DROP_ENSTTABLE);
        db.execSQL(DROP_FRSTTABLE);
        db.execSQL(DROP_DESTTABLE);
        db.execSQL(DROP_ITSTTABLE);
        db.execSQL(DROP_PTSTTABLE);
        db.execSQL(DROP_ESSTTABLE);
        // Reusing onCreate keeps the create-then-seed order the same for new installs and
        // upgrades. This call must come after all six drops, because the create statements have no
        // IF NOT EXISTS and would fail on a table that still exists.
        onCreate(db);
    }

    /**
     * Writes the English titles into their table, one insert per array entry in index order. The
     * bound 57 is inclusive, so the loop runs 58 times. If the array held only 57 entries, reading
     * index 57 would throw ArrayIndexOutOfBoundsException and, inside onCreate's transaction, stop
     * the whole build. Entries past index 57 are never inserted.
     */
    void InsertENSTCalculators(SQLiteDatabase db){
        // One ContentValues object serves every insert. put replaces the previous value under the
        // same key, so each row carries only the current title, and the _id is left for SQLite to
        // assign.
        ContentValues cv = new ContentValues();
        for(int count = 0; count<=57; count++) {
            cv.put("enstname", enstlist[count]);
            // No null-column hack is needed because the values always hold a key. insert reports
            // errors by returning -1 rather than throwing, and that result is not checked here, so
            // a failed row would not stop the loop.
            db.insert(ENSTTABLE_NAME, null, cv);
        }
    }

    /**
     * Same pattern as the English seeding, writing frstlist into the French table. The key
     * "frstname" must match the column in CREATE_FRSTTABLE exactly; with any other key, every
     * insert would fail and return -1, leaving the table empty without an exception.
     */
    void InsertFRSTCalculators(SQLiteDatabase db){
        ContentValues cv = new ContentValues();
        for(int count = 0; count<=57; count++) {
            cv.put("frstname", frstlist[count]);
            db.insert(FRSTTABLE_NAME, null, cv);
        }
    }

    /**
     * Seeds the German table from destlist. The bound 57 is written separately in each of the six
     * loops, so if the arrays grow, each loop needs its own change or the new titles are skipped.
     */
    void InsertDESTCalculators(SQLiteDatabase db){
        ContentValues cv = new ContentValues();
        for(int count = 0; count<=57; count++) {
            cv.put("destname", destlist[count]);
            db.insert(DESTTABLE_NAME, null, cv);
        }
    }

    /**
     * Seeds the Italian table from itstlist. Because this runs on a freshly created table, the
     * rows get _id 1 to 58 in array order, matching the ids of the same titles in the other
     * tables.
     */
    void InsertITSTCalculators(SQLiteDatabase db){
        ContentValues cv = new ContentValues();
        for(int count = 0; count<=57; count++) {
            cv.put("itstname", itstlist[count]);
            db.insert(ITSTTABLE_NAME, null, cv);
        }
    }

    /**
     * Seeds the Portuguese table from ptstlist. Trace: count 0 puts the first title and inserts
     * _id 1, count 57 puts the last and inserts _id 58, and the loop ends with 58 rows.
     */
    void InsertPTSTCalculators(SQLiteDatabase db){
        ContentValues cv = new ContentValues();
        for(int count = 0; count<=57; count++) {
            cv.put("ptstname", ptstlist[count]);
            db.insert(PTSTTABLE_NAME, null, cv);
        }
    }

    /**
     * Seeds the Spanish table from esstlist. This is the last call in onCreate, and the framework
     * commits the surrounding transaction only after onCreate returns, so the six tables become
     * visible together, fully filled.
     */
    void InsertESSTCalculators(SQLiteDatabase db){
        ContentValues cv = new ContentValues();
        for(int count = 0; count<=57; count++) {
            cv.put("esstname", esstlist[count]);
            db.insert(ESSTTABLE_NAME, null, cv);
        }
    }

}
