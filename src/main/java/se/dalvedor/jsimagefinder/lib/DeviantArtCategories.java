/*
 * Holds a fixed, three-level catalogue of gallery search categories as pairs of parallel string
 * arrays. Each Queries array holds "in:…+" query fragments, and its Labels twin holds the display
 * text at the same positions. Small private per-list arrays are gathered into protected
 * per-category group arrays. Those are gathered into allCategoryQueries/allCategoryLabels and then
 * into categoryQueryTree/categoryLabelTree. The first tree index is the top category, the second
 * is the entry chosen in the current list, and the third is an item, so a chosen position leads
 * straight to the next list. Static initializers build all of it; the class has no methods and no
 * state beyond these tables.
 */
package se.dalvedor.jsimagefinder.lib;

/**
 * The class is final, so nothing can subclass it, and its protected tables are reachable only from
 * code in this package; the private lists are visible only through the group arrays. Many arrays
 * are referenced from several tables at once. For example, topCategoryQueries sits in every group
 * array and twice in allCategoryQueries. Writing one element of a shared array therefore changes
 * what every path through both trees returns.
 */
public final class DeviantArtCategories {

    // @formatter:off
    
    private static final String[] topCategoryQueries = {
            "", "", "in:digitalart+", "in:traditional+",
            "in:photography+", "in:artisan+", "in:literature+",
            "in:film+", "in:motionbooks+", "in:flash+",
            "in:designs+", "in:customization+", "in:cartoons+",
            "in:manga+", "in:anthro+", "in:fanart+", 
            "in:resources+", "in:projects+", "in:contests+",
            "in:journals+", "in:darelated+", "in:scraps+", 
            };
    
    /**
     * Parallel with topCategoryQueries just above: both hold 22 entries, and position k in either
     * also selects categoryQueryTree[k] and categoryLabelTree[k]. Positions 0 and 1 have empty
     * query strings and lead to the all-category tables. From position 2 on, each position names
     * one category; for example, 4 is "Photography", "in:photography+" and photographyQueryGroups.
     * A new top category must be inserted at the same position here, in topCategoryQueries, in
     * allCategoryQueries/Labels and in both trees, or every later index shifts out of step.
     */
    private static final String[] topCategoryLabels = {
            "Select Category", "All Categories", "Digital Art",
            "Traditional Art", "Photography", "Artisan Crafts",
            "Literature", "Film & Animation", "Motion Books",
            "Flash", "Designs & Interfaces", "Customization",
            "Cartoons & Comics", "Manga & Anime", "Anthro",
            "Fan Art", "Resources & Stock Images", "Community Projects",
            "Contests", "Journals", "DeviantArt Related", 
            "Scraps",
            };
    
    /**
     * Second-level list for Digital Art, with 14 entries, opened from topCategoryQueries position
     * 2. Entry 0 "in:+" lines up with digitalArtQueryGroups[0], the top list, so choosing it goes
     * back up a level. Entry 1 is the whole category and lines up with this list itself. Entries 2
     * to 13 are subcategories whose own lists sit at the same index of the group array; for
     * example, entry 6 "in:digitalart/mixedmed+" opens group 6, digitalMixedMediaQueries. A
     * reorder here must be repeated in the labels and in both group arrays.
     */
    private static final String[] digitalArtQueries = {
            "in:+", "in:digitalart+", "in:digitalart/3d+",
            "in:digitalart/animation+", "in:digitalart/paintings+", "in:digitalart/fractals+",
            "in:digitalart/mixedmed+", "in:digitalart/photomanip+", "in:digitalart/pixelart+",
            "in:digitalart/stereoscopy+", "in:digitalart/text+", "in:digitalart/typography+",
            "in:digitalart/vector+", "in:digitalart/vexel+",
            };
    
    /**
     * The 14 labels for digitalArtQueries, matched by position alone. For example, index 4
     * "Drawings & Paintings" pairs with "in:digitalart/paintings+", so the shown words and the
     * path word need not match.
     */
    private static final String[] digitalArtLabels = {
            "All Categories", "Digital Art", "3-Dimensional Art",
            "Animation", "Drawings & Paintings", "Fractal Art",
            "Mixed Media", "Photomanipulation", "Pixel Art",
            "Stereoscopy", "Text Art", "Typography",
            "Vector", "Vexel",
            };
    
    /**
     * Third-level list reached as digitalArtQueryGroups[2]. Like every subcategory list in this
     * class, entry 0 names the parent ("in:digitalart/+") and entry 1 names the subcategory
     * itself. The leaves here run from 2 to 6; for example, index 5 is "in:digitalart/3d/scenes+".
     */
    private static final String[]  digital3dQueries = {
            "in:digitalart/+", "in:digitalart/3d+", "in:digitalart/3d/abstract+",
            "in:digitalart/3d/characters+", "in:digitalart/3d/objects+", "in:digitalart/3d/scenes+",
            "in:digitalart/3d/vehicles+",
            };
    
    /**
     * Seven labels that match digital3dQueries one to one. Index 0 repeats the parent's name, and
     * index 1 repeats digitalArtLabels[2], the entry that opens this list.
     */
    private static final String[] digital3dLabels = {
            "Digital Art", "3-Dimensional Art", "Abstract",
            "Characters", "Objects", "Scenes",
            "Vehicles",
            };
    
    /**
     * Holds only parent and self: the Animation subcategory (group 3) has no leaves, so nothing
     * narrower than "in:digitalart/animation+" can be picked from it.
     */
    private static final String[] digitalAnimationQueries = {
            "in:digitalart/+", "in:digitalart/animation+",
            };

    /**
     * Two labels for digitalAnimationQueries. The same parent-plus-self shape recurs for every
     * childless subcategory further down.
     */
    private static final String[] digitalAnimationLabels = {
            "Digital Art", "Animation",
            };

    /**
     * Group 4 of Digital Art, with 18 entries and leaves at 2 to 17. Tracing
     * categoryQueryTree[2][4][5] walks 0 parent, 1 self, 2 abstract, 3 animals, 4 fantasy and 5
     * graffiti, giving "in:digitalart/paintings/graffiti+".
     */
    private static final String[]  digitalPaintingsQueries = {
            "in:digitalart/+", "in:digitalart/paintings+", "in:digitalart/paintings/abstract+",
            "in:digitalart/paintings/animals+", "in:digitalart/paintings/fantasy+", "in:digitalart/paintings/graffiti+",
            "in:digitalart/paintings/illustrations+", "in:digitalart/paintings/landscapes+", "in:digitalart/paintings/macabre+",
            "in:digitalart/paintings/other+", "in:digitalart/paintings/people+", "in:digitalart/paintings/political+",
            "in:digitalart/paintings/pop+", "in:digitalart/paintings/psychedelic+", "in:digitalart/paintings/scifi+",
            "in:digitalart/paintings/spaceart+", "in:digitalart/paintings/still+", "in:digitalart/paintings/surreal+",
            };
    
    /**
     * The 18 labels for digitalPaintingsQueries; the trace above reads "Graffiti" at index 5 here.
     * Several labels are wider than their path word; for example, index 8 "Macabre & Horror"
     * stands for ".../paintings/macabre+".
     */
    private static final String[] digitalPaintingsLabels = {
            "Digital Art", "Drawings & Paintings", "Abstract",
            "Animals", "Fantasy", "Graffiti",
            "Illustrations", "Landscapes & Scenery", "Macabre & Horror",
            "Other", "People", "Political",
            "Pop Art", "Psychedelic", "Sci-Fi",
            "Space Art", "Still Life", "Surreal",
            };
    
    /**
     * Group 5 of Digital Art, with five entries: parent, self and three leaves at indexes 2 to 4.
     */
    private static final String[]  digitalFractalQueries = {
            "in:digitalart/+", "in:digitalart/fractals+", "in:digitalart/fractals/animations+",
            "in:digitalart/fractals/manipulations+", "in:digitalart/fractals/rawfractal+",
            };
    
    /**
     * Labels for digitalFractalQueries by position; "Raw Fractals" at index 4 pairs with
     * ".../fractals/rawfractal+".
     */
    private static final String[] digitalFractalLabels = {
            "Digital Art", "Fractal Art", "Fractal Animations",
            "Fractal Manipulations", "Raw Fractals",
            };
    
    /**
     * Group 6 of Digital Art, with 17 entries and leaves at 2 to 16. For example, index 10 is
     * ".../mixedmed/minimalism+" (2 abstract, 3 animals, 4 conceptual, 5 dark, 6 emotional, 7
     * fantasy, 8 landscapes, 9 macabre, 10 minimalism).
     */
    private static final String[]  digitalMixedMediaQueries = {
            "in:digitalart/+", "in:digitalart/mixedmed+", "in:digitalart/mixedmed/abstract+",
            "in:digitalart/mixedmed/animals+", "in:digitalart/mixedmed/conceptual+", "in:digitalart/mixedmed/dark+",
            "in:digitalart/mixedmed/emotional+", "in:digitalart/mixedmed/fantasy+", "in:digitalart/mixedmed/landscapes+",
            "in:digitalart/mixedmed/macabre+", "in:digitalart/mixedmed/minimalism+", "in:digitalart/mixedmed/other+", 
            "in:digitalart/mixedmed/people+", "in:digitalart/mixedmed/political+", "in:digitalart/mixedmed/psychedelic+",
            "in:digitalart/mixedmed/scifi+", "in:digitalart/mixedmed/surreal+",
            };
    
    /**
     * The 17 labels for digitalMixedMediaQueries. Index 3 "Animals & Plants" pairs with
     * ".../mixedmed/animals+", while digitalPhotomanipLabels uses the same text for
     * ".../photomanip/animalsplants+". Label text therefore cannot be turned back into a path;
     * only the position links the two.
     */
    private static final String[] digitalMixedMediaLabels = {
            "Digital Art", "Mixed Media", "Abstract",
            "Animals & Plants", "Conceptual", "Dark",
            "Emotional", "Fantasy", "Landscapes & Scenery",
            "Macabre & Horror", "Minimalism", "Other", 
            "People", "Political", "Psychedelic",
            "Sci-Fi", "Surreal", 
            };
    
    /**
     * Group 7, the longest Digital Art list at 19 entries. Index 3 is
     * ".../photomanip/animalsplants+" and index 8 is ".../photomanip/humourous+".
     */
    private static final String[] digitalPhotomanipQueries = {
            "in:digitalart/+", "in:digitalart/photomanip+", "in:digitalart/photomanip/abstract+",
            "in:digitalart/photomanip/animalsplants+", "in:digitalart/photomanip/conceptual+", "in:digitalart/photomanip/dark+",
            "in:digitalart/photomanip/emotional+", "in:digitalart/photomanip/fantasy+", "in:digitalart/photomanip/humourous+",
            "in:digitalart/photomanip/landscapes+", "in:digitalart/photomanip/macabre+", "in:digitalart/photomanip/minimalism+",
            "in:digitalart/photomanip/other+", "in:digitalart/photomanip/people+", "in:digitalart/photomanip/political+",
            "in:digitalart/photomanip/pop+", "in:digitalart/photomanip/psychedelic+", "in:digitalart/photomanip/scifi+",
            "in:digitalart/photomanip/surreal+",
            };
    
    /**
     * The 19 labels for digitalPhotomanipQueries, paired by index; "Humourous" at 8 uses the same
     * spelling as its path word.
     */
    private static final String[] digitalPhotomanipLabels = {
            "Digital Art", "Photomanipulation", "Abstract",
            "Animals & Plants", "Conceptual", "Dark",
            "Emotional", "Fantasy", "Humourous",
            "Landscapes & Scenery", "Macabre & Horror", "Minimalism",
            "Other", "People", "Political",
            "Pop Art", "Psychedelic", "Sci-Fi",
            "Surreal",
            };
    
    /**
     * Group 8, with seven entries; the leaves at 2 to 6 cover characters, objects, other, scenes
     * and text.
     */
    private static final String[] digitalPixelArtQueries = {
            "in:digitalart/+", "in:digitalart/pixelart+", "in:digitalart/pixelart/characters+",
            "in:digitalart/pixelart/objects+", "in:digitalart/pixelart/other+", "in:digitalart/pixelart/scenes+",
            "in:digitalart/pixelart/text+",
            };
    
    /**
     * Seven labels for digitalPixelArtQueries; "Text" at index 6 pairs with ".../pixelart/text+".
     */
    private static final String[] digitalPixelArtLabels = {
            "Digital Art", "Pixel Art", "Characters",
            "Objects", "Other", "Scenes",
            "Text",
            };

    /**
     * Group 9, with eight entries. Index 4 ".../stereoscopy/freeview+" appears as "Free View" and
     * index 5 ".../naturalpairs+" as "Natural Pairs".
     */
    private static final String[] digitalStereoscopyQueries = {
            "in:digitalart/+", "in:digitalart/stereoscopy+", "in:digitalart/stereoscopy/anaglyph+",
            "in:digitalart/stereoscopy/autostereogram+", "in:digitalart/stereoscopy/freeview+", "in:digitalart/stereoscopy/naturalpairs+",
            "in:digitalart/stereoscopy/other+", "in:digitalart/stereoscopy/wiggle+",
            };
    
    /**
     * Eight labels for digitalStereoscopyQueries in the same order.
     */
    private static final String[] digitalStereoscopyLabels = {
            "Digital Art", "Stereoscopy", "Anaglyph",
            "Autostereogram", "Free View", "Natural Pairs",
            "Other", "Wiggle",
            };

    /**
     * Group 10, with four entries: parent, self and two leaves.
     */
    private static final String[] digitalTextQueries = {
            "in:digitalart/+", "in:digitalart/text+", "in:digitalart/text/ansi+",
            "in:digitalart/text/ascii+", 
            };
    
    /**
     * Labels paired by position: "Ansi" at 2 and "Ascii" at 3.
     */
    private static final String[] digitalTextLabels = {
            "Digital Art", "Text Art", "Ansi",
            "Ascii", 
            };
    
    /**
     * Group 11, with seven entries; index 4 ".../typography/font+" appears as "Font Design".
     */
    private static final String[] digitalTypographyQueries = {
            "in:digitalart/+", "in:digitalart/typography+", "in:digitalart/typography/calligraphy+",
            "in:digitalart/typography/conceptual+", "in:digitalart/typography/font+", "in:digitalart/typography/other+",
            "in:digitalart/typography/textbased+",
            };
    
    /**
     * Seven labels for digitalTypographyQueries; index 6 "Text-based Imagery" pairs with
     * ".../typography/textbased+".
     */
    private static final String[] digitalTypographyLabels = {
            "Digital Art", "Typography", "Calligraphy",
            "Conceptual", "Font Design", "Other",
            "Text-based Imagery",
            };
    
    /**
     * Group 12, with 16 entries; index 6 ".../vector/fooddrink+" appears as "Food & Drinks".
     */
    private static final String[] digitalVectorQueries = {
            "in:digitalart/+", "in:digitalart/vector+", "in:digitalart/vector/abstract+",
            "in:digitalart/vector/animals+", "in:digitalart/vector/conceptual+", "in:digitalart/vector/fantasy+",
            "in:digitalart/vector/fooddrink+", "in:digitalart/vector/macabre+", "in:digitalart/vector/objects+",
            "in:digitalart/vector/other+", "in:digitalart/vector/people+", "in:digitalart/vector/portraits+",
            "in:digitalart/vector/scenes+", "in:digitalart/vector/scifi+", "in:digitalart/vector/surreal+",
            "in:digitalart/vector/vehicles+",
            };
    
    /**
     * The 16 labels for digitalVectorQueries. Index 7 reads "Macabre & Dark", while
     * digitalPaintingsLabels uses "Macabre & Horror" for the same path word, so equal path words
     * need not give equal labels.
     */
    private static final String[] digitalVectorLabels = {
            "Digital Art", "Vector", "Abstract",
            "Animals", "Conceptual", "Fantasy",
            "Food & Drinks", "Macabre & Dark", "Objects",
            "Other", "People", "Portraits",
            "Scenes", "Science Fiction", "Surreal",
            "Vehicles",
            };
    
    /**
     * Group 13, the last Digital Art list, with 13 entries. Index 10 is ".../vexel/silhouette+" (2
     * abstract, 3 animals, 4 fantasy, 5 landscapes, 6 macabre, 7 other, 8 people, 9 scifi, 10
     * silhouette).
     */
    private static final String[] digitalVexelQueries = {
            "in:digitalart/+", "in:digitalart/vexel+", "in:digitalart/vexel/abstract+",
            "in:digitalart/vexel/animals+", "in:digitalart/vexel/fantasy+", "in:digitalart/vexel/landscapes+",
            "in:digitalart/vexel/macabre+", "in:digitalart/vexel/other+", "in:digitalart/vexel/people+",
            "in:digitalart/vexel/scifi+", "in:digitalart/vexel/silhouette+", "in:digitalart/vexel/surreal+",
            "in:digitalart/vexel/vehicles+",
            };
    
    /**
     * The 13 labels for digitalVexelQueries; index 9 "Science Fiction" pairs with
     * ".../vexel/scifi+".
     */
    private static final String[] digitalVexelLabels = {
            "Digital Art", "Vexel", "Abstract", 
            "Animals", "Fantasy", "Landscapes and Scenery", 
            "Macabre & Dark", "Other", "People", 
            "Science Fiction", "Silhouette", "Surreal", 
            "Vehicles",
            }; 
    
    /**
     * This is categoryQueryTree[2]: 14 lists indexed like digitalArtQueries, so slot j is the list
     * opened by entry j of that list. Slot 0 is topCategoryQueries, so entry 0 "All Categories"
     * leads back to the first level. Slot 1 is digitalArtQueries itself, so choosing the category
     * keeps its own list. An index past the 14 slots throws ArrayIndexOutOfBoundsException, so a
     * new subcategory needs a new slot here at the same position.
     */
    protected static final String[][] digitalArtQueryGroups = {
            topCategoryQueries, digitalArtQueries, digital3dQueries, digitalAnimationQueries,
            digitalPaintingsQueries, digitalFractalQueries, digitalMixedMediaQueries,
            digitalPhotomanipQueries, digitalPixelArtQueries, digitalStereoscopyQueries,
            digitalTextQueries, digitalTypographyQueries, digitalVectorQueries,
            digitalVexelQueries,
            };

    /**
     * The label twin of digitalArtQueryGroups, with the same 14 slots. categoryLabelTree[2][4][5]
     * gives "Graffiti", matching the query trace shown at digitalPaintingsQueries.
     */
    protected static final String[][] digitalArtLabelGroups = {
            topCategoryLabels, digitalArtLabels, digital3dLabels, digitalAnimationLabels,
            digitalPaintingsLabels, digitalFractalLabels, digitalMixedMediaLabels,
            digitalPhotomanipLabels, digitalPixelArtLabels, digitalStereoscopyLabels,
            digitalTextLabels, digitalTypographyLabels, digitalVectorLabels,
            digitalVexelLabels,
            };
    
    /**
     * Traditional Art second-level list, with 16 entries, opened from topCategoryQueries position
     * 3. Entry j from 2 upward opens traditionalQueryGroups[j]; for example, entry 10
     * "in:traditional/paintings+" opens traditionalPaintingsQueries.
     */
    private static final String[] traditionalQueries = {
            "in:+", "in:traditional+", "in:traditional/animations+",
            "in:traditional/assemblage+", "in:traditional/bodyart+", "in:traditional/collage+",
            "in:traditional/drawings+", "in:traditional/installation+", "in:traditional/mixedmedia+",
            "in:traditional/other+", "in:traditional/paintings+", "in:traditional/printing+",
            "in:traditional/scratchboard+", "in:traditional/sculpture+", "in:traditional/streetart+",
            "in:traditional/typography+",
            };
    
    /**
     * The 16 labels for traditionalQueries; index 7 "Installation Art" pairs with
     * "in:traditional/installation+".
     */
    private static final String[] traditionalLabels = {
            "All Categories", "Traditional Art", "Animations",
            "Assemblage", "Body Art", "Collage",
            "Drawings", "Installation Art", "Mixed Media",
            "Other", "Paintings", "Printing",
            "Scratchboard", "Sculpture", "Street Art",
            "Typography",
            };
    
    /**
     * Group 2 of Traditional Art: parent "in:traditional/+", self, and two leaves, ".../colored+"
     * and ".../penciltest+".
     */
    private static final String[] traditionalAnimationQueries = {
            "in:traditional/+", "in:traditional/animations+", "in:traditional/animations/colored+",
            "in:traditional/animations/penciltest+",
            };

    /**
     * Labels by position; index 3 "Pencil tests" pairs with ".../animations/penciltest+".
     */
    private static final String[] traditionalAnimationLabels = {
            "Traditional Art", "Animations", "Colored animation",
            "Pencil tests", 
            };
    
    /**
     * Group 3 holds parent and self only, so Assemblage has no leaves.
     */
    private static final String[] traditionalAssemblageQueries = {
            "in:traditional/+", "in:traditional/assemblage+",
            };

    /**
     * Two labels for traditionalAssemblageQueries.
     */
    private static final String[] traditionalAssemblageLabels = {
            "Traditional Art", "Assemblage",
            };
    
    /**
     * Group 4, with five entries; index 2 is ".../bodyart/bodymods+".
     */
    private static final String[] traditionalBodyArtQueries = {
            "in:traditional/+", "in:traditional/bodyart+", "in:traditional/bodyart/bodymods+",
            "in:traditional/bodyart/cosmetic+", "in:traditional/bodyart/other+",
            };
    
    /**
     * Labels for traditionalBodyArtQueries; index 3 "Cosmetic Application" pairs with
     * ".../bodyart/cosmetic+".
     */
    private static final String[] traditionalBodyArtLabels = {
            "Traditional Art", "Body Art", "Body Modification",
            "Cosmetic Application", "Other",
            };
    
    /**
     * Group 5 holds parent and self only.
     */
    private static final String[] traditionalCollageQueries = {
            "in:traditional/+", "in:traditional/collage+",
            };
    
    /**
     * Two labels for traditionalCollageQueries.
     */
    private static final String[] traditionalCollageLabels = {
            "Traditional Art", "Collage",
            };
    
    /**
     * Group 6, the longest Traditional list at 19 entries. Its last leaf,
     * ".../drawings/technical+" at index 18, has no counterpart in the paintings list.
     */
    private static final String[] traditionalDrawingsQueries = {
            "in:traditional/+", "in:traditional/drawings+", "in:traditional/drawings/abstract+",
            "in:traditional/drawings/animals+", "in:traditional/drawings/fantasy+", "in:traditional/drawings/illustration+",
            "in:traditional/drawings/landscapes+", "in:traditional/drawings/macabre+", "in:traditional/drawings/other+",
            "in:traditional/drawings/people+", "in:traditional/drawings/political+", "in:traditional/drawings/pop+",
            "in:traditional/drawings/portraits+", "in:traditional/drawings/psychedelic+", "in:traditional/drawings/scifi+",
            "in:traditional/drawings/spaceart+", "in:traditional/drawings/still+", "in:traditional/drawings/surreal+",
            "in:traditional/drawings/technical+",
            };
    
    /**
     * The 19 labels for traditionalDrawingsQueries. Index 12 reads "Portraits & Figures", while
     * traditionalPaintingsLabels shows "Portraits" at the same index for the same path word.
     */
    private static final String[] traditionalDrawingsLabels = {
            "Traditional Art", "Drawings", "Abstract",
            "Animals", "Fantasy", "Illustration",
            "Landscapes & Scenery", "Macabre & Horror", "Other",
            "People", "Political", "Pop Art",
            "Portraits & Figures", "Psychedelic", "Sci-Fi",
            "Space Art", "Still Life", "Surreal",
            "Technical Drawings",
            };
    
    /**
     * Group 7 holds parent and self only.
     */
    private static final String[] traditionalInstallationQueries = {
            "in:traditional/+", "in:traditional/installation+",
            };
    
    /**
     * Two labels for traditionalInstallationQueries.
     */
    private static final String[] traditionalInstallationLabels = {
            "Traditional Art", "Installation Art", 
            };
    
    /**
     * Group 8, with 11 entries. Its leaves are a subset of the words in digitalMixedMediaQueries,
     * but the path segment here is "mixedmedia", not "mixedmed", so paths cannot be copied between
     * the two lists.
     */
    private static final String[] traditionalMixedMediaQueries = {
            "in:traditional/+", "in:traditional/mixedmedia+", "in:traditional/mixedmedia/abstract+",
            "in:traditional/mixedmedia/animals+", "in:traditional/mixedmedia/conceptual+", "in:traditional/mixedmedia/emotional+",
            "in:traditional/mixedmedia/fantasy+", "in:traditional/mixedmedia/landscapes+", "in:traditional/mixedmedia/other+",
            "in:traditional/mixedmedia/people+", "in:traditional/mixedmedia/scifi+",
            };
    
    /**
     * The 11 labels for traditionalMixedMediaQueries; "Science Fiction" at index 10 pairs with
     * ".../mixedmedia/scifi+".
     */
    private static final String[] traditionalMixedMediaLabels = {
            "Traditional Art", "Mixed Media", "Abstract",
            "Animals & Plants", "Conceptual", "Emotional",
            "Fantasy", "Landscapes & Scenery", "Other",
            "People", "Science Fiction",
            };
    
    /**
     * Group 9 holds parent and self only.
     */
    private static final String[] traditionalOtherQueries = {
            "in:traditional/+", "in:traditional/other+",
            };
    
    /**
     * Two labels for traditionalOtherQueries.
     */
    private static final String[] traditionalOtherLabels = {
            "Traditional Art", "Other",
            };

    /**
     * Group 10, with 18 entries. It has the same leaf words in the same order as
     * traditionalDrawingsQueries up to index 17, without the technical leaf.
     */
    private static final String[] traditionalPaintingsQueries = {
            "in:traditional/+", "in:traditional/paintings+", "in:traditional/paintings/abstract+",
            "in:traditional/paintings/animals+", "in:traditional/paintings/fantasy+", "in:traditional/paintings/illustration+",
            "in:traditional/paintings/landscapes+", "in:traditional/paintings/macabre+", "in:traditional/paintings/other+",
            "in:traditional/paintings/people+", "in:traditional/paintings/political+", "in:traditional/paintings/pop+",
            "in:traditional/paintings/portraits+", "in:traditional/paintings/psychedelic+", "in:traditional/paintings/scifi+",
            "in:traditional/paintings/spaceart+", "in:traditional/paintings/still+", "in:traditional/paintings/surreal+",
            };
    
    /**
     * The 18 labels for traditionalPaintingsQueries; index 5 "Illustration" pairs with
     * ".../paintings/illustration+".
     */
    private static final String[] traditionalPaintingsLabels = {
            "Traditional Art", "Paintings", "Abstract",
            "Animals", "Fantasy", "Illustration",
            "Landscapes & Scenery", "Macabre & Horror", "Other",
            "People", "Political", "Pop Art",
            "Portraits", "Psychedelic", "Sci-Fi",
            "Space Art", "Still Life", "Surreal", 
            };
    
    /**
     * Group 11, with ten entries: parent, self and eight printing techniques at indexes 2 to 9.
     */
    private static final String[] traditionalPrintingQueries = {
            "in:traditional/+", "in:traditional/printing+", "in:traditional/printing/collagraph+",
            "in:traditional/printing/drypoint+", "in:traditional/printing/etching+", "in:traditional/printing/lino+",
            "in:traditional/printing/lithograph+", "in:traditional/printing/monotype+", "in:traditional/printing/silkscreen+", 
            "in:traditional/printing/woodblock+",
            };
    
    /**
     * Labels for traditionalPrintingQueries; index 8 "Silk Screen" pairs with
     * ".../printing/silkscreen+".
     */
    private static final String[] traditionalPrintingLabels = {
            "Traditional Art", "Printing", "Collagraph", 
            "Dry Point", "Etching", "Lino", 
            "Lithograph", "Monotype", "Silk Screen", 
            "Wood Block",
            };
    
    /**
     * Group 12 holds parent and self only.
     */
    private static final String[] traditionalScratchboardQueries = {
            "in:traditional/+", "in:traditional/scratchboard+",
            };
    
    /**
     * Two labels for traditionalScratchboardQueries.
     */
    private static final String[] traditionalScratchboardLabels = {
            "Traditional Art", "Scratchboard",
            };
    
    /**
     * Group 13, with 12 entries and leaves at 2 to 11.
     */
    private static final String[] traditionalSculptureQueries = {
            "in:traditional/+", "in:traditional/sculpture+", "in:traditional/sculpture/abstract+",
            "in:traditional/sculpture/busts+", "in:traditional/sculpture/fantasy+", "in:traditional/sculpture/figurative+",
            "in:traditional/sculpture/horror+", "in:traditional/sculpture/lego+", "in:traditional/sculpture/minimal+",
            "in:traditional/sculpture/models+", "in:traditional/sculpture/other+", "in:traditional/sculpture/surreal+",
            };
    
    /**
     * The 12 labels for traditionalSculptureQueries; index 9 "Models" pairs with
     * ".../sculpture/models+".
     */
    private static final String[] traditionalSculptureLabels = {
            "Traditional Art", "Sculpture", "Abstract", 
            "Busts (People", "Fantasy", "Figurative", 
            "Horror", "Lego", "Minimal",
            "Models", "Other", "Surreal",
            };
    
    /**
     * Group 14, with nine entries; index 2 ".../streetart/freegraffiti+" appears as "Freehand
     * Graffiti".
     */
    private static final String[] traditionalStreetArtQueries = {
            "in:traditional/+", "in:traditional/streetart+", "in:traditional/streetart/freegraffiti+",
            "in:traditional/streetart/installations+", "in:traditional/streetart/other+", "in:traditional/streetart/sketch+",
            "in:traditional/streetart/stencils+", "in:traditional/streetart/stickers+", "in:traditional/streetart/wheatpasting+",
            };
    
    /**
     * Nine labels for traditionalStreetArtQueries; "Sketch Design" at 5 pairs with
     * ".../streetart/sketch+".
     */
    private static final String[] traditionalStreetArtLabels = {
            "Traditional Art", "Street Art", "Freehand Graffiti",
            "Installations", "Other", "Sketch Design",
            "Stencils", "Stickers", "Wheatpasting",
            };
    
    /**
     * Group 15, the last Traditional list, with five entries.
     */
    private static final String[] traditionalTypographyQueries = {
            "in:traditional/+", "in:traditional/typography+", "in:traditional/typography/calligraphy+",
            "in:traditional/typography/other+", "in:traditional/typography/stencil+",
            };
    
    /**
     * Labels by position; index 4 "Typographic Stencil Art" pairs with ".../typography/stencil+".
     */
    private static final String[] traditionalTypographyLabels = {
            "Traditional Art", "Typography", "Calligraphy",
            "Other", "Typographic Stencil Art", 
            };
    
    /**
     * This is categoryQueryTree[3]: 16 lists aligned with traditionalQueries. For example, entry
     * 13 "in:traditional/sculpture+" opens slot 13, traditionalSculptureQueries, and slot 0
     * returns to the top list.
     */
    protected static final String[][] traditionalQueryGroups = {
            topCategoryQueries, traditionalQueries, traditionalAnimationQueries,
            traditionalAssemblageQueries, traditionalBodyArtQueries, traditionalCollageQueries,
            traditionalDrawingsQueries, traditionalInstallationQueries, traditionalMixedMediaQueries,
            traditionalOtherQueries, traditionalPaintingsQueries, traditionalPrintingQueries,
            traditionalScratchboardQueries, traditionalSculptureQueries, traditionalStreetArtQueries,
            traditionalTypographyQueries,
            };

    /**
     * The label twin of traditionalQueryGroups, with the same 16 slots;
     * categoryLabelTree[3][13][1] is "Sculpture".
     */
    protected static final String[][] traditionalLabelGroups = {
            topCategoryLabels, traditionalLabels, traditionalAnimationLabels,
            traditionalAssemblageLabels, traditionalBodyArtLabels, traditionalCollageLabels,
            traditionalDrawingsLabels, traditionalInstallationLabels, traditionalMixedMediaLabels,
            traditionalOtherLabels, traditionalPaintingsLabels, traditionalPrintingLabels,
            traditionalScratchboardLabels, traditionalSculptureLabels, traditionalStreetArtLabels,
            traditionalTypographyLabels,
            };
    
    /**
     * Photography second-level list, with 20 entries, opened from topCategoryQueries position 4.
     * The order follows the labels rather than the path words. For example, index 3 is
     * ".../nature+" ("Animals, Plants & Nature"), 13 is ".../misc+" ("Other") and 19 is
     * ".../civilization+" ("Urban & Rural").
     */
    private static final String[] photographyQueries = {
            "in:+", "in:photography+", "in:photography/abstract+",
            "in:photography/nature+", "in:photography/architecture+", "in:photography/commercial+",
            "in:photography/conceptual+", "in:photography/darkroom+", "in:photography/fireworks+",
            "in:photography/horror+", "in:photography/humour+", "in:photography/infrared+",
            "in:photography/macro+", "in:photography/misc+", "in:photography/people+",
            "in:photography/journalism+", "in:photography/still+", "in:photography/street+",
            "in:photography/transportation+", "in:photography/civilization+",
            };
    
    /**
     * The 20 labels for photographyQueries. Tracing index 14: "People & Portraits" pairs with
     * "in:photography/people+", and photographyQueryGroups[14] is photoPeopleQueries.
     */
    private static final String[] photographyLabels = {
            "All Categories", "Photography", "Abstract & Surreal",
            "Animals, Plants & Nature", "Architecture", "Commercial Photography",
            "Conceptual", "Darkroom", "Fireworks",
            "Horror & Macabre", "Humorous", "Infrared",
            "Macro", "Other", "People & Portraits",
            "Photojournalism", "Still Life", "Street",
            "Transportation", "Urban & Rural",
            };
    
    /**
     * Group 2 of Photography, with four entries; the leaf at 2 uses the plural path word
     * ".../abstract/abstracts+".
     */
    private static final String[] photoAbstractQueries = {
            "in:photography/+", "in:photography/abstract+", "in:photography/abstract/abstracts+",
            "in:photography/abstract/surreal+", 
            };
    
    /**
     * Labels for photoAbstractQueries; "Abstract" at 2 and "Surreal" at 3.
     */
    private static final String[] photoAbstractLabels = {
            "Photography", "Abstract & Surreal", "Abstract",
            "Surreal", 
            };
    
    /**
     * Group 3, with 15 entries. Several leaf words differ from their labels; for example, index 2
     * ".../nature/underwater+" is "Aquatic Life" and index 8 ".../nature/insects+" is
     * "Invertebrates".
     */
    private static final String[] photoNatureQueries = {
            "in:photography/+", "in:photography/nature+", "in:photography/nature/underwater+",
            "in:photography/nature/birds+", "in:photography/nature/domestic+", "in:photography/nature/flora+",
            "in:photography/nature/fungi+", "in:photography/nature/geology+", "in:photography/nature/insects+",
            "in:photography/nature/landscapes+", "in:photography/nature/other+", "in:photography/nature/reptiles+",
            "in:photography/nature/waterscapes+", "in:photography/nature/sky+", "in:photography/nature/wild+",
            };
    
    /**
     * The 15 labels for photoNatureQueries; index 13 "Weather and Sky" pairs with
     * ".../nature/sky+".
     */
    private static final String[] photoNatureLabels = {
            "Photography", "Animals, Plants & Nature", "Aquatic Life",
            "Birds", "Domesticated Animals", "Flowers, Trees & Plants",
            "Fungi", "Geology", "Invertebrates",
            "Landscapes", "Other", "Reptiles & Amphibians",
            "Waterscapes", "Weather and Sky", "Wild Animals",
            };
    
    /**
     * Group 4, with eight entries; index 2 is ".../architecture/bridges+".
     */
    private static final String[] photoArchitectureQueries = {
            "in:photography/+", "in:photography/architecture+", "in:photography/architecture/bridges+",
            "in:photography/architecture/details+", "in:photography/architecture/exterior+", "in:photography/architecture/interior+",
            "in:photography/architecture/other+", "in:photography/architecture/statues+",
            };
    
    /**
     * Labels by position; index 7 "Statues & Monuments" pairs with ".../architecture/statues+".
     */
    private static final String[] photoArchitectureLabels = {
            "Photography", "Architecture", "Bridges & Suspended Structures",
            "Details", "Exterior", "Interior",
            "Other", "Statues & Monuments",
            };
    
    /**
     * Group 5, with six entries; the leaves are fashion, other, products and services.
     */
    private static final String[] photoCommercialQueries = {
            "in:photography/+", "in:photography/commercial+", "in:photography/commercial/fashion+",
            "in:photography/commercial/other+", "in:photography/commercial/products+", "in:photography/commercial/services+",
            };
    
    /**
     * Six labels for photoCommercialQueries in the same order.
     */
    private static final String[] photoCommercialLabels = {
            "Photography", "Commercial Photography", "Fashion",
            "Other", "Products", "Services",
            };
    
    /**
     * Group 6 holds parent and self only.
     */
    private static final String[] photoConceptualQueries = {
            "in:photography/+", "in:photography/conceptual+",
            };

    /**
     * Two labels for photoConceptualQueries.
     */
    private static final String[] photoConceptualLabels = {
            "Photography", "Conceptual",
            };
    
    /**
     * Group 7, with four entries; ".../darkroom/digidarkroom+" is at 2 and
     * ".../darkroom/traddarkroom+" at 3.
     */
    private static final String[] photoDarkroomQueries = {
            "in:photography/+", "in:photography/darkroom+", "in:photography/darkroom/digidarkroom+",
            "in:photography/darkroom/traddarkroom+",
            };
    
    /**
     * The labels shorten those two leaves to "Digital" and "Traditional".
     */
    private static final String[] photoDarkroomLabels = {
            "Photography", "Darkroom", "Digital",
            "Traditional", 
            };
    
    /**
     * Group 8 holds parent and self only.
     */
    private static final String[] photoFireworksQueries = {
            "in:photography/+", "in:photography/fireworks+",
            };
    
    /**
     * Two labels for photoFireworksQueries.
     */
    private static final String[] photoFireworksLabels = {
            "Photography", "Fireworks",
            };
    
    /**
     * Group 9 holds parent and self only.
     */
    private static final String[] photoHorrorQueries = {
            "in:photography/+", "in:photography/horror+",
            };
    
    /**
     * Two labels for photoHorrorQueries.
     */
    private static final String[] photoHorrorLabels = {
            "Photography", "Horror & Macabre",
            };
    
    /**
     * Group 10 holds parent and self; the path word is "humour".
     */
    private static final String[] photoHumourQueries = {
            "in:photography/+", "in:photography/humour+",
            };

    /**
     * The self label reads "Humorous", the same text photographyLabels shows at index 10.
     */
    private static final String[] photoHumourLabels = {
            "Photography", "Humorous",
            };

    /**
     * Group 11 holds parent and self only.
     */
    private static final String[] photoInfraredQueries = {
            "in:photography/+", "in:photography/infrared+",
            };

    /**
     * Two labels for photoInfraredQueries.
     */
    private static final String[] photoInfraredLabels = {
            "Photography", "Infrared",
            };
    
    /**
     * Group 12, with five entries; the leaves are human, nature and objects.
     */
    private static final String[] photoMacroQueries = {
            "in:photography/+", "in:photography/macro+", "in:photography/macro/human+",
            "in:photography/macro/nature+", "in:photography/macro/objects+",
            };
    
    /**
     * Five labels for photoMacroQueries in the same order.
     */
    private static final String[] photoMacroLabels = {
            "Photography", "Macro", "Human", 
            "Nature", "Objects",
            };
    
    /**
     * Group 13 holds parent and self; the path word "misc" is the category labelled "Other".
     */
    private static final String[] photoMiscQueries = {
            "in:photography/+", "in:photography/misc+",
            };
    
    /**
     * Two labels for photoMiscQueries.
     */
    private static final String[] photoMiscLabels= {
            "Photography", "Other",
            };
    
    /**
     * Group 14, with 17 entries and leaves at 2 to 16.
     */
    private static final String[] photoPeopleQueries = {
            "in:photography/+", "in:photography/people+", "in:photography/people/nude+",
            "in:photography/people/bodyart+", "in:photography/people/portraits+", "in:photography/people/cosplay+",
            "in:photography/people/emotive+", "in:photography/people/expressive+", "in:photography/people/fashion+",
            "in:photography/people/fetish+", "in:photography/people/glamour+", "in:photography/people/children+",
            "in:photography/people/other+", "in:photography/people/pinup+", "in:photography/people/selfportrait+",
            "in:photography/people/spontaneous+", "in:photography/people/weddings+",
            };
    
    /**
     * The 17 labels for photoPeopleQueries; index 11 "Infants and Children" pairs with
     * ".../people/children+".
     */
    private static final String[] photoPeopleLabels = {
            "Photography", "People & Portraits", "Artistic Nude",
            "Body Art", "Classic Portraits", "Cosplay",
            "Emotive Portraits", "Expressive", "Fashion Portraits",
            "Fetish Portraits", "Glamour Portraits", "Infants and Children",
            "Other", "Pin-up", "Self-Portraits",
            "Spontaneous Portraits", "Weddings", 
            };
    
    /**
     * Group 15, with 14 entries; index 3 is ".../journalism/docued+".
     */
    private static final String[] photoJournalismQueries = {
            "in:photography/+", "in:photography/journalism+", "in:photography/journalism/concerts+",
            "in:photography/journalism/docued+", "in:photography/journalism/military+", "in:photography/journalism/naturalevents+",
            "in:photography/journalism/other+", "in:photography/journalism/people+", "in:photography/journalism/performing+",
            "in:photography/journalism/places+", "in:photography/journalism/political+", "in:photography/journalism/gatherings+",
            "in:photography/journalism/sports+", "in:photography/journalism/weddings+",
            };
    
    /**
     * The 14 labels for photoJournalismQueries. Index 3 reads "Documentary & Editorial", and index
     * 11 "Public Gatherings & Events" pairs with ".../journalism/gatherings+".
     */
    private static final String[] photoJournalismLabels = {
            "Photography", "Photojournalism", "Concerts & Musicians",
            "Documentary & Editorial", "Military", "Natural Events",
            "Other", "People", "Performing Arts",
            "Places", "Political", "Public Gatherings & Events", 
            "Sports", "Weddings", 
            };
    
    /**
     * Group 16, with six entries.
     */
    private static final String[] photoStillLifeQueries = {
            "in:photography/+", "in:photography/still+", "in:photography/still/arrangements+",
            "in:photography/still/figures+", "in:photography/still/food+", "in:photography/still/other+",
            };
    
    /**
     * Labels by position; index 2 "Cut Flower & Plant Arrangement" pairs with
     * ".../still/arrangements+".
     */
    private static final String[] photoStillLifeLabels = {
            "Photography", "Still Life", "Cut Flower & Plant Arrangement", 
            "Dolls and Figures", "Food and Drink", "Other",
            };
    
    /**
     * Group 17 holds parent and self only.
     */
    private static final String[] photoStreetQueries = {
            "in:photography/+", "in:photography/street+",
            };

    /**
     * Two labels for photoStreetQueries.
     */
    private static final String[] photoStreetLabels = {
            "Photography", "Street",
            };

    /**
     * Group 18 holds parent and self only.
     */
    private static final String[] photoTransportationQueries = {
            "in:photography/+", "in:photography/transportation+",
            };

    /**
     * Two labels for photoTransportationQueries.
     */
    private static final String[] photoTransportationLabels = {
            "Photography", "Transportation",
            };

    /**
     * Group 19, the last Photography list, with nine entries; index 8 is
     * ".../civilization/urbanex+".
     */
    private static final String[] photoCivilizationQueries = {
            "in:photography/+", "in:photography/civilization+", "in:photography/civilization/city+",
            "in:photography/civilization/cityscape+", "in:photography/civilization/country+", "in:photography/civilization/gardens+",
            "in:photography/civilization/industrial+", "in:photography/civilization/other+", "in:photography/civilization/urbanex+",
            };
    
    /**
     * Nine labels for photoCivilizationQueries; index 5 "Gardens, Parks & Cemeteries" pairs with
     * ".../civilization/gardens+".
     */
    private static final String[] photoCivilizationLabels = {
            "Photography", "Urban & Rural", "City Life",
            "Cityscapes & Skylines", "Country Life", "Gardens, Parks & Cemeteries",
            "Industrial", "Other", "Urbex", 
            };
    
    /**
     * This is categoryQueryTree[4]: 20 lists aligned with photographyQueries. For example,
     * categoryQueryTree[4][19][2] is "in:photography/civilization/city+".
     */
    protected static final String[][] photographyQueryGroups = {
            topCategoryQueries, photographyQueries, photoAbstractQueries,
            photoNatureQueries, photoArchitectureQueries, photoCommercialQueries,
            photoConceptualQueries, photoDarkroomQueries, photoFireworksQueries,
            photoHorrorQueries, photoHumourQueries, photoInfraredQueries,
            photoMacroQueries, photoMiscQueries, photoPeopleQueries,
            photoJournalismQueries, photoStillLifeQueries, photoStreetQueries,
            photoTransportationQueries, photoCivilizationQueries,
            };

    /**
     * The label twin of photographyQueryGroups; categoryLabelTree[4][19][2] is "City Life",
     * matching that trace.
     */
    protected static final String[][] photographyLabelGroups = {
            topCategoryLabels, photographyLabels, photoAbstractLabels,
            photoNatureLabels, photoArchitectureLabels, photoCommercialLabels,
            photoConceptualLabels, photoDarkroomLabels, photoFireworksLabels,
            photoHorrorLabels, photoHumourLabels, photoInfraredLabels,
            photoMacroLabels, photoMiscLabels, photoPeopleLabels,
            photoJournalismLabels, photoStillLifeLabels, photoStreetLabels,
            photoTransportationLabels, photoCivilizationLabels,
            };
    
    /**
     * Artisan Crafts second-level list, with 19 entries, opened from topCategoryQueries position
     * 5. Entry 8 ".../customdolls+" opens artisanQueryGroups[8], artisanDollsQueries, and entry 9
     * ".../origami+" opens artisanOrigamiQueries.
     */
    private static final String[] artisanQueries = {
            "in:+", "in:artisan+", "in:artisan/anthro+",
            "in:artisan/architectural+", "in:artisan/basketry+", "in:artisan/ceramics+",
            "in:artisan/costumes+", "in:artisan/culinary+", "in:artisan/customdolls+",
            "in:artisan/origami+", "in:artisan/glass+", "in:artisan/jewelry+",
            "in:artisan/leather+", "in:artisan/metalwork+", "in:artisan/miniatures+",
            "in:artisan/needlework+", "in:artisan/other+", "in:artisan/textiles+",
            "in:artisan/woodworking+",
            };
    
    /**
     * The 19 labels for artisanQueries. Index 2 "Anthro" is a craft subcategory, separate from the
     * top-level Anthro at topCategoryQueries position 14; index 9 reads "Folding & Papercraft".
     */
    private static final String[] artisanLabels = {
            "All Categories", "Artisan Crafts", "Anthro",
            "Architectural Models", "Basketry & Weavings", "Ceramics, Pottery & Clay",
            "Costumery", "Culinary Arts", "Dolls, Plushies & Custom Toys",
            "Folding & Papercraft", "Glass", "Jewelry",
            "Leatherwork", "Metal Work", "Miniatures",
            "Needlework", "Other", "Textiles",
            "Woodworking", 
            };
    
    /**
     * Group 2 of Artisan Crafts, with five entries; the leaves are costumes, masks and props.
     */
    private static final String[] artisanAnthroQueries = {
            "in:artisan/+", "in:artisan/anthro+", "in:artisan/anthro/costumes+",
            "in:artisan/anthro/masks+", "in:artisan/anthro/props+",
            };
    
    /**
     * Five labels for artisanAnthroQueries; "Props & Accessories" at 4.
     */
    private static final String[] artisanAnthroLabels = {
            "Artisan Crafts", "Anthro", "Costumes",
            "Masks", "Props & Accessories",
            };

    /**
     * Group 3 holds parent and self only.
     */
    private static final String[] artisanArchitecturalQueries = {
            "in:artisan/+", "in:artisan/architectural+",
            };
    
    /**
     * Two labels for artisanArchitecturalQueries.
     */
    private static final String[] artisanArchitecturalLabels = {
            "Artisan Crafts", "Architectural Models",
            };
    
    /**
     * Group 4 holds parent and self only.
     */
    private static final String[] artisanBasketryQueries = {
            "in:artisan/+", "in:artisan/basketry+",
            };
    
    /**
     * Two labels for artisanBasketryQueries.
     */
    private static final String[] artisanBasketryLabels= {
            "Artisan Crafts", "Basketry & Weavings",
            };
    
    /**
     * Group 5, with six entries; the leaves are ornaments, other, pots and tableware.
     */
    private static final String[] artisanCeramicsQueries = {
            "in:artisan/+", "in:artisan/ceramics+", "in:artisan/ceramics/ornaments+",
            "in:artisan/ceramics/other+", "in:artisan/ceramics/pots+", "in:artisan/ceramics/tableware+",
            };
    
    /**
     * Six labels for artisanCeramicsQueries; "Pots & Vases" at 4.
     */
    private static final String[] artisanCeramicsLabels = {
            "Artisan Crafts", "Ceramics, Pottery & Clay", "Ornaments & Objects",
            "Other", "Pots & Vases", "Tableware",
            };
    
    /**
     * Group 6, with five entries; the leaf ".../costumes/costumes+" at 2 repeats the parent
     * segment.
     */
    private static final String[] artisanCostumesQueries = {
            "in:artisan/+", "in:artisan/costumes+", "in:artisan/costumes/costumes+",
            "in:artisan/costumes/masks+", "in:artisan/costumes/props+",
            };
    
    /**
     * Five labels for artisanCostumesQueries; that repeated segment appears as "Costumes" under
     * "Costumery".
     */
    private static final String[] artisanCostumesLabels = {
            "Artisan Crafts", "Costumery", "Costumes",
            "Masks", "Props & Accessories", 
            };
    
    /**
     * Group 7, with seven entries; ".../culinary/pumpkin+" is the last leaf at 6.
     */
    private static final String[] artisanCulinaryQueries = {
            "in:artisan/+", "in:artisan/culinary+", "in:artisan/culinary/desserts+",
            "in:artisan/culinary/foodart+", "in:artisan/culinary/maindish+", "in:artisan/culinary/other+",
            "in:artisan/culinary/pumpkin+",
            };
    
    /**
     * Seven labels for artisanCulinaryQueries; index 6 "Pumpkin Carving".
     */
    private static final String[] artisanCulinaryLabels = {
            "Artisan Crafts", "Culinary Arts", "Desserts",
            "Food Art", "Main Dishes", "Other",
            "Pumpkin Carving", 
            };

    /**
     * Group 8, with six entries, reached from artisanQueries entry 8 ".../customdolls+".
     */
    private static final String[] artisanDollsQueries = {
            "in:artisan/+", "in:artisan/customdolls+", "in:artisan/customdolls/amigurumi+",
            "in:artisan/customdolls/customtoys+", "in:artisan/customdolls/originaldolls+",
            "in:artisan/customdolls/plushies+",
            };
    
    /**
     * Six labels for artisanDollsQueries; "Original Artist Dolls" at 4 pairs with
     * ".../customdolls/originaldolls+".
     */
    private static final String[] artisanDollsLabels = {
            "Artisan Crafts", "Dolls, Plushies & Custom Toys", "Amigurumi",
            "Customized Toys", "Original Artist Dolls", "Plushies",
            };
    
    /**
     * Group 9, with eight entries, reached from artisanQueries entry 9 ".../origami+".
     */
    private static final String[] artisanOrigamiQueries = {
            "in:artisan/+", "in:artisan/origami+", "in:artisan/origami/books+",
            "in:artisan/origami/cubeecraft+", "in:artisan/origami/models+", "in:artisan/origami/origami+",
            "in:artisan/origami/other+", "in:artisan/origami/papercut+",
            };
    
    /**
     * Eight labels for artisanOrigamiQueries; index 2 "Bookbinding & Bookmaking" pairs with
     * ".../origami/books+".
     */
    private static final String[] artisanOrigamiLabels = {
            "Artisan Crafts", "Folding & Papercraft", "Bookbinding & Bookmaking",
            "Cubeecraft", "Models", "Origami",
            "Other", "Papercutting & Scherenschnitte", 
            };
    
    /**
     * Group 10, with eight entries; index 2 is ".../glass/vessels+".
     */
    private static final String[] artisanGlassQueries = {
            "in:artisan/+", "in:artisan/glass+", "in:artisan/glass/vessels+",
            "in:artisan/glass/lights+", "in:artisan/glass/ornaments+", "in:artisan/glass/other+",
            "in:artisan/glass/stainedglass+", "in:artisan/glass/tableware+",
            };
    
    /**
     * Eight labels for artisanGlassQueries; "Bowls & Vases" at 2 pairs with the vessels leaf.
     */
    private static final String[] artisanGlassLabels = {
            "Artisan Crafts", "Glass", "Bowls & Vases",
            "Lights & Prisms", "Ornaments & Objects", "Other",
            "Stained Glass", "Tableware",
            };

    /**
     * Group 11, with 11 entries: parent, self and nine jewelry leaves.
     */
    private static final String[] artisanJewelryQueries = {
            "in:artisan/+", "in:artisan/jewelry+", "in:artisan/jewelry/beads+",
            "in:artisan/jewelry/bracelets+", "in:artisan/jewelry/earrings+", "in:artisan/jewelry/headpieces+",
            "in:artisan/jewelry/necklaces+", "in:artisan/jewelry/other+", "in:artisan/jewelry/pins+",
            "in:artisan/jewelry/rings+", "in:artisan/jewelry/sets+",
            };
    
    /**
     * The 11 labels for artisanJewelryQueries; index 5 "Headpieces & Hair Accessories" pairs with
     * ".../jewelry/headpieces+".
     */
    private static final String[] artisanJewelryLabels = {
            "Artisan Crafts", "Jewelry", "Beads & Charms",
            "Bracelets & Anklets", "Earrings & Piercings", "Headpieces & Hair Accessories",
            "Necklaces & Pendants", "Other", "Pins & Brooches",
            "Rings", "Sets", 
            };
    
    /**
     * Group 12, with six entries; the leaves are accessories, clothing, other and taxidermy.
     */
    private static final String[]artisanLeatherQueries = {
            "in:artisan/+", "in:artisan/leather+", "in:artisan/leather/accessories+",
            "in:artisan/leather/clothing+", "in:artisan/leather/other+", "in:artisan/leather/taxidermy+",
            };
    
    /**
     * Six labels for artisanLeatherQueries in the same order.
     */
    private static final String[] artisanLeatherLabels = {
            "Artisan Crafts", "Leatherwork", "Accessories",
            "Clothing", "Other", "Taxidermy", 
            };
    
    /**
     * Group 13 holds parent and self only.
     */
    private static final String[] artisanMetalworkQueries = {
            "in:artisan/+", "in:artisan/metalwork+",
            };
    
    /**
     * Two labels for artisanMetalworkQueries.
     */
    private static final String[] artisanMetalworkLabels = {
            "Artisan Crafts", "Metal Work",
            };
    
    /**
     * Group 14, with 11 entries; index 7 is ".../miniatures/house+".
     */
    private static final String[] artisanMiniaturesQueries = {
            "in:artisan/+", "in:artisan/miniatures+", "in:artisan/miniatures/animals+",
            "in:artisan/miniatures/dollhouse+", "in:artisan/miniatures/fanart+", "in:artisan/miniatures/fantasy+",
            "in:artisan/miniatures/food+", "in:artisan/miniatures/house+", "in:artisan/miniatures/jewelry+",
            "in:artisan/miniatures/other+", "in:artisan/miniatures/people+", 
            };
    
    /**
     * The 11 labels for artisanMiniaturesQueries; index 7 "Household Items" pairs with that house
     * leaf.
     */
    private static final String[] artisanMiniaturesLabels = {
            "Artisan Crafts", "Miniatures", "Animals, Nature and Scenery",
            "Dollhouses and Rooms", "Fan Art", "Fantasy",
            "Food", "Household Items", "Jewelry",
            "Other", "People", 
            };
    
    /**
     * Group 15, with six entries.
     */
    private static final String[] artisanNeedleworkQueries = {
            "in:artisan/+", "in:artisan/needlework+", "in:artisan/needlework/crochet+",
            "in:artisan/needlework/embroidery+", "in:artisan/needlework/knitting+", "in:artisan/needlework/other+",
            };
    
    /**
     * Six labels for artisanNeedleworkQueries; "Cross Stitch & Embroidery" at 3 pairs with
     * ".../needlework/embroidery+".
     */
    private static final String[] artisanNeedleworkLabels = {
            "Artisan Crafts", "Needlework", "Crochet", 
            "Cross Stitch & Embroidery", "Knitting", "Other",
            };
    
    /**
     * Group 16 holds parent and self only.
     */
    private static final String[] artisanOtherQueries = {
            "in:artisan/+", "in:artisan/other+",
            };
    
    /**
     * Two labels for artisanOtherQueries.
     */
    private static final String[] artisanOtherLabels = {
            "Artisan Crafts", "Other",
            };
    
    /**
     * Group 17, with seven entries; the leaves are accessories, clothing, fiberart, other and
     * quilting.
     */
    private static final String[] artisanTextilesQueries = {
            "in:artisan/+", "in:artisan/textiles+", "in:artisan/textiles/accessories+",
            "in:artisan/textiles/clothing+", "in:artisan/textiles/fiberart+", "in:artisan/textiles/other+",
            "in:artisan/textiles/quilting+",
            };
    
    /**
     * Seven labels for artisanTextilesQueries; "Fiber Art" at 4.
     */
    private static final String[] artisanTextilesLabels = {
            "Artisan Crafts", "Textiles", "Accessories",
            "Clothing", "Fiber Art", "Other", 
            "Quilting", 
            };
    
    /**
     * Group 18, the last Artisan list, holds parent and self only.
     */
    private static final String[] artisanWoodworkingQueries = {
            "in:artisan/+", "in:artisan/woodworking+",
            };
    
    /**
     * Two labels for artisanWoodworkingQueries.
     */
    private static final String[] artisanWoodworkingLabels = {
            "Artisan Crafts", "Woodworking",
            };
    
    /**
     * This is categoryQueryTree[5]: 19 lists aligned with artisanQueries, so slot 14 is
     * artisanMiniaturesQueries, reached from entry 14 ".../miniatures+".
     */
    protected static final String[][] artisanQueryGroups = {
            topCategoryQueries, artisanQueries, artisanAnthroQueries,
            artisanArchitecturalQueries, artisanBasketryQueries, artisanCeramicsQueries,
            artisanCostumesQueries, artisanCulinaryQueries, artisanDollsQueries,
            artisanOrigamiQueries, artisanGlassQueries, artisanJewelryQueries,
            artisanLeatherQueries, artisanMetalworkQueries, artisanMiniaturesQueries,
            artisanNeedleworkQueries, artisanOtherQueries, artisanTextilesQueries,
            artisanWoodworkingQueries,
            };

    /**
     * The label twin of artisanQueryGroups, with the same 19 slots.
     */
    protected static final String[][] artisanLabelGroups = {
            topCategoryLabels, artisanLabels, artisanAnthroLabels,
            artisanArchitecturalLabels, artisanBasketryLabels, artisanCeramicsLabels,
            artisanCostumesLabels, artisanCulinaryLabels, artisanDollsLabels,
            artisanOrigamiLabels, artisanGlassLabels, artisanJewelryLabels,
            artisanLeatherLabels, artisanMetalworkLabels, artisanMiniaturesLabels,
            artisanNeedleworkLabels, artisanOtherLabels, artisanTextilesLabels, 
            artisanWoodworkingLabels,
            };
    
    /**
     * Literature second-level list, with seven entries, opened from topCategoryQueries position 6;
     * entries 2 to 6 open literatureQueryGroups 2 to 6.
     */
    private static final String[] literatureQueries = {
            "in:+", "in:literature+", "in:literature/characters+",
            "in:literature/fanfiction+", "in:literature/poetry+", "in:literature/prose+",
            "in:literature/scripts+",
            };
    
    /**
     * Seven labels for literatureQueries; index 6 "Scripts & Screenplays" pairs with
     * "in:literature/scripts+".
     */
    private static final String[] literatureLabels = {
            "All Categories", "Literature", "Characters & Settings",
            "Fan Fiction", "Poetry", "Prose",
            "Scripts & Screenplays", 
            };
    
    /**
     * Group 2 of Literature, with six entries; index 4 is ".../characters/plots+".
     */
    private static final String[] literatureCharactersQueries = {
            "in:literature/+", "in:literature/characters+", "in:literature/characters/contemporary+",
            "in:literature/characters/historical+", "in:literature/characters/plots+", "in:literature/characters/scifi+",
            };
    
    /**
     * Six labels for literatureCharactersQueries; "Plot Outlines & Synopses" at 4.
     */
    private static final String[] literatureCharactersLabels = {
            "Literature", "Characters & Settings", "Contemporary",
            "Historical", "Plot Outlines & Synopses", "Sci-Fi & Fantasy",
            };
    
    /**
     * Group 3, with nine entries and seven fan-fiction genre leaves.
     */
    private static final String[] literatureFanfictionQueries = {
            "in:literature/+", "in:literature/fanfiction+", "in:literature/fanfiction/drama+",
            "in:literature/fanfiction/fantasy+", "in:literature/fanfiction/general+", "in:literature/fanfiction/horror+",
            "in:literature/fanfiction/humor+", "in:literature/fanfiction/romance+", "in:literature/fanfiction/scifi+",
            };
    
    /**
     * Nine labels for literatureFanfictionQueries; "General Fiction" at 4 pairs with
     * ".../fanfiction/general+".
     */
    private static final String[] literatureFanfictionLabels = {
            "Literature", "Fan Fiction", "Drama",
            "Fantasy", "General Fiction", "Horror",
            "Humor", "Romance", "Sci-Fi",
            };
    
    /**
     * Group 4, the longest Literature list at 16 entries; index 7 is ".../poetry/humanity+".
     */
    private static final String[] literaturePoetryQueries = {
            "in:literature/+", "in:literature/poetry+", "in:literature/poetry/childrens+",
            "in:literature/poetry/emotional+", "in:literature/poetry/family+", "in:literature/poetry/general+",
            "in:literature/poetry/horror+", "in:literature/poetry/humanity+", "in:literature/poetry/humor+",
            "in:literature/poetry/narrative+", "in:literature/poetry/nature+", "in:literature/poetry/romantic+",
            "in:literature/poetry/satire+", "in:literature/poetry/sociopolitical+", "in:literature/poetry/spiritual+",
            "in:literature/poetry/transgressive+",
            };
    
    /**
     * The 16 labels for literaturePoetryQueries; index 7 "Human Nature" pairs with that humanity
     * leaf.
     */
    private static final String[] literaturePoetryLabels = {
            "Literature", "Poetry", "Children&#039;s",
            "Emotional", "Family Life", "General Poetry",
            "Horror", "Human Nature", "Humor",
            "Narrative", "Nature", "Romantic",
            "Satire", "Sociopolitical", "Spiritual",
            "Transgressive",
            };
    
    /**
     * Group 5, with four entries: fiction and nonfiction leaves.
     */
    private static final String[] literatureProseQueries = {
            "in:literature/+", "in:literature/prose+", "in:literature/prose/fiction+",
            "in:literature/prose/nonfiction+",
            };
    
    /**
     * Four labels for literatureProseQueries; "Non-Fiction" at 3.
     */
    private static final String[] literatureProseLabels = {
            "Literature", "Prose", "Fiction",
            "Non-Fiction", 
            };
    
    /**
     * Group 6, with eight entries; index 3 is ".../scripts/fulllength+".
     */
    private static final String[] literatureScriptsQueries = {
            "in:literature/+", "in:literature/scripts+", "in:literature/scripts/comic+",
            "in:literature/scripts/fulllength+", "in:literature/scripts/monologue+", "in:literature/scripts/oneacts+",
            "in:literature/scripts/screenplays+", "in:literature/scripts/skits+",
            };
    
    /**
     * Eight labels for literatureScriptsQueries; index 4 "Monologues & Soliloquies" pairs with
     * ".../scripts/monologue+".
     */
    private static final String[] literatureScriptsLabels = {
            "Literature", "Scripts & Screenplays", "Comic Scripts",
            "Full-length Scripts", "Monologues & Soliloquies", "One-Acts",
            "Screenplays & Teleplays", "Skits & Sketches",
            };
    
    /**
     * This is categoryQueryTree[6]: seven lists aligned with literatureQueries;
     * categoryQueryTree[6][4][1] is "in:literature/poetry+".
     */
    protected static final String[][] literatureQueryGroups = {
            topCategoryQueries, literatureQueries, literatureCharactersQueries,
            literatureFanfictionQueries, literaturePoetryQueries, literatureProseQueries,
            literatureScriptsQueries,
            };

    /**
     * The label twin of literatureQueryGroups, with seven slots.
     */
    protected static final String[][] literatureLabelGroups = {
            topCategoryLabels, literatureLabels, literatureCharactersLabels,
            literatureFanfictionLabels, literaturePoetryLabels, literatureProseLabels,
            literatureScriptsLabels,
            };
    
    /**
     * Film & Animation second-level list, with 11 entries, opened from topCategoryQueries position
     * 7; only entry 5 ".../development+" opens a list with leaves.
     */
    private static final String[] filmQueries = {
            "in:+", "in:film+", "in:film/abstract+",
            "in:film/comedy+", "in:film/conceptual+", "in:film/development+",
            "in:film/documentary+", "in:film/drama+", "in:film/horror+",
            "in:film/other+", "in:film/scifi+",
            };

    /**
     * The 11 labels for filmQueries; index 5 "Development Work" pairs with "in:film/development+".
     */
    private static final String[] filmLabels = {
            "All Categories", "Film & Animation", "Abstract & Experimental",
            "Comedy", "Conceptual & Surreal", "Development Work",
            "Documentary", "Drama", "Horror & Suspense",
            "Other", "Sci-Fi & fantasy", 
            };
    
    /**
     * Group 2 holds parent and self only.
     */
    private static final String[] filmAbstractQueries = {
            "in:film/+", "in:film/abstract+",
            };
    
    /**
     * Two labels for filmAbstractQueries.
     */
    private static final String[] filmAbstractLabels = {
            "Film & Animation", "Abstract & Experimental", 
            };
    
    /**
     * Group 3 holds parent and self only.
     */
    private static final String[] filmComedyQueries = {
            "in:film/+", "in:film/comedy+",
            };
    
    /**
     * Two labels for filmComedyQueries.
     */
    private static final String[] filmComedyLabels = {
            "Film & Animation", "Comedy",
            };
    
    /**
     * Group 4 holds parent and self only.
     */
    private static final String[] filmConceptualQueries = {
            "in:film/+", "in:film/conceptual+",
            };
    
    /**
     * Two labels for filmConceptualQueries.
     */
    private static final String[] filmConceptualLabels = {
            "Film & Animation", "Conceptual & Surreal",
            };
    
    /**
     * Group 5, with five entries; the leaves are animatics, stills and storyboards.
     */
    private static final String[] filmDevelopmentQueries = {
            "in:film/+", "in:film/development+", "in:film/development/animatics+",
            "in:film/development/stills+", "in:film/development/storyboards+",
            };
    
    /**
     * Five labels for filmDevelopmentQueries in the same order.
     */
    private static final String[] filmDevelopmentLabels = {
            "Film & Animation", "Development Work", "Animatics",
            "Stills", "Storyboards", 
            };
    
    /**
     * Group 6 holds parent and self only.
     */
    private static final String[] filmDocumentaryQueries = {
            "in:film/+", "in:film/documentary+",
            };
    
    /**
     * Two labels for filmDocumentaryQueries.
     */
    private static final String[] filmDocumentaryLabels = {
            "Film & Animation", "Documentary",
            };
    
    /**
     * Group 7 holds parent and self only.
     */
    private static final String[] filmDramaQueries = {
            "in:film/+", "in:film/drama+",
            };
    
    /**
     * Two labels for filmDramaQueries.
     */
    private static final String[] filmDramaLabels = {
            "Film & Animation", "Drama",
            };
    
    /**
     * Group 8 holds parent and self only.
     */
    private static final String[] filmHorrorQueries = {
            "in:film/+", "in:film/horror+",
            };

    /**
     * The self label here is "Horror", while filmLabels shows "Horror & Suspense" at index 8 for
     * the same path.
     */
    private static final String[] filmHorrorLabels = {
            "Film & Animation", "Horror",
            };
    
    /**
     * Group 9 holds parent and self only.
     */
    private static final String[] filmOtherQueries = {
            "in:film/+", "in:film/other+",
            };
    
    /**
     * Two labels for filmOtherQueries.
     */
    private static final String[] filmOtherLabels = {
            "Film & Animation", "Other",
            };
    
    /**
     * Group 10, the last Film list, holds parent and self only.
     */
    private static final String[] filmSciFiQueries = {
            "in:film/+", "in:film/scifi+",
            };
    
    /**
     * Two labels for filmSciFiQueries.
     */
    private static final String[] filmSciFiLabels = {
            "Film & Animation", "Sci-Fi & fantasy", 
            };
    
    /**
     * This is categoryQueryTree[7]: 11 lists aligned with filmQueries.
     */
    protected static final String[][] filmQueryGroups = {
            topCategoryQueries, filmQueries, filmAbstractQueries,
            filmComedyQueries, filmConceptualQueries, filmDevelopmentQueries,
            filmDocumentaryQueries, filmDramaQueries, filmHorrorQueries,
            filmOtherQueries, filmSciFiQueries,
            };
    
    /**
     * The label twin of filmQueryGroups, with 11 slots.
     */
    protected static final String[][] filmLabelGroups = {
            topCategoryLabels, filmLabels, filmAbstractLabels,
            filmComedyLabels, filmConceptualLabels, filmDevelopmentLabels,
            filmDocumentaryLabels, filmDramaLabels, filmHorrorLabels,
            filmOtherLabels, filmSciFiLabels,
            };
    
    /**
     * Motion Books list, opened from topCategoryQueries position 8; it holds only "in:+" and the
     * category itself, so there are no subcategories.
     */
    private static final String[] motionBooksQueries = {
            "in:+", "in:motionbooks+",
            };

    /**
     * Two labels for motionBooksQueries.
     */
    private static final String[] motionBooksLabels = {
            "All Categories", "Motion Books", 
            };

    /**
     * This is categoryQueryTree[8], with just two slots, so any second index above 1 here throws
     * ArrayIndexOutOfBoundsException.
     */
    protected static final String[][] motionBooksQueryGroups = {
            topCategoryQueries, motionBooksQueries, 
            };

    /**
     * The label twin of motionBooksQueryGroups, with the same two slots.
     */
    protected static final String[][] motionBooksLabelGroups = {
            topCategoryLabels, motionBooksLabels,
            };
    
    /**
     * Flash second-level list, with ten entries, opened from topCategoryQueries position 9;
     * entries 2 to 9 each open a parent-plus-self list.
     */
    private static final String[] flashQueries = {
            "in:+", "in:flash+", "in:flash/animations+",
            "in:flash/games+", "in:flash/humor+", "in:flash/interactive+",
            "in:flash/interfaces+", "in:flash/intro+", "in:flash/movies+",
            "in:flash/utilities+",
            };

    /**
     * Ten labels for flashQueries; index 7 "Intros" pairs with "in:flash/intro+".
     */
    private static final String[] flashLabels = {
            "All Categories", "Flash", "Animations", 
            "Games", "Humor", "Interactive",
            "Interfaces", "Intros", "Movies",
            "Utilities",
            };
    
    /**
     * Group 2 holds parent and self only.
     */
    private static final String[] flashAnimationsQueries = {
            "in:flash/+", "in:flash/animations+",
            };

    /**
     * Two labels for flashAnimationsQueries.
     */
    private static final String[] flashAnimationsLabels = {
            "Flash", "Animations",
            };
    
    /**
     * Group 3 holds parent and self only.
     */
    private static final String[] flashGamesQueries = {
            "in:flash/+", "in:flash/games+",
            };

    /**
     * Two labels for flashGamesQueries.
     */
    private static final String[] flashGamesLabels = {
            "Flash", "Games",
            };
    
    /**
     * Group 4 holds parent and self only.
     */
    private static final String[] flashHumorQueries = {
            "in:flash/+", "in:flash/humor+",
            };

    /**
     * Two labels for flashHumorQueries.
     */
    private static final String[] flashHumorLabels = {
            "Flash", "Humor",
            };
    
    /**
     * Group 5 holds parent and self only.
     */
    private static final String[] flashInteractiveQueries = {
            "in:flash/+", "in:flash/interactive+",
            };

    /**
     * Two labels for flashInteractiveQueries.
     */
    private static final String[] flashInteractiveLabels = {
            "Flash", "Interactive",
            };
    
    /**
     * Group 6 holds parent and self only.
     */
    private static final String[] flashInterfacesQueries = {
            "in:flash/+", "in:flash/interfaces+",
            };

    /**
     * Two labels for flashInterfacesQueries.
     */
    private static final String[] flashInterfacesLabels = {
            "Flash", "Interfaces",
            };
    
    /**
     * Group 7 holds parent and self only.
     */
    private static final String[] flashIntroQueries = {
            "in:flash/+", "in:flash/intro+",
            };

    /**
     * Two labels for flashIntroQueries.
     */
    private static final String[] flashIntroLabels = {
            "Flash", "Intros",
            };
    
    /**
     * Group 8 holds parent and self only.
     */
    private static final String[] flashMoviesQueries = {
            "in:flash/+", "in:flash/movies+",
            };

    /**
     * Two labels for flashMoviesQueries.
     */
    private static final String[] flashMoviesLabels = {
            "Flash", "Movies",
            };
    
    /**
     * Group 9, the last Flash list, holds parent and self only.
     */
    private static final String[] flashUtilitiesQueries = {
            "in:flash/+", "in:flash/utilities+",
            };

    /**
     * Two labels for flashUtilitiesQueries.
     */
    private static final String[] flashUtilitiesLabels = {
            "Flash", "Utilities",
            };
    
    /**
     * This is categoryQueryTree[9]: ten lists aligned with flashQueries.
     */
    protected static final String[][] flashQueryGroups = {
            topCategoryQueries, flashQueries, flashAnimationsQueries,
            flashGamesQueries, flashHumorQueries, flashInteractiveQueries,
            flashInterfacesQueries, flashIntroQueries, flashMoviesQueries,
             flashUtilitiesQueries,
            };

    /**
     * The label twin of flashQueryGroups, with ten slots.
     */
    protected static final String[][] flashLabelGroups = {
            topCategoryLabels, flashLabels, flashAnimationsLabels,
            flashGamesLabels, flashHumorLabels, flashInteractiveLabels,
            flashInterfacesLabels, flashIntroLabels, flashMoviesLabels,
            flashUtilitiesLabels,
            };
    
    /**
     * Designs & Interfaces second-level list, the longest in the class at 23 entries, opened from
     * topCategoryQueries position 10. Only entries 10 ".../fashion+" and 11 ".../gameart+" open
     * lists with leaves.
     */
    private static final String[] designsQueries = {
            "in:+", "in:designs+", "in:designs/advertising+",
            "in:designs/interfaces+", "in:designs/architectural+", "in:designs/buttons+",
            "in:designs/cdcovers+", "in:designs/corporate+", "in:designs/dvdcovers+",
            "in:designs/editorialdes+", "in:designs/fashion+", "in:designs/gameart+",
            "in:designs/industrial+", "in:designs/infographics+", "in:designs/logos+",
            "in:designs/mascots+", "in:designs/other+", "in:designs/packaging+",
            "in:designs/signage+", "in:designs/tattoos+", "in:designs/theatre+",
            "in:designs/vehicular+", "in:designs/web+",
            };
    
    /**
     * The 23 labels for designsQueries. Index 3 "Application Interfaces" pairs with
     * "in:designs/interfaces+", and index 9 "Editorial Design" with "in:designs/editorialdes+".
     */
    private static final String[] designsLabels = {
            "All Categories", "Designs & Interfaces", "Advertising",
            "Application Interfaces", "Architectural Design", "Buttons",
            "CD Covers", "Corporate", "DVD Covers",
            "Editorial Design", "Fashion", "Game Development Art",
            "Industrial & Product Design", "Infographics", "Logos & Logotypes",
            "Mascots", "Other", "Packaging",
            "Signage", "Tattoo Design", "Theatre Design",
            "Vehicular Graphics", "Web Interfaces", 
            };
    
    /**
     * Group 2 holds parent and self only.
     */
    private static final String[] designsAdvertisingQueries = {
            "in:designs/+", "in:designs/advertising+",
            };

    /**
     * Two labels for designsAdvertisingQueries.
     */
    private static final String[] designsAdvertisingLabels = {
            "Designs & Interfaces", "Advertising",
            };

    /**
     * Group 3 holds parent and self only.
     */
    private static final String[] designsInterfacesQueries = {
            "in:designs/+", "in:designs/interfaces+",
            };

    /**
     * Two labels for designsInterfacesQueries.
     */
    private static final String[] designsInterfacesLabels = {
            "Designs & Interfaces", "Application Interfaces",
            };
    
    /**
     * Group 4 holds parent and self only.
     */
    private static final String[] designsArchitecturalQueries = {
            "in:designs/+", "in:designs/architectural+",
            };

    /**
     * Two labels for designsArchitecturalQueries.
     */
    private static final String[] designsArchitecturalLabels = {
            "Designs & Interfaces", "Architectural Design",
            };
    
    /**
     * Group 5 holds parent and self only.
     */
    private static final String[] designsButtonsQueries = {
            "in:designs/+", "in:designs/buttons+",
            };

    /**
     * Two labels for designsButtonsQueries.
     */
    private static final String[] designsButtonsLabels = {
            "Designs & Interfaces", "Buttons",
            };
    
    /**
     * Group 6 holds parent and self only.
     */
    private static final String[] designsCdCoversQueries = {
            "in:designs/+", "in:designs/cdcovers+",
            };

    /**
     * Two labels for designsCdCoversQueries.
     */
    private static final String[] designsCdCoversLabels = {
            "Designs & Interfaces", "CD Covers",
            };
    
    /**
     * Group 7 holds parent and self only.
     */
    private static final String[] designsCorporateQueries = {
            "in:designs/+", "in:designs/corporate+",
            };

    /**
     * Two labels for designsCorporateQueries.
     */
    private static final String[] designsCorporateLabels = {
            "Designs & Interfaces", "Corporate",
            };
    
    /**
     * Group 8 holds parent and self only.
     */
    private static final String[] designsDvdCoversQueries = {
            "in:designs/+", "in:designs/dvdcovers+",
            };

    /**
     * Two labels for designsDvdCoversQueries.
     */
    private static final String[] designsDvdCoversLabels = {
            "Designs & Interfaces", "DVD Covers",
            };
    
    /**
     * Group 9 holds parent and self; the path word is "editorialdes".
     */
    private static final String[] designsEditorialQueries = {
            "in:designs/+", "in:designs/editorialdes+",
            };

    /**
     * Two labels for designsEditorialQueries.
     */
    private static final String[] designsEditorialLabels = {
            "Designs & Interfaces", "Editorial Design",
            };
    
    /**
     * Group 10, with four entries; the leaves are ".../fashion/fashionill+" and
     * ".../fashion/shirtgraph+".
     */
    private static final String[] designsFashionQueries = {
            "in:designs/+", "in:designs/fashion+", "in:designs/fashion/fashionill+",
            "in:designs/fashion/shirtgraph+",
            };

    /**
     * Four labels for designsFashionQueries; "T-Shirt Graphics" at 3 pairs with the shirtgraph
     * leaf.
     */
    private static final String[] designsFashionLabels = {
            "Designs & Interfaces", "Fashion", "Fashion Design",
            "T-Shirt Graphics",
            };
    
    /**
     * Group 11, with five entries: 2D, 3D and concept leaves.
     */
    private static final String[] designsGameArtQueries = {
            "in:designs/+", "in:designs/gameart+", "in:designs/gameart/2dgame+",
            "in:designs/gameart/3dgame+", "in:designs/gameart/gameconcepts+",
            };

    /**
     * Five labels for designsGameArtQueries; "Game Concepts & Illustrations" at 4.
     */
    private static final String[] designsGameArtLabels = {
            "Designs & Interfaces", "Game Development Art", "2D Game Art",
            "3D Game Art", "Game Concepts & Illustrations",
            };
    
    /**
     * Group 12 holds parent and self only.
     */
    private static final String[] designsIndustrialQueries = {
            "in:designs/+", "in:designs/industrial+",
            };

    /**
     * Two labels for designsIndustrialQueries.
     */
    private static final String[] designsIndustrialLabels = {
            "Designs & Interfaces", "Industrial & Product Design",
            };
    
    /**
     * Group 13 holds parent and self only.
     */
    private static final String[] designsInfographicsQueries = {
            "in:designs/+", "in:designs/infographics+",
            };

    /**
     * Two labels for designsInfographicsQueries.
     */
    private static final String[] designsInfographicsLabels = {
            "Designs & Interfaces", "Infographics",
            };
    
    /**
     * Group 14 holds parent and self only.
     */
    private static final String[] designsLogosQueries = {
            "in:designs/+", "in:designs/logos+",
            };

    /**
     * Two labels for designsLogosQueries.
     */
    private static final String[] designsLogosLabels = {
            "Designs & Interfaces", "Logos & Logotypes",
            };
    
    /**
     * Group 15 holds parent and self only.
     */
    private static final String[] designsMascotsQueries = {
            "in:designs/+", "in:designs/mascots+",
            };

    /**
     * Two labels for designsMascotsQueries.
     */
    private static final String[] designsMascotsLabels = {
            "Designs & Interfaces", "Mascots",
            };
    
    /**
     * Group 16 holds parent and self only.
     */
    private static final String[] designsOtherQueries = {
            "in:designs/+", "in:designs/other+",
            };

    /**
     * Two labels for designsOtherQueries.
     */
    private static final String[] designsOtherLabels = {
            "Designs & Interfaces", "Other",
            };
    
    /**
     * Group 17 holds parent and self only.
     */
    private static final String[] designsPackagingQueries = {
            "in:designs/+", "in:designs/packaging+",
            };

    /**
     * Two labels for designsPackagingQueries.
     */
    private static final String[] designsPackagingLabels = {
            "Designs & Interfaces", "Packaging",
            };
    
    /**
     * Group 18 holds parent and self only.
     */
    private static final String[] designsSignageQueries = {
            "in:designs/+", "in:designs/signage+",
            };

    /**
     * Two labels for designsSignageQueries.
     */
    private static final String[] designsSignageLabels = {
            "Designs & Interfaces", "Signage",
            };
    
    /**
     * Group 19 holds parent and self; the path word is "tattoos".
     */
    private static final String[] designsTattooQueries = {
            "in:designs/+", "in:designs/tattoos+",
            };

    /**
     * Two labels for designsTattooQueries.
     */
    private static final String[] designsTattooLabels = {
            "Designs & Interfaces", "Tattoo Design",
            };
    
    /**
     * Group 20 holds parent and self only.
     */
    private static final String[] designsTheatreQueries = {
            "in:designs/+", "in:designs/theatre+",
            };

    /**
     * Two labels for designsTheatreQueries.
     */
    private static final String[] designsTheatreLabels = {
            "Designs & Interfaces", "Theatre Design",
            };
    
    /**
     * Group 21 holds parent and self only.
     */
    private static final String[] designsVehicularQueries = {
            "in:designs/+", "in:designs/vehicular+",
            };

    /**
     * Two labels for designsVehicularQueries.
     */
    private static final String[] designsVehicularLabels = {
            "Designs & Interfaces", "Vehicular Graphics",
            };
    
    /**
     * Group 22, the last Designs list, holds parent and self only.
     */
    private static final String[] designsWebQueries = {
            "in:designs/+", "in:designs/web+",
            };

    /**
     * Two labels for designsWebQueries.
     */
    private static final String[] designsWebLabels = {
            "Designs & Interfaces", "Web Interfaces",
            };
    
    /**
     * This is categoryQueryTree[10]: 23 lists aligned with designsQueries, so
     * categoryQueryTree[10][11][2] is "in:designs/gameart/2dgame+".
     */
    protected static final String[][] designsQueryGroups = {
            topCategoryQueries, designsQueries, designsAdvertisingQueries,
            designsInterfacesQueries, designsArchitecturalQueries, designsButtonsQueries,
            designsCdCoversQueries, designsCorporateQueries, designsDvdCoversQueries,
            designsEditorialQueries, designsFashionQueries, designsGameArtQueries,
            designsIndustrialQueries, designsInfographicsQueries, designsLogosQueries,
            designsMascotsQueries, designsOtherQueries, designsPackagingQueries,
            designsSignageQueries, designsTattooQueries, designsTheatreQueries,
            designsVehicularQueries, designsWebQueries,
            };

    /**
     * The label twin of designsQueryGroups; categoryLabelTree[10][11][2] is "2D Game Art".
     */
    protected static final String[][] designsLabelGroups = {
            topCategoryLabels, designsLabels, designsAdvertisingLabels,
            designsInterfacesLabels, designsArchitecturalLabels, designsButtonsLabels,
            designsCdCoversLabels, designsCorporateLabels, designsDvdCoversLabels,
            designsEditorialLabels, designsFashionLabels, designsGameArtLabels,
            designsIndustrialLabels, designsInfographicsLabels, designsLogosLabels,
            designsMascotsLabels, designsOtherLabels, designsPackagingLabels,
            designsSignageLabels, designsTattooLabels, designsTheatreLabels,
            designsVehicularLabels, designsWebLabels,
            };
            
    /**
     * Customization second-level list, with 12 entries, opened from topCategoryQueries position
     * 11; every entry from 2 to 11 opens a list with leaves.
     */
    private static final String[] customizationQueries = {
            "in:+", "in:customization+", "in:customization/cell+",
            "in:customization/screenshots+", "in:customization/visualization+", "in:customization/dolls+",
            "in:customization/emoticons+", "in:customization/handhelds+", "in:customization/icons+",
            "in:customization/modules+", "in:customization/skins+", "in:customization/wallpaper+",
            };
    
    /**
     * Twelve labels for customizationQueries; index 4 "Desktop Visualization Presets" pairs with
     * "in:customization/visualization+".
     */
    private static final String[] customizationLabels = {
            "All Categories", "Customization", "Cell Phone Art",
            "Desktop Screenshots", "Desktop Visualization Presets", "Digital Dolls",
            "Emoticons", "Handhelds", "Icons",
            "Modules & Plugins", "Skins & Themes", "Wallpaper",
            };
    
    /**
     * Group 2, with 22 entries and leaves at 2 to 21; index 16 is ".../cell/photomanip+".
     */
    private static final String[] customizationCellQueries = {
            "in:customization/+", "in:customization/cell+", "in:customization/cell/3d+",
            "in:customization/cell/ascii+", "in:customization/cell/abstract+", "in:customization/cell/anime+",
            "in:customization/cell/characters+", "in:customization/cell/comics+", "in:customization/cell/dark+",
            "in:customization/cell/female+", "in:customization/cell/games+", "in:customization/cell/graffiti+",
            "in:customization/cell/light+", "in:customization/cell/male+", "in:customization/cell/medieval+",
            "in:customization/cell/other+", "in:customization/cell/photomanip+", "in:customization/cell/popart+",
            "in:customization/cell/scenery+", "in:customization/cell/scifi+", "in:customization/cell/technical+",
            "in:customization/cell/themes+",
            };
    
    /**
     * The 22 labels for customizationCellQueries; "Photo Manipulations" at 16 and "Themes" at 21.
     */
    private static final String[] customizationCellLabels = {
            "Customization", "Cell Phone Art", "3-Dimensional",
            "Ascii", "Abstract", "Anime",
            "Characters", "Comics", "Dark",
            "Female", "Games", "Graffiti", 
            "Light", "Male", "Medieval",
            "Other", "Photo Manipulations", "Pop Art",
            "Scenery", "Science Fiction", "Technical",
            "Themes", 
            };
    
    /**
     * Group 3, with seven entries; index 5 is ".../screenshots/nix+".
     */
    private static final String[] customizationScreenshotsQueries = {
            "in:customization/+", "in:customization/screenshots+", "in:customization/screenshots/handhelds+",
            "in:customization/screenshots/mac+", "in:customization/screenshots/other+", "in:customization/screenshots/nix+",
            "in:customization/screenshots/windows+",
            };
    
    /**
     * Seven labels for customizationScreenshotsQueries; index 5 "Unix & Linux" pairs with that nix
     * leaf.
     */
    private static final String[] customizationScreenshotsLabels = {
            "Customization", "Desktop Screenshots", "Handhelds",
            "Mac", "Other", "Unix & Linux",
            "Windows", 
            };
    
    /**
     * Group 4, with nine entries: parent, self and seven preset leaves.
     */
    private static final String[] customizationVisualizationQueries = {
            "in:customization/+", "in:customization/visualization+", "in:customization/visualization/avsape+",
            "in:customization/visualization/avspresets+", "in:customization/visualization/milkdrop+", "in:customization/visualization/mmjb+",
            "in:customization/visualization/r4+", "in:customization/visualization/sonique+",
            "in:customization/visualization/vsxu+",
            };
    
    /**
     * Nine labels for customizationVisualizationQueries, matched by position.
     */
    private static final String[] customizationVisualizationLabels = {
            "Customization", "Desktop Visualization Presets", "AVS Ape",
            "AVS Presets", "Milkdrop", "MusicMatch Jukebox",
            "R4", "Sonique", "VSX Ultra",
            };
    
    /**
     * Group 5, with five entries; the leaves are other, pixelart and tooled.
     */
    private static final String[] customizationDollsQueries = {
            "in:customization/+", "in:customization/dolls+", "in:customization/dolls/other+",
            "in:customization/dolls/pixelart+", "in:customization/dolls/tooled+",
            };
    
    /**
     * Five labels for customizationDollsQueries in the same order.
     */
    private static final String[] customizationDollsLabels = {
            "Customization", "Digital Dolls", "Other",
            "Pixel Art", "Tooled", 
            };
    
    /**
     * Group 6, with six entries; index 4 is ".../emoticons/packslarge+".
     */
    private static final String[] customizationEmoticonsQueries = {
            "in:customization/+", "in:customization/emoticons+", "in:customization/emoticons/animated+",
            "in:customization/emoticons/other+", "in:customization/emoticons/packslarge+", "in:customization/emoticons/visualpurpose+",
            };
    
    /**
     * Six labels for customizationEmoticonsQueries. Index 2 "Chat Friendly Emotes" pairs with
     * ".../emoticons/animated+", and index 4 "Packs" with the packslarge leaf.
     */
    private static final String[] customizationEmoticonsLabels = {
            "Customization", "Emoticons", "Chat Friendly Emotes",
            "Other", "Packs", "Visual Purpose Emotes",
            };
    
    /**
     * Group 7, with eight entries: parent, self and six device leaves.
     */
    private static final String[] customizationHandheldsQueries = {
            "in:customization/+", "in:customization/handhelds+", "in:customization/handhelds/pspwallpaper+",
            "in:customization/handhelds/pocketpc2002+", "in:customization/handhelds/pocketblinds+", "in:customization/handhelds/samsung+",
            "in:customization/handhelds/iphone+", "in:customization/handhelds/zlauncher+",
            };
    
    /**
     * Eight labels for customizationHandheldsQueries, matched by position.
     */
    private static final String[] customizationHandheldsLabels = {
            "Customization", "Handhelds", "PSP Wallpaper",
            "Pocket PC 2002", "PocketBlinds", "Samsung",
            "iPod & iPhone", "zLauncher", 
            };
    
    /**
     * Group 8, with nine entries; index 8 is ".../icons/sigbanners+".
     */
    private static final String[] customizationIconsQueries = {
            "in:customization/+", "in:customization/icons+", "in:customization/icons/avatars+",
            "in:customization/icons/cursors+", "in:customization/icons/dock+", "in:customization/icons/ip+",
            "in:customization/icons/os+", "in:customization/icons/other+", "in:customization/icons/sigbanners+",
            };
    
    /**
     * Nine labels for customizationIconsQueries; "Signature Banners" at 8.
     */
    private static final String[] customizationIconsLabels = {
            "Customization", "Icons", "Avatars",
            "Cursors", "Dock Icons", "IconPackager",
            "OS Icons", "Other", "Signature Banners",
            };
    
    /**
     * Group 9, with five entries: parent, self and three widget leaves.
     */
    private static final String[] customizationModulesQueries = {
            "in:customization/+", "in:customization/modules+", "in:customization/modules/dashboardwidgets+",
            "in:customization/modules/dxobject+", "in:customization/modules/yahoowidgets+",
            };
    
    /**
     * Five labels for customizationModulesQueries, matched by position.
     */
    private static final String[] customizationModulesLabels = {
            "Customization", "Modules & Plugins",  "Dashboard Widgets",
            "DesktopX Objects", "Yahoo Widgets",
            };
    
    /**
     * Group 10, with 26 entries and leaves at 2 to 25; index 20 is ".../skins/themes+" and index
     * 22 is ".../skins/vdm+".
     */
    private static final String[] customizationSkinsQueries = {
            "in:customization/+", "in:customization/skins+", "in:customization/skins/applaunchers+",
            "in:customization/skins/audio+", "in:customization/skins/calc+",
            "in:customization/skins/calendars+", "in:customization/skins/cellthemes+", "in:customization/skins/clocks+",
            "in:customization/skins/email+", "in:customization/skins/filesharing+",
            "in:customization/skins/games+", "in:customization/skins/graphics+", "in:customization/skins/im+",
            "in:customization/skins/inetutil+", "in:customization/skins/linuxutil+",
            "in:customization/skins/macutilities+", "in:customization/skins/media+", "in:customization/skins/news+",
            "in:customization/skins/notes+", "in:customization/skins/organizers+",
            "in:customization/skins/themes+", "in:customization/skins/sysmonitor+", "in:customization/skins/vdm+",
            "in:customization/skins/web+", "in:customization/skins/windows+",
            "in:customization/skins/vistautil+",
            };
    
    /**
     * The 26 labels for customizationSkinsQueries. Index 20 "Shell Themes" pairs with
     * ".../skins/themes+", and 22 "Virtual Desktop Managers" with ".../skins/vdm+".
     */
    private static final String[] customizationSkinsLabels = {
            "Customization", "Skins & Themes", "Application Launchers", 
            "Audio Utilities", "Calculators", "Calendars", 
            "Cell Phone Themes", "Clocks", "Email", 
            "File Sharing", "Games", "Graphics Utilities", 
            "Instant Messengers", "Internet Utilities", "Linux and Unix Utilities", 
            "Macintosh Utilities", "Media Players", "News", 
            "Notes & Notepads", "Personal Organizers", "Shell Themes", 
            "System Monitoring", "Virtual Desktop Managers", "Web Browsers", 
            "Windows Utilities", "Windows Vista Utilities",
            };
    
    /**
     * Group 11, the last Customization list, with 26 entries; index 8 is
     * ".../wallpaper/widescreen+".
     */
    private static final String[] customizationWallpaperQueries = {
            "in:customization/+", "in:customization/wallpaper+", "in:customization/wallpaper/3d+",
            "in:customization/wallpaper/abstract+", "in:customization/wallpaper/animals+", "in:customization/wallpaper/deviantart+",
            "in:customization/wallpaper/fantasy+", "in:customization/wallpaper/fractals+", "in:customization/wallpaper/widescreen+",
            "in:customization/wallpaper/scenery+", "in:customization/wallpaper/apple+", "in:customization/wallpaper/horror+", 
            "in:customization/wallpaper/minimalistic+", "in:customization/wallpaper/multidisplay+", "in:customization/wallpaper/other+",
            "in:customization/wallpaper/people+", "in:customization/wallpaper/photomanip+", "in:customization/wallpaper/political+",
            "in:customization/wallpaper/scifi+", "in:customization/wallpaper/stilllife+", "in:customization/wallpaper/technical+",
            "in:customization/wallpaper/tiles+", "in:customization/wallpaper/vector+", "in:customization/wallpaper/vehicles+",
            "in:customization/wallpaper/vexel+", "in:customization/wallpaper/iphone+",
            };
    
    /**
     * The 26 labels for customizationWallpaperQueries. Index 8 "HDTV & Widescreen" pairs with the
     * widescreen leaf, and index 13 "Multi Display" with ".../wallpaper/multidisplay+".
     */
    private static final String[] customizationWallpaperLabels = {
            "Customization", "Wallpaper", "3 Dimensional",
            "Abstract", "Animals & Plants", "DeviantArt",
            "Fantasy", "Fractals", "HDTV & Widescreen",
            "Landscapes & Scenery", "Mac &amp", "Macabre & Horror",
            "Minimalistic", "Multi Display", "Other",
            "People", "Photo Manipulated", "Political",
            "Science Fiction", "Still Life", "Technical",
            "Tiles", "Vector", "Vehicles",
            "Vexel", "iPhone & iPod Touch", 
            };
    
    /**
     * This is categoryQueryTree[11]: 12 lists aligned with customizationQueries, so slot 10 is
     * customizationSkinsQueries.
     */
    protected static final String[][] customizationQueryGroups = {
            topCategoryQueries, customizationQueries, customizationCellQueries,
            customizationScreenshotsQueries, customizationVisualizationQueries, customizationDollsQueries,
            customizationEmoticonsQueries, customizationHandheldsQueries, customizationIconsQueries,
            customizationModulesQueries, customizationSkinsQueries, customizationWallpaperQueries,
            };

    /**
     * The label twin of customizationQueryGroups, with 12 slots.
     */
    protected static final String[][] customizationLabelGroups = {
            topCategoryLabels, customizationLabels, customizationCellLabels,
            customizationScreenshotsLabels, customizationVisualizationLabels, customizationDollsLabels,
            customizationEmoticonsLabels, customizationHandheldsLabels, customizationIconsLabels,
            customizationModulesLabels, customizationSkinsLabels, customizationWallpaperLabels,
            };
    
    /**
     * Cartoons & Comics second-level list, with four entries, opened from topCategoryQueries
     * position 12; the digital and traditional entries open groups 2 and 3.
     */
    private static final String[] cartoonsQueries = {
            "in:+", "in:cartoons+", "in:cartoons/digital+",
            "in:cartoons/traditional+",
            };
    
    /**
     * Four labels for cartoonsQueries; "Digital Media" at 2 and "Traditional Media" at 3.
     */
    private static final String[] cartoonsLabels = {
            "All Categories", "Cartoons & Comics", "Digital Media",
            "Traditional Media", 
            };
    
    /**
     * Group 2, with four entries; the leaves are cartoons and comics.
     */
    private static final String[] cartoonsDigitalQueries = {
            "in:cartoons/+", "in:cartoons/digital+", "in:cartoons/digital/cartoons+",
            "in:cartoons/digital/comics+",
            };

    /**
     * Four labels for cartoonsDigitalQueries in the same order.
     */
    private static final String[] cartoonsDigitalLabels = {
            "Cartoons & Comics", "Digital Media", "Cartoons",
            "Comics", 
            };

    /**
     * Group 3, with four entries and the same two leaves under the traditional path.
     */
    private static final String[] cartoonsTraditionalQueries = {
            "in:cartoons/+", "in:cartoons/traditional+", "in:cartoons/traditional/cartoons+",
            "in:cartoons/traditional/comics+",
            };
    
    /**
     * Four labels for cartoonsTraditionalQueries; they match cartoonsDigitalLabels apart from
     * index 1.
     */
    private static final String[] cartoonsTraditionalLabels = {
            "Cartoons & Comics", "Traditional Media", "Cartoons",
            "Comics",
            };
    
    /**
     * This is categoryQueryTree[12]: four lists aligned with cartoonsQueries.
     */
    protected static final String[][] cartoonsQueryGroups = {
            topCategoryQueries, cartoonsQueries, cartoonsDigitalQueries,
            cartoonsTraditionalQueries,
            };

    /**
     * The label twin of cartoonsQueryGroups.
     */
    protected static final String[][] cartoonsLabelGroups = {
            topCategoryLabels, cartoonsLabels, cartoonsDigitalLabels,
            cartoonsTraditionalLabels,
            };

    /**
     * Manga & Anime second-level list, with four entries, opened from topCategoryQueries position
     * 13; it has the same digital/traditional split as cartoonsQueries.
     */
    private static final String[] mangaQueries = {
            "in:+", "in:manga+", "in:manga/digital+",
            "in:manga/traditional+",
            };
    
    /**
     * Four labels for mangaQueries.
     */
    private static final String[] mangaLabels = {
            "All Categories", "Manga & Anime", "Digital Media",
            "Traditional Media", 
            };
    
    /**
     * Group 2, with eight entries; index 5 is ".../digital/oekaki+".
     */
    private static final String[] mangaDigitalQueries = {
            "in:manga/+", "in:manga/digital+", "in:manga/digital/3d+",
            "in:manga/digital/drawings+", "in:manga/digital/manga+", "in:manga/digital/oekaki+",
            "in:manga/digital/paintings+", "in:manga/digital/vector+",
            };
    
    /**
     * Eight labels for mangaDigitalQueries, matched by position; "Oekaki" at 5.
     */
    private static final String[] mangaDigitalLabels = {
            "Manga & Anime", "Digital Media", "3D",
            "Drawings", "Manga (comics", "Oekaki",
            "Paintings", "Vector", 
            };
    
    /**
     * Group 3, with six entries; the leaves are drawings, manga, mixedmedia and paintings.
     */
    private static final String[] mangaTraditionalQueries = {
            "in:manga/+", "in:manga/traditional+", "in:manga/traditional/drawings+",
            "in:manga/traditional/manga+", "in:manga/traditional/mixedmedia+", "in:manga/traditional/paintings+",
            };
    
    /**
     * Six labels for mangaTraditionalQueries in the same order.
     */
    private static final String[] mangaTraditionalLabels = {
            "Manga & Anime", "Traditional Media", "Drawings",
            "Manga (comics", "Mixed Media", "Paintings", 
            };

    /**
     * This is categoryQueryTree[13]: four lists aligned with mangaQueries.
     */
    protected static final String[][] mangaQueryGroups = {
            topCategoryQueries, mangaQueries, mangaDigitalQueries,
            mangaTraditionalQueries,
            };

    /**
     * The label twin of mangaQueryGroups.
     */
    protected static final String[][] mangaLabelGroups = {
            topCategoryLabels, mangaLabels, mangaDigitalLabels,
            mangaTraditionalLabels,
            };

    /**
     * Anthro second-level list, with four entries, opened from topCategoryQueries position 14; it
     * is separate from the "in:artisan/anthro+" craft list.
     */
    private static final String[] anthroQueries = {
            "in:+", "in:anthro+", "in:anthro/digital+",
            "in:anthro/traditional+",
            };
    
    /**
     * Four labels for anthroQueries.
     */
    private static final String[] anthroLabels = {
            "All Categories", "Anthro", "Digital Media",
            "Traditional Media", 
            };
    
    /**
     * Group 2, with 11 entries; index 7 is ".../digital/photomanipulation+".
     */
    private static final String[] anthroDigitalQueries = {
            "in:anthro/+", "in:anthro/digital+", "in:anthro/digital/3d+",
            "in:anthro/digital/drawings+", "in:anthro/digital/mixed+", "in:anthro/digital/other+",
            "in:anthro/digital/paintings+", "in:anthro/digital/photomanipulation+", "in:anthro/digital/pixel+",
            "in:anthro/digital/tutorials+", "in:anthro/digital/vector+", 
            };
    
    /**
     * The 11 labels for anthroDigitalQueries; index 6 "Painting & Airbrushing" pairs with
     * ".../digital/paintings+".
     */
    private static final String[] anthroDigitalLabels = {
            "Anthro", "Digital Media", "3-Dimensional",
            "Drawings", "Mixed Media", "Other",
            "Painting & Airbrushing", "Photomanipulation", "Pixel Art",
            "Tutorials", "Vector",
            };
    
    /**
     * Group 3, with eight entries; index 6 is ".../traditional/sculpture+".
     */
    private static final String[] anthroTraditionalQueries = {
            "in:anthro/+", "in:anthro/traditional+", "in:anthro/traditional/drawings+",
            "in:anthro/traditional/mixedmedia+", "in:anthro/traditional/other+", "in:anthro/traditional/paintings+",
            "in:anthro/traditional/sculpture+", "in:anthro/traditional/tutorials+",
            };
    
    /**
     * Eight labels for anthroTraditionalQueries, matched by position.
     */
    private static final String[] anthroTraditionalLabels = {
            "Anthro", "Traditional Media", "Drawings",
            "Mixed Media", "Other", "Painting & Airbrushing",
            "Sculpture", "Tutorials",
            };
    
    /**
     * This is categoryQueryTree[14]: four lists aligned with anthroQueries.
     */
    protected static final String[][] anthroQueryGroups = {
            topCategoryQueries, anthroQueries, anthroDigitalQueries,
            anthroTraditionalQueries,
            };

    /**
     * The label twin of anthroQueryGroups.
     */
    protected static final String[][] anthroLabelGroups = {
            topCategoryLabels, anthroLabels, anthroDigitalLabels,
            anthroTraditionalLabels,
            };

    /**
     * Fan Art second-level list, with eight entries, opened from topCategoryQueries position 15;
     * entries 2 to 7 open fanArtQueryGroups 2 to 7.
     */
    private static final String[] fanArtQueries = {
            "in:+", "in:fanart+", "in:fanart/anthro+",
            "in:fanart/cartoons+", "in:fanart/digital+", "in:fanart/manga+",
            "in:fanart/traditional+", "in:fanart/wallpaper+",
            };
    
    /**
     * Eight labels for fanArtQueries; index 7 "Wallpaper" pairs with "in:fanart/wallpaper+".
     */
    private static final String[] fanArtLabels = {
            "All Categories", "Fan Art", "Anthro",
            "Cartoons & Comics", "Digital Art", "Manga & Anime",
            "Traditional Art", "Wallpaper", 
            };
    
    /**
     * Group 2, with four entries; the leaves are digital and traditional.
     */
    private static final String[] fanArtAnthroQueries = {
            "in:fanart/+", "in:fanart/anthro+", "in:fanart/anthro/digital+",
            "in:fanart/anthro/traditional+", 
            };
    
    /**
     * Four labels for fanArtAnthroQueries.
     */
    private static final String[] fanArtAnthroLabels = {
            "Fan Art", "Anthro", "Digital",
            "Traditional",
            };
    
    /**
     * Group 3, with four entries and the same digital/traditional leaves.
     */
    private static final String[] fanArtCartoonsQueries = {
            "in:fanart/+", "in:fanart/cartoons+", "in:fanart/cartoons/digital+",
            "in:fanart/cartoons/traditional+", 
            };
    
    /**
     * Four labels for fanArtCartoonsQueries.
     */
    private static final String[] fanArtCartoonsLabels = {
            "Fan Art", "Cartoons & Comics", "Digital",
            "Traditional", 
            };
    
    /**
     * Group 4, with eight entries; index 2 is ".../digital/3dfanart+".
     */
    private static final String[] fanArtDigitalQueries = {
            "in:fanart/+", "in:fanart/digital+", "in:fanart/digital/3dfanart+",
            "in:fanart/digital/drawings+", "in:fanart/digital/other+", "in:fanart/digital/painting+",
            "in:fanart/digital/vector+", "in:fanart/digital/vexel+",
            };
    
    /**
     * Eight labels for fanArtDigitalQueries; "3-Dimensional Art" at 2 and "Vexel Art" at 7.
     */
    private static final String[] fanArtDigitalLabels = {
            "Fan Art", "Digital Art", "3-Dimensional Art",
            "Drawings", "Other", "Painting & Airbrushing",
            "Vector", "Vexel Art", 
            }; 
    
    /**
     * Group 5, with four entries and the digital/traditional leaves.
     */
    private static final String[] fanArtMangaQueries = {
            "in:fanart/+", "in:fanart/manga+", "in:fanart/manga/digital+",
            "in:fanart/manga/traditional+", 
            };
    
    /**
     * Four labels for fanArtMangaQueries.
     */
    private static final String[] fanArtMangaLabels = {
            "Fan Art", "Manga & Anime", "Digital",
            "Traditional",
            };
    
    /**
     * Group 6, with four entries; the leaves are drawings and paintings.
     */
    private static final String[] fanArtTraditionalQueries = {
            "in:fanart/+", "in:fanart/traditional+", "in:fanart/traditional/drawings+",
            "in:fanart/traditional/paintings+", 
            };
    
    /**
     * Four labels for fanArtTraditionalQueries.
     */
    private static final String[] fanArtTraditionalLabels = {
            "Fan Art", "Traditional Art", "Drawings",
            "Paintings",
            };
    
    /**
     * Group 7, the last Fan Art list, with six entries.
     */
    private static final String[] fanArtWallpaperQueries = {
            "in:fanart/+", "in:fanart/wallpaper+", "in:fanart/wallpaper/books+",
            "in:fanart/wallpaper/games+", "in:fanart/wallpaper/movies+", "in:fanart/wallpaper/other+",
            };
    
    /**
     * Six labels for fanArtWallpaperQueries; "Books & Novels" at 2 pairs with
     * ".../wallpaper/books+".
     */
    private static final String[] fanArtWallpaperLabels = {
            "Fan Art", "Wallpaper", "Books & Novels",
            "Games", "Movies &amp", "Other",
            };
    
    /**
     * This is categoryQueryTree[15]: eight lists aligned with fanArtQueries.
     */
    protected static final String[][] fanArtQueryGroups = {
            topCategoryQueries, fanArtQueries, fanArtAnthroQueries,
            fanArtCartoonsQueries, fanArtDigitalQueries, fanArtMangaQueries,
            fanArtTraditionalQueries, fanArtWallpaperQueries,
            };

    /**
     * The label twin of fanArtQueryGroups.
     */
    protected static final String[][] fanArtLabelGroups = {
            topCategoryLabels, fanArtLabels, fanArtAnthroLabels,
            fanArtCartoonsLabels, fanArtDigitalLabels, fanArtMangaLabels,
            fanArtTraditionalLabels, fanArtWallpaperLabels,
            };

    /**
     * Resources & Stock Images second-level list, with 15 entries, opened from topCategoryQueries
     * position 16. Entry 14 is ".../filmresources+", which opens resourcesFilmQueries.
     */
    private static final String[] resourcesQueries = {
            "in:+", "in:resources+", "in:resources/3dmodels+",
            "in:resources/applications+", "in:resources/clipart+", "in:resources/patterns+",
            "in:resources/fonts+", "in:resources/fractal+", "in:resources/lineart+",
            "in:resources/littemplates+", "in:resources/stockart+", "in:resources/textures+",
            "in:resources/tutorials+", "in:resources/vector+", "in:resources/filmresources+",
            };
    
    /**
     * The 15 labels for resourcesQueries; index 9 "Literature Templates" pairs with
     * "in:resources/littemplates+".
     */
    private static final String[] resourcesLabels = {
            "All Categories", "Resources & Stock Images", "3D Models",
            "Application Resources", "Clipart", "Designs & Patterns",
            "Fonts", "Fractal Resources", "Line-art & Character Templates",
            "Literature Templates", "Stock Images", "Textures",
            "Tutorials", "Vector Resources", "Video Resources & Tutorials",
            };
    
    /**
     * Group 2 holds parent and self only.
     */
    private static final String[] resources3DModelsQueries = {
            "in:resources/+", "in:resources/3dmodels+",
            };
    
    /**
     * Two labels for resources3DModelsQueries.
     */
    private static final String[] resources3DModelsLabels = {
            "Resources & Stock Images", "3D Models",
            };
    
    /**
     * Group 3, with 19 entries; each leaf names one tool's resource type.
     */
    private static final String[] resourcesApplicationsQueries = {
            "in:resources/+", "in:resources/applications+", "in:resources/applications/cinema4d+",
            "in:resources/applications/painter+", "in:resources/applications/flash+", "in:resources/applications/gimpbrushes+",
            "in:resources/applications/gimpactions+", "in:resources/applications/illustratoractions+", "in:resources/applications/illustratorbrushes+",
            "in:resources/applications/symbols+", "in:resources/applications/lightroom+", "in:resources/applications/other+",
            "in:resources/applications/psp+", "in:resources/applications/psd+", "in:resources/applications/psactions+",
            "in:resources/applications/psbrushes+", "in:resources/applications/customshape+", "in:resources/applications/psgradient+",
            "in:resources/applications/swatches+",
            };
    
    /**
     * The 19 labels for resourcesApplicationsQueries, tied to the leaves by position only.
     */
    private static final String[] resourcesApplicationsLabels = {
            "Resources & Stock Images", "Application Resources", "Cinema 4",
            "Corel Painter", "Flash .FLA Files", "GIMP Brushes",
            "GIMP Scripts & Plugins", "Illustrator Actions", "Illustrator Brushes",
            "Illustrator Symbols", "Lightroom Presets", "Other",
            "Paint Shop Pro", "Photoshop .PSD Files", "Photoshop Actions",
            "Photoshop Brushes", "Photoshop Custom Shapes", "Photoshop Gradients & Patterns",
            "Photoshop Swatches", 
            };
    
    /**
     * Group 4 holds parent and self only.
     */
    private static final String[] resourcesClipartQueries = {
            "in:resources/+", "in:resources/clipart+",
            };
    
    /**
     * Two labels for resourcesClipartQueries.
     */
    private static final String[] resourcesClipartLabels = {
            "Resources & Stock Images", "Clipart",
            };
    
    /**
     * Group 5, with nine entries; index 3 is ".../patterns/blueprints+".
     */
    private static final String[]resourcesPatternsQueries = {
            "in:resources/+", "in:resources/patterns+", "in:resources/patterns/beading+",
            "in:resources/patterns/blueprints+", "in:resources/patterns/needlework+", "in:resources/patterns/other+",
            "in:resources/patterns/papercraft+", "in:resources/patterns/scrapbooking+", "in:resources/patterns/sewing+",
            };
    
    /**
     * Nine labels for resourcesPatternsQueries; "Beading & Jewelry Patterns" at 2 pairs with
     * ".../patterns/beading+".
     */
    private static final String[] resourcesPatternsLabels = {
            "Resources & Stock Images", "Designs & Patterns", "Beading & Jewelry Patterns",
            "Blueprints", "Needlework", "Other",
            "Papercraft", "Scrapbooking", "Sewing Patterns",
            };
    
    /**
     * Group 6, with ten entries: parent, self and eight font styles.
     */
    private static final String[] resourcesFontsQueries = {
            "in:resources/+", "in:resources/fonts+", "in:resources/fonts/blackletter+",
            "in:resources/fonts/chirographic+", "in:resources/fonts/nonwestern+", "in:resources/fonts/other+",
            "in:resources/fonts/pixel+", "in:resources/fonts/sansserif+", "in:resources/fonts/serif+",
            "in:resources/fonts/slabserif+", 
            };
    
    /**
     * Ten labels for resourcesFontsQueries; "Non-Western" at 4 pairs with ".../fonts/nonwestern+".
     */
    private static final String[] resourcesFontsLabels = {
            "Resources & Stock Images", "Fonts", "Blackletter",
            "Chirographic", "Non-Western", "Other",
            "Pixel", "Sans Serif", "Serif",
            "Slab Serif",
            };
    
    /**
     * Group 7, with six entries; index 3 is ".../fractal/flamepacks+".
     */
    private static final String[] resourcesFractalQueries = {
            "in:resources/+", "in:resources/fractal+", "in:resources/fractal/gradients+",
            "in:resources/fractal/flamepacks+", "in:resources/fractal/plugins+", "in:resources/fractal/scripts+",
            };
    
    /**
     * Six labels for resourcesFractalQueries; index 3 "Parameter Packs" pairs with that flamepacks
     * leaf.
     */
    private static final String[] resourcesFractalLabels = {
            "Resources & Stock Images", "Fractal Resources", "Gradients",
            "Parameter Packs", "Plug-ins", "Scripts",
            };
    
    /**
     * Group 8 holds parent and self only.
     */
    private static final String[] resourcesLineArtQueries = {
            "in:resources/+", "in:resources/lineart+",
            };
    
    /**
     * Two labels for resourcesLineArtQueries.
     */
    private static final String[] resourcesLineArtLabels = {
            "Resources & Stock Images", "Line-art & Character Templates",
            };
    
    /**
     * Group 9 holds parent and self only.
     */
    private static final String[]resourcesLitTemplatesQueries = {
            "in:resources/+", "in:resources/littemplates+",
            };
    
    /**
     * Two labels for resourcesLitTemplatesQueries.
     */
    private static final String[] resourcesLitTemplatesLabels = {
            "Resources & Stock Images", "Literature Templates",
            };
    
    /**
     * Group 10, with 13 entries; index 12 is ".../stockart/premade+".
     */
    private static final String[] resourcesStockArtQueries = {
            "in:resources/+", "in:resources/stockart+", "in:resources/stockart/3drenders+",
            "in:resources/stockart/animals+", "in:resources/stockart/classical+", "in:resources/stockart/food+",
            "in:resources/stockart/fractal+", "in:resources/stockart/model+", "in:resources/stockart/nature+",
            "in:resources/stockart/objects+", "in:resources/stockart/places+", "in:resources/stockart/plants+",
            "in:resources/stockart/premade+",
            };

    /**
     * The 13 labels for resourcesStockArtQueries; "Premade Backgrounds" at 12.
     */
    private static final String[] resourcesStockArtLabels = {
            "Resources & Stock Images", "Stock Images", "3D & Renders",
            "Animals", "Classical & Vintage", "Food",
            "Fractals", "Model", "Nature",
            "Objects", "Places", "Plants",
            "Premade Backgrounds",
            };
    
    /**
     * Group 11, with ten entries; index 6 is ".../textures/water+".
     */
    private static final String[] resourcesTexturesQueries = {
            "in:resources/+", "in:resources/textures+", "in:resources/textures/abstract+",
            "in:resources/textures/bokeh+", "in:resources/textures/fabric+", "in:resources/textures/flat+",
            "in:resources/textures/water+", "in:resources/textures/metallic+", "in:resources/textures/organic+", 
            "in:resources/textures/other+", 
            };
    
    /**
     * Ten labels for resourcesTexturesQueries; index 6 "Liquid" pairs with that water leaf.
     */
    private static final String[] resourcesTexturesLabels = {
            "Resources & Stock Images", "Textures", "Abstract",
            "Bokeh", "Fabric", "Flat",
            "Liquid", "Metallic", "Organic",
            "Other",
            };
    
    /**
     * Group 12, with 14 entries; index 4 ".../tutorials/tutorials+" repeats the parent segment.
     */
    private static final String[] resourcesTutorialsQueries = {
            "in:resources/+", "in:resources/tutorials+", "in:resources/tutorials/appreference+",
            "in:resources/tutorials/artisancrafts+", "in:resources/tutorials/tutorials+", "in:resources/tutorials/digiart+",
            "in:resources/tutorials/flash+", "in:resources/tutorials/fractaltutorials+", "in:resources/tutorials/other+",
            "in:resources/tutorials/photography+", "in:resources/tutorials/tradart+", "in:resources/tutorials/typography+",
            "in:resources/tutorials/webdesign+", "in:resources/tutorials/writing+",            
            };

    /**
     * The 14 labels for resourcesTutorialsQueries, matched by position; index 2 "Application
     * Reference" pairs with ".../tutorials/appreference+".
     */
    private static final String[] resourcesTutorialsLabels = {
            "Resources & Stock Images", "Tutorials", "Application Reference",
            "Artisan Crafts", "DeviantArt Tutorials", "Digital Art",
            "Flash", "Fractal Tutorials", "Other",
            "Photography", "Traditional Art", "Typography",
            "Web Design", "Writing", 
            };
    
    /**
     * Group 13 holds parent and self only.
     */
    private static final String[] resourcesVectorQueries = {
            "in:resources/+", "in:resources/vector+",
            };
    
    /**
     * Two labels for resourcesVectorQueries.
     */
    private static final String[] resourcesVectorLabels = {
            "Resources & Stock Images", "Vector Resources",
            };
    
    /**
     * Group 14, the last Resources list, with seven entries; index 6 is
     * ".../filmresources/techtutorials+".
     */
    private static final String[] resourcesFilmQueries = {
            "in:resources/+", "in:resources/filmresources+", "in:resources/filmresources/devarttut+",
            "in:resources/filmresources/software+", "in:resources/filmresources/filmproduction+", "in:resources/filmresources/stockfilm+", 
            "in:resources/filmresources/techtutorials+", 
            };
    
    /**
     * Seven labels for resourcesFilmQueries; "Technique Video Tutorials" at 6.
     */
    private static final String[] resourcesFilmLabels = {
            "Resources & Stock Images", "Video Resources & Tutorials", "DeviantArt Tutorials", 
            "Film Software Tutorials", "Filmmaking & Animation Tools", "Stock Film", 
            "Technique Video Tutorials", 
            };
    
    /**
     * This is categoryQueryTree[16]: 15 lists aligned with resourcesQueries;
     * categoryQueryTree[16][11][6] is "in:resources/textures/water+".
     */
    protected static final String[][] resourcesQueryGroups = {
            topCategoryQueries, resourcesQueries, resources3DModelsQueries,
            resourcesApplicationsQueries, resourcesClipartQueries, resourcesPatternsQueries,
            resourcesFontsQueries, resourcesFractalQueries, resourcesLineArtQueries,
            resourcesLitTemplatesQueries, resourcesStockArtQueries, resourcesTexturesQueries,
            resourcesTutorialsQueries, resourcesVectorQueries, resourcesFilmQueries,
            };

    /**
     * The label twin of resourcesQueryGroups; categoryLabelTree[16][11][6] is "Liquid".
     */
    protected static final String[][] resourcesLabelGroups = {
            topCategoryLabels, resourcesLabels, resources3DModelsLabels,
            resourcesApplicationsLabels, resourcesClipartLabels, resourcesPatternsLabels,
            resourcesFontsLabels, resourcesFractalLabels, resourcesLineArtLabels,
            resourcesLitTemplatesLabels, resourcesStockArtLabels, resourcesTexturesLabels,
            resourcesTutorialsLabels, resourcesVectorLabels, resourcesFilmLabels,
            };
    
    /**
     * Community Projects second-level list, with five entries, opened from topCategoryQueries
     * position 17. Entry 4 ".../projects/projects+" repeats the segment and opens
     * projectsProjectsQueries.
     */
    private static final String[] projectsQueries = {
            "in:+", "in:projects+", "in:projects/awareness+",
            "in:projects/holidays+", "in:projects/projects+",
            };
    
    /**
     * Five labels for projectsQueries.
     */
    private static final String[] projectsLabels = {
            "All Categories", "Community Projects", "Awareness",
            "Holidays", "Projects", 
            };
    
    /**
     * Group 2, with eight entries: parent, self and one leaf per year shown in the paths.
     */
    private static final String[] projectsAwarenessQueries = {
            "in:projects/+", "in:projects/awareness+", "in:projects/awareness/2009+", 
            "in:projects/awareness/2010+", "in:projects/awareness/2011+", "in:projects/awareness/2012+",
            "in:projects/awareness/2013+", "in:projects/awareness/2014+",
            };
    
    /**
     * Eight labels for projectsAwarenessQueries that repeat each leaf's year text by position.
     */
    private static final String[] projectsAwarenessLabels = {
            "Community Projects", "Awareness", "2009", 
            "2010", "2011", "2012",
            "2013", "2014", 
            };
    
    /**
     * Group 3, with 14 entries; the recurring leaf is at 2, followed by year leaves whose path
     * words take two spellings.
     */
    private static final String[] projectsHolidaysQueries = {
            "in:projects/+", "in:projects/holidays+", "in:projects/holidays/recurring+",
            "in:projects/holidays/holidays2004+", "in:projects/holidays/holidays2005+", "in:projects/holidays/holidays2007+", 
            "in:projects/holidays/2009+", "in:projects/holidays/2010+",
            "in:projects/holidays/2011+", "in:projects/holidays/2012+", "in:projects/holidays/2013+", 
            "in:projects/holidays/2014+", "in:projects/holidays/2015+", "in:projects/holidays/2016+",
            };
    
    /**
     * The 14 labels for projectsHolidaysQueries. "Recurring" is at 2, and the years follow in the
     * same order as the query leaves.
     */
    private static final String[] projectsHolidaysLabels = {
            "Community Projects", "Holidays", "Recurring",
            "2004", "2005", "2007", 
            "2009", "2010", "2011", 
            "2012", "2013", "2014",
            "2015", "2016", 
            };
    
    /**
     * Group 4, with 16 entries: parent, self and 14 named project leaves.
     */
    private static final String[] projectsProjectsQueries = {
            "in:projects/+", "in:projects/projects+", "in:projects/projects/1000cranes+",
            "in:projects/projects/aionline+", "in:projects/projects/chaosgerbil+", "in:projects/projects/collabda+",
            "in:projects/projects/summit2005ideas+", "in:projects/projects/freefella+", "in:projects/projects/guardianangels+", 
            "in:projects/projects/personalnightmare+", "in:projects/projects/nanowrimo+", "in:projects/projects/odyssey+",
            "in:projects/projects/peace+", "in:projects/projects/triumph+", "in:projects/projects/vectorbook+", 
            "in:projects/projects/thoughtart+", 
            };
    
    /**
     * The 16 labels for projectsProjectsQueries, tied to the leaves only by position.
     */
    private static final String[] projectsProjectsLabels = {
            "Community Projects", "Projects", "1000 deviants 1000 cranes",
            "Art Institute Online", "CH405 G3RB1", "Collabd", 
            "DeviantArt Summit 2005 Ideas",  "Free Fella", "Guardian Angels Project", 
            "My Personal Nightmare", "NaNoWriMo", "Odyssey Project",
            "The Peace Sign", "The Triumph Project", "Vector Colouring Book",
            "thought", 
            };
    
    /**
     * This is categoryQueryTree[17]: five lists aligned with projectsQueries.
     */
    protected static final String[][] projectsQueryGroups = {
            topCategoryQueries, projectsQueries, projectsAwarenessQueries,
            projectsHolidaysQueries, projectsProjectsQueries,
            };

    /**
     * The label twin of projectsQueryGroups.
     */
    protected static final String[][] projectsLabelGroups = {
            topCategoryLabels, projectsLabels, projectsAwarenessLabels,
            projectsHolidaysLabels, projectsProjectsLabels,
            };
    
    /**
     * Contests second-level list, with 19 entries, opened from topCategoryQueries position 18.
     * After parent and self comes one entry per year from 2000 to 2016, so year Y sits at index Y
     * - 2000 + 2. For example, 2005 is at 7 and opens contestsQueryGroups[7], contests2005Queries.
     */
    private static final String[] contestsQueries = {
            "in:+", "in:contests+", "in:contests/2000+", "in:contests/2001+",
            "in:contests/2002+", "in:contests/2003+", "in:contests/2004+",
            "in:contests/2005+", "in:contests/2006+", "in:contests/2007+",
            "in:contests/2008+", "in:contests/2009+", "in:contests/2010+",
            "in:contests/2011+", "in:contests/2012+", "in:contests/2013+", 
            "in:contests/2014+", "in:contests/2015+", "in:contests/2016+",
            };
    
    /**
     * The 19 labels for contestsQueries; each year label sits at the same index as its
     * "in:contests/<year>+" entry.
     */
    private static final String[] contestsLabels = {
            "All Categories", "Contests", "2000",
            "2001", "2002", "2003",
            "2004", "2005", "2006",
            "2007", "2008", "2009",
            "2010", "2011", "2012",
            "2013", "2014", "2015",
            "2016",
            };            
    
    /**
     * Group 2 (year 2000): parent "in:contests/+", self "in:contests/2000+" and a single leaf.
     */
    private static final String[] contests2000Queries = {
            "in:contests/+", "in:contests/2000+", "in:contests/2000/holiday+",
            };
    
    /**
     * Three labels for contests2000Queries.
     */
    private static final String[] contests2000Labels = {
            "Contests", "2000", "Holiday 2000",
            };
    
    /**
     * Group 3 (2001): parent at 0, the year at 1, then one leaf per contest.
     */
    private static final String[] contests2001Queries = {
            "in:contests/+", "in:contests/2001+", "in:contests/2001/hundredk+",
            "in:contests/2001/devianticon+", "in:contests/2001/dfw+", "in:contests/2001/logo+",
            "in:contests/2001/mascot+", "in:contests/2001/dreamavs+", "in:contests/2001/fellastolexmas+",
            "in:contests/2001/dafuture+", "in:contests/2001/gnutella+", "in:contests/2001/halloween2001+",
            "in:contests/2001/logoheader+", "in:contests/2001/pelogo+", "in:contests/2001/scdlogo+",
            "in:contests/2001/skateboard+", "in:contests/2001/starscreens+", "in:contests/2001/tshirtdecone+",
            "in:contests/2001/tshirtnovone+", "in:contests/2001/trillianskin+", "in:contests/2001/valentines+",
            "in:contests/2001/opinionhated+",
            };
    
    /**
     * Labels for contests2001Queries, read by the same position.
     */
    private static final String[] contests2001Labels = {
            "Contests", "2001", "100K Deviations",
            "CommDev deviantIcon", "DailyFishWrap", "DeviantArt Logo",
            "DeviantArt Mascot", "Dream", "Fella Stole Christmas",
            "Fight The Future", "Gnutella Logo", "Halloween 2001",
            "Logo Header", "PixelEffect Logo", "Silent Circuit Designs",
            "Skateboard", "Stardock Screenshots", "T-Shirt :: Dec 01",
            "T-Shirt :: Nov 01", "Trillian", "Valentines 2001",
            "opinionhated",
            };
            
    /**
     * Group 4 (2002): parent, the year, then contest leaves.
     */
    private static final String[] contests2002Queries = {
            "in:contests/+", "in:contests/2002+", "in:contests/2002/fivefourclothingdesignone+",
            "in:contests/2002/axialisicon+", "in:contests/2002/backtoschool+", "in:contests/2002/christmas2002+",
            "in:contests/2002/dav3communitydesign+", "in:contests/2002/da0wnsj00+", "in:contests/2002/dalinkbutton+",
            "in:contests/2002/visualart+", "in:contests/2002/emecava+", "in:contests/2002/farewellnapster+",
            "in:contests/2002/fellasecbday+", "in:contests/2002/gate09+", "in:contests/2002/georgeclintonwebsite+",
            "in:contests/2002/m3dfantasy+", "in:contests/2002/m3dscifi+", "in:contests/2002/newbeginning+",
            "in:contests/2002/officialdatshirt+", "in:contests/2002/ouryellowalien+", "in:contests/2002/pixelconv+",
            "in:contests/2002/thumbwriting+", "in:contests/2002/ultimatecyberathlete+", "in:contests/2002/daflashmovie+",
            "in:contests/2002/phm+", "in:contests/2002/spoono+",
            };
    
    /**
     * Labels for contests2002Queries, read by position.
     */
    private static final String[] contests2002Labels = {
            "Contests", "2002", "54 Clothing Design #1",
            "Axialis Icon Contest", "Back To School", "Christmas Greeting Cards 2002",
            "DAv3 Community Design", "DeviantArt 0wns j00", "DeviantArt 88x31 Link Button",
            "DeviantArt Visual Art", "EMECA Visual Arts", "Farewell Napster",
            "Fella&#039;s 2nd Birthday", "Gate09", "George Clinton Website Design",
            "Merlin3D Fantasy Art", "Merlin3D Sci-Fi", "New Beginning",
            "Official DeviantArt T-Shirt", "Our Yellow Alien", "Pixel Contest #5", 
            "Poetry & Prose Thumbnail", "Ultimate Cyberathlete", "deviantART Flash Movie", 
            "pHm Featured Art Contest", "spoono.com Wallpaper",
            };
    
    /**
     * Group 5 (2003): parent, the year and seven contest leaves.
     */
    private static final String[] contests2003Queries = {
            "in:contests/+", "in:contests/2003+", "in:contests/2003/wiggles+",
            "in:contests/2003/clickthevote+", "in:contests/2003/subway+", "in:contests/2003/hiddenqualities+", 
            "in:contests/2003/ioncreativity+", "in:contests/2003/pixelpopart+", "in:contests/2003/artofthrees+",
            };
    
    /**
     * Labels for contests2003Queries, read by position.
     */
    private static final String[] contests2003Labels = {
            "Contests", "2003", "Chief Wiggles Logo",
            "ClickTheVote", "Global Subway Photo Contest", "Hidden Qualities",
            "IonCreativity", "Pixel Pop Art", "The Art of Threes",
            };
    
    /**
     * Group 6 (2004): parent, the year, then contest leaves.
     */
    private static final String[] contests2004Queries = {
            "in:contests/+", "in:contests/2004+", "in:contests/2004/twokayfourtshirts+",
            "in:contests/2004/illustratorart+", "in:contests/2004/blackninja+", "in:contests/2004/hullabaloo+", 
            "in:contests/2004/inspirations+", "in:contests/2004/linspire+", "in:contests/2004/pagi+",
            "in:contests/2004/pavgss+", "in:contests/2004/dazcalendar+",
            };
    
    /**
     * Labels for contests2004Queries, read by position.
     */
    private static final String[] contests2004Labels = {
            "Contests", "2004", "2K4 DeviantArt T-Shirts",
            "Adobe Illustrator Digital Art", "Black Ninja", "Holiday Hullabaloo",
            "Inspirations", "Linspire Wallpaper Contest", "Pixel Art Gallery Icon",
            "Pixel Art: VG Screenshot", "Twelve Months of 3",
            };
    
    /**
     * Group 7 (2005), reached from contestsQueries index 7.
     */
    private static final String[] contests2005Queries = {
            "in:contests/+", "in:contests/2005+", "in:contests/2005/alienation+",
            "in:contests/2005/avatargallery+", "in:contests/2005/christmasskin+", "in:contests/2005/emote+",
            "in:contests/2005/kmeleoncontest+", "in:contests/2005/liberty+", "in:contests/2005/litmas+", 
            "in:contests/2005/pixelween+", "in:contests/2005/santamakeover+",
            };
    
    /**
     * Labels for contests2005Queries, read by position.
     */
    private static final String[] contests2005Labels = {
            "Contests", "2005", "Alienation, Apathy, Anonymity",
            "Avatar Gallery Icon Contest", "Christmas 2005 Skin Contest", "Emote Your Emoticon",
            "K-Meleon Skin Contest", "Liberty, Equality, Fraternity", "Litmas Contest 2005",
            "Pixelween 2005", "Santa&#039;s Most Extreme Makeover",
            };
    
    /**
     * Group 8 (2006), among the longest contest lists; its leaves follow "in:contests/2006/".
     */
    private static final String[] contests2006Queries = {
            "in:contests/+", "in:contests/2006+", "in:contests/2006/321skin+",
            "in:contests/2006/666couture+", "in:contests/2006/deadlysins+", "in:contests/2006/tasteoffetish+",
            "in:contests/2006/afcwinter+", "in:contests/2006/artresolve+", "in:contests/2006/autumnmaster+", 
            "in:contests/2006/bnlcontest+", "in:contests/2006/beafraid06+", "in:contests/2006/copyrightavatar+",
            "in:contests/2006/cssjournal+", "in:contests/2006/dayinthelife+", "in:contests/2006/delerium+",
            "in:contests/2006/daclothing+", "in:contests/2006/dollicon+", "in:contests/2006/doppelganger+", 
            "in:contests/2006/dreaming+", "in:contests/2006/easteregg+", "in:contests/2006/exotika+",
            "in:contests/2006/exotikaii+", "in:contests/2006/flashchar+", "in:contests/2006/fluffy+",
            "in:contests/2006/freespire+", "in:contests/2006/trashtreasure+", "in:contests/2006/summerfruits+", 
            "in:contests/2006/ghosts+", "in:contests/2006/gingerbread+", "in:contests/2006/costumecontest+",
            "in:contests/2006/halloweenwall+", "in:contests/2006/hidcontest+", "in:contests/2006/hiddenparadise+",
            "in:contests/2006/intheend+", "in:contests/2006/kmeleoncontest+", "in:contests/2006/megadethdesign+", 
            "in:contests/2006/renaissance+", "in:contests/2006/multimonitor+", "in:contests/2006/asciiansi+",
            "in:contests/2006/onefractal+", "in:contests/2006/pinkphotography+", "in:contests/2006/slimpify+",
            "in:contests/2006/seasons3d+", "in:contests/2006/showyourself+", "in:contests/2006/streetphotography+", 
            "in:contests/2006/surreal+", "in:contests/2006/suturedrabble+", "in:contests/2006/symmetrical+",
            "in:contests/2006/tattoololly+", "in:contests/2006/3dmakesme+", "in:contests/2006/butlerdidit+",
            "in:contests/2006/plushie+", "in:contests/2006/lol+", "in:contests/2006/thetrews+", 
            "in:contests/2006/ultimatetex+", "in:contests/2006/vbu+", "in:contests/2006/vbucreative+",
            "in:contests/2006/winterdream+", "in:contests/2006/worldaidsday2006+", "in:contests/2006/deviantheart+",
            };

    /**
     * Labels for contests2006Queries, read by position.
     */
    private static final String[] contests2006Labels = {
            "Contests", "2006", "321 Skin Contest",
            "666courture logo contest", "7 Deadly Sins", "A Taste of Fetish", 
            "AFC Winter Postcard Contest", "Art of Threes Resolution", "Autumn Icons Contest", 
            "Barenaked Ladies Contest", "Be Afraid 2006", "C&E Avatar Contest",
            "CSS Journal Contest", "Day in the Life Contest", "Delerium", 
            "DeviantArt Clothing Contest", "Doll Gallery Icon Contest", "Doppelganger Photo Contest", 
            "Dreaming in Pixels", "Easter Egg Challenge", "Exotika", 
            "Exotika", "Flash Character Contest", "Fluffy Contest", 
            "Freespire Contest", "From Trash to Treasure", "Fruits of the Summer Contest", 
            "Ghosts of the Past", "Gingerbread House", "Halloween Costume Contest 2006",
            "Halloween Wallpaper Contest", "Heart Is Deceitful Contest", "Hidden Paradise", 
            "In The End Poetry Comp", "K-Meleon Skin Contest", "Megadeth Design Contest",
            "Miramax: Renaissance", "Multi-Monitor Mayhem", "Non-existant - Ansi Contest", 
            "One Fractal Summer", "PiNK Photography Contest", "SLIMpify Skin Contest",
            "Seasons of 3", "Show Yourself", "Street Photography Shoot-out", 
            "Surreal Photography Contest", "Suture Drabble Contest", "Symmetrical Photography",
            "Tattoo Lolly", "The &#039;3D Makes Me&#039", "The Butler Did It -Contest", 
            "The Great Plushie Contest", "The LOL Contest", "The Trews Design Contest",
            "Ultimate Texture Contest", "VBU Project 8", "VBU: Project 9", 
            "Winterdream 2005", "World Aids Day 2006", "deviant",
            };

    /**
     * Group 9 (2007): parent, the year, then contest leaves.
     */
    private static final String[] contests2007Queries = {
            "in:contests/+", "in:contests/2007+", "in:contests/2007/2007holidays+",
            "in:contests/2007/afccontest+", "in:contests/2007/againstthelight+", "in:contests/2007/amorywars+",
            "in:contests/2007/anticliche+", "in:contests/2007/avrillavignetshirt+", "in:contests/2007/beafraid2007+", 
            "in:contests/2007/bladewind2+", "in:contests/2007/bladewind+", "in:contests/2007/blankemote+",
            "in:contests/2007/blaqkaudio+", "in:contests/2007/comicink+", "in:contests/2007/comically+", 
            "in:contests/2007/createfeeling+", "in:contests/2007/create2+", "in:contests/2007/creativespirit+",
            "in:contests/2007/customizationcon+", "in:contests/2007/deadsilence+", "in:contests/2007/eagleshark+", 
            "in:contests/2007/evolution3d+", "in:contests/2007/flashpreload+", "in:contests/2007/helpfaqproj+",
            "in:contests/2007/helpandfaq+", "in:contests/2007/jarsofclay+", "in:contests/2007/mostimproved+",
            "in:contests/2007/mimic+", "in:contests/2007/monocolourmadness+", "in:contests/2007/portfoliopage+", 
            "in:contests/2007/scion+", "in:contests/2007/sum41+", "in:contests/2007/sweenytodd+",
            "in:contests/2007/tellmelie+", "in:contests/2007/terraspacecontest+", "in:contests/2007/touchcontest+", 
            "in:contests/2007/thinkpinkii+", "in:contests/2007/bigtop+", "in:contests/2007/unusualanthro+",
            "in:contests/2007/vancouvergiants+", "in:contests/2007/whitecaps+", "in:contests/2007/wikipediaday+", 
            "in:contests/2007/designjam+", "in:contests/2007/fotofriday+",
            };
    
    /**
     * Labels for contests2007Queries, read by position.
     */
    private static final String[] contests2007Labels = {
            "Contests", "2007", "2007 Holiday Contests",
            "AFC Logo Contest", "Against The Light", "Amory Wars Pin Up Contest", 
            "Anti-Cliche Contest", "Avril Lavigne Tshirt Contest", "Be Afraid 2007",
            "Bladewind Challenge", "Bladewind Challenge", "Blank that Emote",
            "Blaqk Audio Poster Contest", "Comic Inking Contest", "Comically Yours",
            "Create a Feeling", "Create a Feeling 2", "Creative Spirit Contest",
            "Custom Customization Contest", "Dead Silence", "Eagle Vs Shark", 
            "Evolution in 3", "Flash Preloader Competition", "Help & FAQ Advertising Project", 
            "Help and FAQ Awareness", "Jars of Clay T-Shirt Contest", "Manga & Anime Artist Contest", 
            "Mimic", "Monocolour Madness", "Portfolio Page Contest", 
            "Skin a Scion", "Sum 41 T-shirt Contest", "Sweeney Todd Poster Contest", 
            "Tell Me a Lie", "Terraspace Contest", "The Touch Contest", 
            "Think Pink", "Under the Big Top", "Unusual Anthro Contest", 
            "Vancouver Giants Contest", "Vancouver Whitecaps Contest", "Wikipedia Day Contest", 
            "deviantWEAR 1 Week Design Jam", "fotoFriday Anniversary Contest", 
            };

    /**
     * Group 10 (2008), with 81 entries: parent, the year and 79 contest leaves.
     */
    private static final String[] contests2008Queries = {
            "in:contests/+", "in:contests/2008+", "in:contests/2008/speedsters+",
            "in:contests/2008/fractal+", "in:contests/2008/midsummernight+", "in:contests/2008/fellahandheld+",
            "in:contests/2008/animationemote+", "in:contests/2008/ax2008+", "in:contests/2008/annaupgrade+",
            "in:contests/2008/arthistory+", "in:contests/2008/artsake+", "in:contests/2008/create+",
            "in:contests/2008/celebrityegg+", "in:contests/2008/charsheet+", "in:contests/2008/christmastree+", 
            "in:contests/2008/colorscountry+", "in:contests/2008/colouredinone+", "in:contests/2008/comicsteam+",
            "in:contests/2008/comicstock+", "in:contests/2008/createfeeling3+", "in:contests/2008/createinpink+", 
            "in:contests/2008/whirled+", "in:contests/2008/mountaindew+", "in:contests/2008/designsanta+",
            "in:contests/2008/detailinmacro+", "in:contests/2008/da8birthday+", "in:contests/2008/worldpeace+", 
            "in:contests/2008/dressfella+", "in:contests/2008/empower+", "in:contests/2008/epiclogo+",
            "in:contests/2008/equinox+", "in:contests/2008/expressit+", "in:contests/2008/faceyourfear+", 
            "in:contests/2008/famousanthro+", "in:contests/2008/fancraftic+", "in:contests/2008/fancraftic3+",
            "in:contests/2008/fancraftic2+", "in:contests/2008/epicchallenge+", "in:contests/2008/fellafashion+",
            "in:contests/2008/fellaplushie+", "in:contests/2008/findyourseats+", "in:contests/2008/forbiddengaze+",
            "in:contests/2008/fractalvalentine+", "in:contests/2008/ween2008+", "in:contests/2008/ispy+",
            "in:contests/2008/iconforchange+", "in:contests/2008/chapbook+", "in:contests/2008/nvidia+", 
            "in:contests/2008/nudemime+", "in:contests/2008/okami+", "in:contests/2008/oneact+",
            "in:contests/2008/oneactfilm+", "in:contests/2008/animemascot+", "in:contests/2008/photoresolution+", 
            "in:contests/2008/pinkitude+", "in:contests/2008/postcardsaround+", "in:contests/2008/princeofpersia+",
            "in:contests/2008/sgwalls+", "in:contests/2008/vexelcontest+", "in:contests/2008/sensingwinter+", 
            "in:contests/2008/stagemale+", "in:contests/2008/wonderwoman+", "in:contests/2008/artofgiving+",
            "in:contests/2008/characterlab+", "in:contests/2008/craftedeaster+", "in:contests/2008/futureholidays+",
            "in:contests/2008/lolcorner+", "in:contests/2008/solidarity+", "in:contests/2008/ultimategift+", 
            "in:contests/2008/witcher+", "in:contests/2008/worldendswithyou+", "in:contests/2008/thinkpink3+",
            "in:contests/2008/fandom3+", "in:contests/2008/underbig+", "in:contests/2008/unusualanthro+", 
            "in:contests/2008/villain+", "in:contests/2008/villainousvils+", "in:contests/2008/whatshappening+",
            "in:contests/2008/winfree+", "in:contests/2008/yearofrat+", "in:contests/2008/photoday+",
            };
    
    /**
     * Labels for contests2008Queries, read by position.
     */
    private static final String[] contests2008Labels = {
            "Contests", "2008", "1 in 8 Speedsters Character",
            "2009 Fractal Calendar Contest", "A Midsummer's Night Dream", "Add Fella to  your Handhella",
            "Animation Emoticon Contest", "Anime Expo Poster Contest", "Anna&#039;s Upgrade Contest",
            "Art History Contests", "Art for Art Sake", "C.R.E.A.T.E Contest",
            "Celebrity Eggheads Contest", "Character Sheet Contest", "Christmas Tree Decoration", 
            "Colors of Your Country Contest", "Coloured in One Contest", "Comics Team", 
            "Comicstock Contest", "Create a Feeling 3", "Create in Pink", 
            "Design Your Whirled", "Design the Dew", "Designing Santa", 
            "Detail in Macro", "DeviantArt 8th Birthday", "Digital Art for World Peace", 
            "Dress-a-Fella", "Empowering Women Within", "Epic Logo Challenge",
            "Equinox Photography Contest", "Express It", "Face Your Fear Contest", 
            "Famous Anthro Contest", "FanCraftic", "Fancraftic 3 - Superheroes", 
            "Fancraftic Contest 2", "Fanfiction Epic Challenge", "Fella Fashion Show", 
            "Fella Plushie Around the World", "Find Your Seats", "Forbidden Gaze Contest", 
            "Fractal Valentine Couple", "Halloween 2008", "I Spy", 
            "Icon for Change - Logo Contest", "Mini Chapbook Contest", "Nude Mime Contest", 
            "Okami", "One-Act Contest", "One-Act Play Contest", 
            "Original Anime Mascot", "Photograph Your Resolution", "PiNKi", 
            "Postcards Around the World", "Prince of Persia", "SG Wallpaper Contest", 
            "See - Feel - Taste", "Sensing Winter", "Stage A Male",
            "Tattoo-a-Wonder-Woman Contest", "The Art of Giving", "The Character Lab Contest", 
            "The Crafted Eastertide Contest", "The Future of Holidays", "The LOL Corner Contest", 
            "The Solidarity Contest", "The Ultimate Gift", "The Witcher Fan Art Contest", 
            "The World Ends with You", "Think Pink", "Ultimate Fandom 3",
            "Under the Big Top", "Unusual Anthro Holiday Contest", "Villainous Villains", 
            "Villainous Villanelles", "What&#039;s Happening", "Winamp Freestyle Skinning",
            "Year of the Rat", "Your Day In Photographs", "",
            };
    
    /**
     * Group 11 (2009): parent, the year, then contest leaves.
     */
    private static final String[] contests2009Queries = {
            "in:contests/+", "in:contests/2009+", "in:contests/2009/creaturecontest+",
            "in:contests/2009/anthrocollab+", "in:contests/2009/anthroplants+", "in:contests/2009/arthistory+", 
            "in:contests/2009/fellavalentine+", "in:contests/2009/beyondthefrontier+", "in:contests/2009/bloodlust+", 
            "in:contests/2009/wacom+", "in:contests/2009/buttout+", "in:contests/2009/darksiders+", 
            "in:contests/2009/9birthday+", "in:contests/2009/fellahalloween+", "in:contests/2009/outsideworld+",
            "in:contests/2009/scriptstoflicks+", "in:contests/2009/yay+", "in:contests/2009/hiv+", 
            "in:contests/2009/idream+", "in:contests/2009/iec2+", "in:contests/2009/kickcontest+",
            "in:contests/2009/life+", "in:contests/2009/loveunites+", "in:contests/2009/moveit+", 
            "in:contests/2009/mythslegends+", "in:contests/2009/naturenatural+", "in:contests/2009/nostalgia+", 
            "in:contests/2009/paperheart+", "in:contests/2009/portraitsoflove+", "in:contests/2009/rtschallenge+", 
            "in:contests/2009/fair+", "in:contests/2009/sestinaween+", "in:contests/2009/skinincolor+",
            "in:contests/2009/spectrobes+", "in:contests/2009/storynude+", "in:contests/2009/copycat+", 
            "in:contests/2009/thinkpinkiv+", "in:contests/2009/tradrep+", "in:contests/2009/ultimatefan4+",
            "in:contests/2009/fanficoneshot+", "in:contests/2009/wacomdreams+", "in:contests/2009/smile+", 
            "in:contests/2009/windev8+", "in:contests/2009/worldaids2009+", "in:contests/2009/adidas+",
            "in:contests/2009/emoticomic+", "in:contests/2009/bdaywalls+", "in:contests/2009/dallama+", 
            "in:contests/2009/dwdesigncommunity+", "in:contests/2009/dwdesignfashion+", "in:contests/2009/dwdesignbranded+",
            "in:contests/2009/deviantworld+",
            };
    
    /**
     * Labels for contests2009Queries, read by position.
     */
    private static final String[] contests2009Labels = {
             "Contests", "2009", "9 Creature Contest",
             "Anthro Collaboration Contest", "Anthro Trees and Plants", "Art History Contests", 
             "Be Fella&#039;s Valentine Contest", "Beyond the Frontier", "Bloodlust", 
             "Bring Your Vision to Life", "Butt Out Contest", "Darksiders", 
             "DeviantArt 9th Birthday", "Fella&#039;s Halloween Contest", "Fractals and the Outside World", 
             "From Scripts to Flicks", "Give us a", "HIV Testing Day",
             "I Dream", "Imagination Expand Challenge 2", "Kick Your Own @ss", 
             "Love Unites Remix", "Move It", "Myths & Legends", 
             "Natures Natural Textures", "Nostalgia", "Paper Heart", 
             "Portraits of Love", "RTS Challenge", "See You At the Fair", 
             "Sestina-ween", "Skin in Color", "Spectrobes Scuzzle", 
             "Story of a Nude", "The Copycat Competition", "Think Pink",
             "Traditional Representation", "Ultimate Fandom Contest 4", "Ultimate Fanfiction", 
             "Wacom Dreams Contest", "What Makes You Smile", "Windows deviant8", 
             "World Aids Day", "adidas", "dA Emoticomics", 
             "dA birthday Wallpaper Contest", "dAllama 4th Birthday Contest", "deviantWEAR Design Community", 
             "deviantWEAR Design Fashion", "deviantWEAR Design dA Branded", "deviant", "",
            };
    
    /**
     * Group 12 (2010): parent, the year, then contest leaves.
     */
    private static final String[] contests2010Queries = {
            "in:contests/+", "in:contests/2010+", "in:contests/2010/commandments+",
            "in:contests/2010/ati+", "in:contests/2010/abstract+", "in:contests/2010/needlove+",
            "in:contests/2010/artwater+", "in:contests/2010/bemyguest+", "in:contests/2010/beaspark+", 
            "in:contests/2010/bokeh+", "in:contests/2010/behindscenes+", "in:contests/2010/btf+", 
            "in:contests/2010/grimm+", "in:contests/2010/dimension+", "in:contests/2010/eveonline+", 
            "in:contests/2010/eternal+", "in:contests/2010/fableme+", "in:contests/2010/fairytales+",
            "in:contests/2010/villain+", "in:contests/2010/fanfiction+", "in:contests/2010/fantasyearth+",
            "in:contests/2010/fellasgear+", "in:contests/2010/5parts+", "in:contests/2010/flame+", 
            "in:contests/2010/freezeframe2+", "in:contests/2010/halloweencarving+", "in:contests/2010/hob+",
            "in:contests/2010/hollywoodcarnival+", "in:contests/2010/homemade+", "in:contests/2010/iec3+", 
            "in:contests/2010/inception+", "in:contests/2010/jackolantern+", "in:contests/2010/jamespeach+", 
            "in:contests/2010/caption+", "in:contests/2010/lovescene+", "in:contests/2010/mandelbrot+", 
            "in:contests/2010/mentos+", "in:contests/2010/mjtribute+", "in:contests/2010/naturereflect+", 
            "in:contests/2010/newyearsball+", "in:contests/2010/nudenaked+", "in:contests/2010/wonderland+", 
            "in:contests/2010/ponyo+", "in:contests/2010/repomen+", "in:contests/2010/residentevil+", 
            "in:contests/2010/room+", "in:contests/2010/pilgrim+", "in:contests/2010/sensual+", 
            "in:contests/2010/deviantstyle+", "in:contests/2010/showthelove+", "in:contests/2010/smartcar+", 
            "in:contests/2010/sony+", "in:contests/2010/sonycalendar+", "in:contests/2010/sonytrik+", 
            "in:contests/2010/splice+", "in:contests/2010/spookyassemblage+", "in:contests/2010/spooky+", 
            "in:contests/2010/steampunkism+", "in:contests/2010/stocklolcat+", "in:contests/2010/testtypo+", 
            "in:contests/2010/american+", "in:contests/2010/mostimproved+", "in:contests/2010/thinkpinkv+", 
            "in:contests/2010/througheyes+", "in:contests/2010/toshiba+", "in:contests/2010/turnback+", 
            "in:contests/2010/vectypeweek+", "in:contests/2010/warmsummer+", "in:contests/2010/werewolf+", 
            "in:contests/2010/designbattle+", 
            };

    /**
     * Labels for contests2010Queries, read by position.
     */
    private static final String[] contests2010Labels = {
            "Contests", "2010", "10 Commandments of Deviousness",        
            "Above the Influence", "Abstract Colours", "All You Need is Love", 
            "Art Water Label Contest", "Be My Guest", "Be a Spark Challenge", 
            "Beautiful Bokeh Contest", "Behind the Scenes of dAr", "Beyond the Frontier", 
            "Brothers Grimm", "Door to Another Dimension", "EVE Online Contest", 
            "Eternal Reminiscence", "Fable Me This", "Fairytales Gone Bad", 
            "Fancraftic 4 - Villains", "Fanfic - Through Darker Eyes", "Fantasy Earth Zero Contest", 
            "Fella&#039;s Gear", "Five Parts to a Character", "Flame and Ash", 
            "Freeze Frame 2", "Halloween Carving Contest", "HoB Birthday Bash Contest", 
            "Hollywood Carnival", "Homemade Alphabet", "Imagination Expand Challenge 3", 
            "Inception Comic Cover Contest", "Jack O&#039;Lantern Vexel Contest", "James & The Giant Peach", 
            "Lolcat caption battle", "Love Scene Contest", "Mandelbrot Tribute Contest", 
            "Mentos Contest", "Michael Jackson Tribute", "Nature&#039;s Reflection", 
            "New Years Ball Contest", "Nude But Not Naked", "Picture Yourself in Wonderland", 
            "Ponyo", "Repo Men Contest", "Resident Evil Afterlife", 
            "Room for the Holidays", "Scott Pilgrim Contest", "Sensual Shapes", 
            "Show Your deviantSTYLE Contest", "Show the Love", "Smart Car Contest", 
            "Sony Contest", "Sony DSLR Calendar Contest", "Sony TRiK Contest", 
            "Splice Contest", "Spooky Assemblage Comix", "Spooky Crafts", 
            "Steampunkism", "Stock Lolcat", "Text Art in 2010", 
            "The American", "The Most Improved Contest", "Think Pink", 
            "Through New Eyes", "Toshiba Laptop Skin Contest", "Turn Back the Wheel", 
            "VecType Week", "Warm Summer Nights Contest", "Werewolf Resources", 
            "deviantWEAR Design Battle",
           };
    
    /**
     * Group 13 (2011): parent, the year, then contest leaves.
     */
    private static final String[] contests2011Queries = {
            "in:contests/+", "in:contests/2011+", "in:contests/2011/11birthday+", 
            "in:contests/2011/1000words+", "in:contests/2011/abstract+", "in:contests/2011/anthroads+",             
            "in:contests/2011/bobw+", "in:contests/2011/macrobeauty+", "in:contests/2011/big+", 
            "in:contests/2011/halloweenmask+", "in:contests/2011/grimm+", "in:contests/2011/caturday+", 
            "in:contests/2011/memories+", "in:contests/2011/gamelevel+", "in:contests/2011/drpepperny+", 
            "in:contests/2011/drpepper+", "in:contests/2011/drums+", "in:contests/2011/epicmovie+", 
            "in:contests/2011/facemonsters+", "in:contests/2011/aroundtheworld+", "in:contests/2011/visualflame+", 
            "in:contests/2011/fotolia+", "in:contests/2011/futurography+", "in:contests/2011/gow+", 
            "in:contests/2011/handhelds+", "in:contests/2011/imitations+", "in:contests/2011/lbpcontest+", 
            "in:contests/2011/natural+", "in:contests/2011/newbeginnings+", "in:contests/2011/ocbest+", 
            "in:contests/2011/pastpresent+", "in:contests/2011/plansgonewrong+", "in:contests/2011/pumpkin+",
            "in:contests/2011/rift+", "in:contests/2011/sevensins+", "in:contests/2011/workspace+", 
            "in:contests/2011/iherduliek+", "in:contests/2011/starbucks+", "in:contests/2011/darkness+", 
            "in:contests/2011/thriller+", "in:contests/2011/trashtreasure+", "in:contests/2011/trollfaceaprilfools+", 
            "in:contests/2011/vectorportraits+", "in:contests/2011/vectorchristmas+", "in:contests/2011/deviantnews+", 
            };
    
    /**
     * Labels for contests2011Queries, read by position.
     */
    private static final String[] contests2011Labels = {
            "Contests", "2011", "11th Birthday Contests",        
            "A Picture Paints 1000 Words", "Abstract Architecture", "Anthro in Advertising", 
            "Back to Fractal Class", "Beauty in Everyday Objects", "Big and Small", 
            "Body Art Mask Contest", "Brother&#039;s Grimm", "Cat vs Fella",             
            "Childhood Memories", "Create a Game Level", "Dr Pepper NY Mural Contest", 
            "Dr Pepper Pepperland Contest", "Drums in my Heart are Beating", "Epic Movie Poster Contest", 
            "Face Your Monsters Contest", "Fella Around the World Contest", "Flame and Ash Visual", 
            "Fotolia Contest", "Futurography", "Gears of War Contest", 
            "Halloween Handhelds & Icons", "Imitations & Idols", "LittleBigPlanet 2 Contest",
            "Natural Colours", "New Beginnings in Nature", "OC at Their Best", 
            "Past Present Future", "Plans Gone Wrong Contest", "Pumpkin Carving Contest",
            "RIFT Create a Colossus Contest", "Seven Sins Contest", "Show Us Your Workspace",
            "So I Herd U Liek Progress", "Starbucks Frappuccino Contest", "The Darkness",
            "Thriller Resource Contest", "Trash to Treasure Contest", "Trollface April Fools", 
            "Vector Self Portraits", "Vector Your Christmas", "deviantNEWS Contest", 
           };
    
    /**
     * Group 14 (2012): parent, the year, then contest leaves.
     */
    private static final String[] contests2012Queries = {
            "in:contests/+", "in:contests/2012+", "in:contests/2012/newworld+", 
            "in:contests/2012/anthro+", "in:contests/2012/beautifulcreatures+", "in:contests/2012/feedback+",             
            "in:contests/2012/type+", "in:contests/2012/capture+", "in:contests/2012/doll+", 
            "in:contests/2012/moustache+", "in:contests/2012/crossovers+", "in:contests/2012/culinary+", 
            "in:contests/2012/darkshadows+", "in:contests/2012/dearme+", "in:contests/2012/designbattle+", 
            "in:contests/2012/12birthday+", "in:contests/2012/dodgecontest+", "in:contests/2012/drawthisagain+", 
            "in:contests/2012/epic2012+", "in:contests/2012/stockpocalypse+", "in:contests/2012/fourlinepoems+", 
            "in:contests/2012/freakyfriday+", "in:contests/2012/halloweenie+", "in:contests/2012/kickflip+", 
            "in:contests/2012/loveis+", "in:contests/2012/scaredstiff+", "in:contests/2012/merrell+", 
            "in:contests/2012/seasonal+", "in:contests/2012/streetphoto+", "in:contests/2012/trainyourbrain+", 
            "in:contests/2012/upgrade+", "in:contests/2012/red+", "in:contests/2012/spooky+", 
            };
    
    /**
     * Labels for contests2012Queries, read by position.
     */
    private static final String[] contests2012Labels = {
            "Contests", "2012", "A Whole New World Contest",        
            "Anthro Challenge", "Beautiful Creatures", "Before and After Feedback", 
            "Bring Your Type to Life", "Capture Your Pumpkin", "Collaborative Doll Contest", 
            "Craft a Moustache Contest", "Crossovers Contest", "Culinary Creations",             
            "Dark Shadows Contest", "Dear Teen Me", "Design Challenges", 
            "DeviantArt 12th Birthday", "Dodge Inspired by You Contest", "Draw This Again Challenge", 
            "Epic Movie Contest 2012", "Fotolia Stockpocalypse", "Four Line Poems", 
            "Freaky Friday", "Halloweenie", "Kick Flip for a Cause", 
            "Love Is Contest", "MAMA Scared Stiff", "Merrell Diorama Contest", 
            "Seasonal Portraiture", "So You Think You Can Street", "Train Your Brain", 
            "Upgrade Your Space", "dArelated RED Contest", "devID Spooky Make-up Contest", 
           };
    
    /**
     * Group 15 (2013): parent, the year, then contest leaves.
     */
    private static final String[] contests2013Queries = {
            "in:contests/+", "in:contests/2013+", "in:contests/2013/3differences+", 
            "in:contests/2013/anthro+", "in:contests/2013/betamatch+", "in:contests/2013/billyblue+",             
            "in:contests/2013/moustache+", "in:contests/2013/despicableme2+", "in:contests/2013/fiendish+", 
            "in:contests/2013/fractalize+", "in:contests/2013/halloweencharacter+", "in:contests/2013/insidious+", 
            "in:contests/2013/lexus+", "in:contests/2013/monsterhigh+", "in:contests/2013/fiat+", 
            "in:contests/2013/pixelwinter+", "in:contests/2013/riddick+", "in:contests/2013/scribblenauts+", 
            "in:contests/2013/stylenoir+", "in:contests/2013/suicidegirls+", "in:contests/2013/thegame+", 
            "in:contests/2013/makeugly+", "in:contests/2013/througheyes+", "in:contests/2013/tombraider+", 
            "in:contests/2013/turningtables+",
            }; 

    /**
     * Labels for contests2013Queries, read by position.
     */
    private static final String[] contests2013Labels = {
            "Contests", "2013", "3Differences",        
            "Anthro Challenge", "Beta Match-Making Contest", "Billy Blue Change Your World", 
            "Craft a Moustache Contest", "Despicable Me 2", "Fiendish Fan Fiction Contest", 
            "Fractalize Your Xmas Holidays", "Halloween Character Design", "Insidious Contest",
            "Lexus IS Design Contest", "Monster High Create A Monster", "More FIAT More Imagination",
            "My Pixel Winter", "Riddick Rule the Dark Contest", "Scribblenauts Unmasked",
            "Stylenoir Monarchy Contest", "SuicideGirls CSS Contest", "The",
            "The Make Ugly Contest", "Through Your Eyes Contest", "Tomb Raider Reborn Contest",
            "Turning Tables",
           }; 
    
    /**
     * Group 16 (2014): parent, the year, then contest leaves.
     */
    private static final String[] contests2014Queries = {
            "in:contests/+", "in:contests/2014+", "in:contests/2014/anthrochallenge+",             
            "in:contests/2014/artisticjourney+", "in:contests/2014/birthdayhat+", "in:contests/2014/diabloiii+", 
            "in:contests/2014/fantasia+", "in:contests/2014/fellasworld+", "in:contests/2014/giftofart+", 
            "in:contests/2014/hearthstone+", "in:contests/2014/lightningreturns+", "in:contests/2014/outcastodyssey+", 
            "in:contests/2014/sgfanart+", "in:contests/2014/transformation+", "in:contests/2014/windrises+", 
            "in:contests/2014/wechat+", "in:contests/2014/witches+", "in:contests/2014/worldofwater+", 
            }; 

    /**
     * Labels for contests2014Queries, read by position.
     */
    private static final String[] contests2014Labels = {
            "Contests", "2014", "Anthro Challenge",             
            "Artistic Journey Challenge", "Birthday Hat Contest", "Diablo III - Reaper of Souls", 
            "Fantasia Music Evolved", "Fellas World", "Give the Gift of Art Challenge", 
            "Hearthstone Goblins vs. Gnomes", "Lightning Returns", "Outcast Odyssey", 
            "SuicideGirls Fan Art Contest", "The Transformation Challenge", "The Wind Rises", 
            "WeChat Emoticon Challenge", "Witches of East End", "World of Water", 
           };     
    
    /**
     * Group 17 (2015): parent, the year, then contest leaves.
     */
    private static final String[] contests2015Queries = {
            "in:contests/+", "in:contests/2015+", "in:contests/2015/anthrochallenge+", 
            "in:contests/2015/draculauntold+", "in:contests/2015/halo5+", "in:contests/2015/heroesofthestorm+",
            "in:contests/2015/insidiouschapter3+", "in:contests/2015/lastwitchhunter+", "in:contests/2015/rickandmorty+",
            "in:contests/2015/sapporo+", "in:contests/2015/darkhour+", "in:contests/2015/gooddinosaur+", 
            "in:contests/2015/theorder1886+", "in:contests/2015/toshiba+", "in:contests/2015/valentineheart+", 
            }; 

    /**
     * Labels for contests2015Queries, read by position.
     */
    private static final String[] contests2015Labels = {
            "Contests", "2015", "Anthro Challenge", 
            "Dracula Untold", "Halo 5", "Heroes of the Storm",
            "Insidious Chapter 3", "Last Witch Hunter", "Rick and Morty Contest",
            "Sapporo CANvas Contest", "The Dark Hour", "The Good Dinosaur",
            "The Order 1886 Contest", "Toshiba Seriously Japanese", "Valentine Heart Contest", 
           };     
    
    /**
     * Group 18 (2016), the last year, with three entries: parent, the year and one leaf.
     */
    private static final String[] contests2016Queries = {
            "in:contests/+", "in:contests/2016+", "in:contests/2016/anthrochallenge+", 
            }; 

    /**
     * Three labels for contests2016Queries.
     */
    private static final String[] contests2016Labels = {
            "Contests", "2016", "Anthro Challenge", 
           };         
    
    /**
     * This is categoryQueryTree[18]: 19 lists aligned with contestsQueries, so slot Y - 2000 + 2
     * holds year Y's list; for example, slot 18 is contests2016Queries.
     */
    protected static final String[][] contestsQueryGroups = {
            topCategoryQueries, contestsQueries, contests2000Queries,
            contests2001Queries, contests2002Queries, contests2003Queries,
            contests2004Queries, contests2005Queries, contests2006Queries,
            contests2007Queries, contests2008Queries, contests2009Queries,
            contests2010Queries, contests2011Queries, contests2012Queries,
            contests2013Queries, contests2014Queries, contests2015Queries,
            contests2016Queries,
            };

    /**
     * The label twin of contestsQueryGroups, with the same 19 slots.
     */
    protected static final String[][] contestsLabelGroups = {
            topCategoryLabels, contestsLabels, contests2000Labels,
            contests2001Labels, contests2002Labels, contests2003Labels,
            contests2004Labels, contests2005Labels, contests2006Labels,
            contests2007Labels, contests2008Labels, contests2009Labels,
            contests2010Labels, contests2011Labels, contests2012Labels,
            contests2013Labels, contests2014Labels, contests2015Labels,
            contests2016Labels,
            };

    /**
     * Journals second-level list, with nine entries, opened from topCategoryQueries position 19;
     * entries 2 to 8 each open a parent-plus-self list.
     */
    private static final String[] journalsQueries = {
            "in:+", "in:journals+", "in:journals/artfeatures+",
            "in:journals/deviantevents+", "in:journals/daannouncements+", "in:journals/litfeatures+",
            "in:journals/dacontests+", "in:journals/personal+", "in:journals/softwarereviews+", 
            };
    
    /**
     * Nine labels for journalsQueries; index 6 "Official DeviantArt Contests" pairs with
     * "in:journals/dacontests+".
     */
    private static final String[] journalsLabels = {
            "All Categories", "Journals", "Art Features",
            "Deviant Events", "DeviantArt Announcements", "Literature Features",
            "Official DeviantArt Contests", "Personal", "Software Reviews",
            };
    
    /**
     * Group 2 holds parent and self only.
     */
    private static final String[] journalsArtFeaturesQueries = {
            "in:journals/+", "in:journals/artfeatures+",
            };

    /**
     * Two labels for journalsArtFeaturesQueries.
     */
    private static final String[] journalsArtFeaturesLabels = {
            "Journals", "Art Features",
            };

    /**
     * Group 3 holds parent and self only.
     */
    private static final String[] journalsDeviantEventsQueries = {
            "in:journals/+", "in:journals/deviantevents+",
            };

    /**
     * Two labels for journalsDeviantEventsQueries.
     */
    private static final String[] journalsDeviantEventsLabels = {
            "Journals", "Deviant Events",
            };

    /**
     * Group 4 holds parent and self; the path word is "daannouncements".
     */
    private static final String[] journalsAnnouncementsQueries = {
            "in:journals/+", "in:journals/daannouncements+",
            };

    /**
     * Two labels for journalsAnnouncementsQueries.
     */
    private static final String[] journalsAnnouncementsLabels = {
            "Journals", "DeviantArt Announcements",
            };

    /**
     * Group 5 holds parent and self; the path word is "litfeatures".
     */
    private static final String[] journalsLiteratureQueries = {
            "in:journals/+", "in:journals/litfeatures+",
            };

    /**
     * Two labels for journalsLiteratureQueries.
     */
    private static final String[] journalsLiteratureLabels = {
            "Journals", "Literature Features",
            };
    
    /**
     * Group 6 holds parent and self only.
     */
    private static final String[] journalsContestsQueries = {
            "in:journals/+", "in:journals/dacontests+",
            };

    /**
     * Two labels for journalsContestsQueries.
     */
    private static final String[] journalsContestsLabels = {
            "Journals", "Official DeviantArt Contests",
            };

    /**
     * Group 7 holds parent and self only.
     */
    private static final String[] journalsPersonalQueries = {
            "in:journals/+", "in:journals/personal+",
            };

    /**
     * Two labels for journalsPersonalQueries.
     */
    private static final String[] journalsPersonalLabels = {
            "Journals", "Personal",
            };

    /**
     * Group 8, the last Journals list, holds parent and self only.
     */
    private static final String[] journalsSoftwareQueries = {
            "in:journals/+", "in:journals/softwarereviews+",
            };

    /**
     * Two labels for journalsSoftwareQueries.
     */
    private static final String[] journalsSoftwareLabels = {
            "Journals", "Software Reviews",
            };
    
    /**
     * This is categoryQueryTree[19]: nine lists aligned with journalsQueries.
     */
    protected static final String[][] journalsQueryGroups = {
            topCategoryQueries, journalsQueries, journalsArtFeaturesQueries,
            journalsDeviantEventsQueries, journalsAnnouncementsQueries, journalsLiteratureQueries,
            journalsContestsQueries, journalsPersonalQueries, journalsSoftwareQueries,
            };

    /**
     * The label twin of journalsQueryGroups.
     */
    protected static final String[][] journalsLabelGroups = {
            topCategoryLabels, journalsLabels, journalsArtFeaturesLabels,
            journalsDeviantEventsLabels, journalsAnnouncementsLabels, journalsLiteratureLabels,
            journalsContestsLabels, journalsPersonalLabels, journalsSoftwareLabels,
            };
    
    /**
     * DeviantArt Related second-level list, with 13 entries, opened from topCategoryQueries
     * position 20; entries 3, 4, 5, 7 and 10 open lists that have leaves.
     */
    private static final String[] dARelatedQueries = {
            "in:+", "in:darelated+", "in:darelated/dstamps+", 
            "in:darelated/birthday+", "in:darelated/deviantartskin+", "in:darelated/dasuggestions+",
            "in:darelated/devmeet+", "in:darelated/deviousfun+", "in:darelated/itscoming+",
            "in:darelated/lolfella+", "in:darelated/deviantwear+", "in:darelated/zines+",
            "in:darelated/deviantid+", 
            };

    /**
     * The 13 labels for dARelatedQueries; index 10 "T-shirts, Gear & Prints" pairs with
     * "in:darelated/deviantwear+".
     */
    private static final String[] dARelatedLabels = {
            "All Categories", "DeviantArt Related", "Deviant Stamps", 
            "DeviantArt Birthday", "DeviantArt Skins & Scripts", "DeviantArt Suggestions",
            "Deviant", "Devious Fun", "It&#039;s Coming",
            "LOLFella", "T-shirts, Gear & Prints", "Zines",
            "deviant", 
            };
    
    /**
     * Group 2 holds parent and self only.
     */
    private static final String[] dARelatedStampsQueries = {
            "in:darelated/+", "in:darelated/dstamps+",
            };

    /**
     * Two labels for dARelatedStampsQueries.
     */
    private static final String[] dARelatedStampsLabels= {
            "DeviantArt Related", "Deviant Stamps", 
            };

    /**
     * Group 3, with 11 entries; the birthday leaves follow the label order, so
     * ".../birthday/seventh+" comes after ".../birthday/fourteen+".
     */
    private static final String[] dARelatedBirthdayQueries = {
            "in:darelated/+", "in:darelated/birthday+", "in:darelated/birthday/10th+",
            "in:darelated/birthday/11birthday+", "in:darelated/birthday/12th+", "in:darelated/birthday/thirteen+",
            "in:darelated/birthday/fourteen+", "in:darelated/birthday/seventh+", "in:darelated/birthday/eighth+",
            "in:darelated/birthday/9th+", "in:darelated/birthday/previous+", 
            };

    /**
     * The 11 labels for dARelatedBirthdayQueries. "7th Birthday" is at 7, after "14th Birthday" at
     * 6, matching the query order.
     */
    private static final String[] dARelatedBirthdayLabels = {
            "DeviantArt Related", "DeviantArt Birthday", "10th Birthday",
            "11th Birthday", "12th Birthday", "13th Birthday",
            "14th Birthday", "7th Birthday", "8th Birthday",
            "9th Birthday", "Previous Birthdays", 
            };
    
    /**
     * Group 4, with five entries; the leaves are browserscripts, journalcss and deviantskin.
     */
    private static final String[] dARelatedSkinsQueries = {
            "in:darelated/+", "in:darelated/deviantartskin+", "in:darelated/deviantartskin/browserscripts+",
            "in:darelated/deviantartskin/journalcss+", "in:darelated/deviantartskin/deviantskin+",
            };
    
    /**
     * Five labels for dARelatedSkinsQueries; index 4 "User styles" pairs with
     * ".../deviantartskin/deviantskin+".
     */
    private static final String[] dARelatedSkinsLabels = {
            "DeviantArt Related", "DeviantArt Skins & Scripts", "Browser Scripts and Extensions",
            "Journal & Gallery Skins", "User styles", 
            };
    
    /**
     * Group 5, with four entries: visual and written suggestion leaves.
     */
    private static final String[] dARelatedSuggestionsQueries = {
            "in:darelated/+", "in:darelated/dasuggestions+", "in:darelated/dasuggestions/visual+",
            "in:darelated/dasuggestions/written+"
            };

    /**
     * Four labels for dARelatedSuggestionsQueries.
     */
    private static final String[] dARelatedSuggestionsLabels= {
            "DeviantArt Related", "DeviantArt Suggestions", "Visual Suggestions",
            "Written Suggestions", 
            };
    
    /**
     * Group 6 holds parent and self; the path word is "devmeet".
     */
    private static final String[] dARelatedMeetQueries = {
            "in:darelated/+", "in:darelated/devmeet+",
            };

    /**
     * Two labels for dARelatedMeetQueries.
     */
    private static final String[] dARelatedMeetLabels= {
            "DeviantArt Related", "Deviant", 
            };
    
    /**
     * Group 7, with six entries; index 4 is ".../deviousfun/videostills+".
     */
    private static final String[] dARelatedFunQueries = {
            "in:darelated/+", "in:darelated/deviousfun+", "in:darelated/deviousfun/adoptables+",
            "in:darelated/deviousfun/memes+", "in:darelated/deviousfun/videostills+", "in:darelated/deviousfun/other+",
            }; 
    
    /**
     * Six labels for dARelatedFunQueries; "My Video Stills" at 4.
     */
    private static final String[] dARelatedFunLabels = {
            "DeviantArt Related", "Devious Fun", "Adoptables",
            "Memes", "My Video Stills", "Other",
            }; 
    
    /**
     * Group 8 holds parent and self only.
     */
    private static final String[] dARelatedComingQueries = {
            "in:darelated/+", "in:darelated/itscoming+",
            }; 
    
    /**
     * Two labels for dARelatedComingQueries.
     */
    private static final String[] dARelatedComingLabels = {
            "DeviantArt Related", "It&#039;s Coming",
            }; 
    
    /**
     * Group 9 holds parent and self only.
     */
    private static final String[] dARelatedLolFellaQueries = {
            "in:darelated/+", "in:darelated/lolfella+",
            }; 
    
    /**
     * Two labels for dARelatedLolFellaQueries.
     */
    private static final String[] dARelatedLolFellaLabels = {
            "DeviantArt Related", "LOLFella",
            }; 
    
    /**
     * Group 10, with seven entries; index 2 is ".../deviantwear/commproductshots+".
     */
    private static final String[] dARelatedWearQueries = {
            "in:darelated/+", "in:darelated/deviantwear+", "in:darelated/deviantwear/commproductshots+",
            "in:darelated/deviantwear/featuredshots+", "in:darelated/deviantwear/forsale+", "in:darelated/deviantwear/reprinting+",
            "in:darelated/deviantwear/soldout+",
            };
    
    /**
     * Seven labels for dARelatedWearQueries; "Community Product Shots" at 2.
     */
    private static final String[] dARelatedWearLabels = {
            "DeviantArt Related", "T-shirts, Gear & Prints", "Community Product Shots",
            "Featured Action Shots", "For Sale", "Reprinting",
            "Sold Out", 
            };
    
    /**
     * Group 11 holds parent and self only.
     */
    private static final String[] dARelatedZinesQueries = {
            "in:darelated/+", "in:darelated/zines+",
            }; 
    
    /**
     * Two labels for dARelatedZinesQueries.
     */
    private static final String[] dARelatedZinesLabels = {
            "DeviantArt Related", "Zines",
            }; 
    
    /**
     * Group 12, the last list here, holds parent and self; the path word is "deviantid".
     */
    private static final String[] dARelatedIdQueries = {
            "in:darelated/+", "in:darelated/deviantid+",
            }; 
    
    /**
     * Two labels for dARelatedIdQueries.
     */
    private static final String[] dARelatedIdLabels = {
            "DeviantArt Related", "deviant", 
            };     
    
    /**
     * This is categoryQueryTree[20]: 13 lists aligned with dARelatedQueries.
     */
    protected static final String[][] dARelatedQueryGroups = {
            topCategoryQueries, dARelatedQueries, dARelatedStampsQueries,
            dARelatedBirthdayQueries, dARelatedSkinsQueries, dARelatedSuggestionsQueries,
            dARelatedMeetQueries, dARelatedFunQueries, dARelatedComingQueries,
            dARelatedLolFellaQueries, dARelatedWearQueries, dARelatedZinesQueries,
            dARelatedIdQueries,
            };

    protected static final String[][] dARelatedLabelGroups = {
            topCategoryLabels, dARelatedLabels, dARelatedStampsLabels,
            dARelatedBirthdayLabels, dARelatedSkinsLabels, dARelatedSuggestionsLabels,
            dARelatedMeetLabels, dARelatedFunLabels, dARelatedComingLabels,
            dARelatedLolFellaLabels, dARelatedWearLabels, dARelatedZinesLabels,
            dARelatedIdLabels,
            };
    
    /**
     * Scraps list, opened from topCategoryQueries position 21, the last top category; it holds
     * only "in:+" and the category itself.
     */
    private static final String[] scrapsQueries = {
            "in:+", "in:scraps+", 
            };
    
    /**
     * Two labels for scrapsQueries.
     */
    private static final String[] scrapsLabels = {
            "All Categories", "Scraps",
            };
    
    /**
     * This is categoryQueryTree[21], with two slots, so as with Motion Books no second index above
     * 1 exists.
     */
    protected static final String[][] scrapsQueryGroups = {
            topCategoryQueries,  scrapsQueries,
            };

    /**
     * The label twin of scrapsQueryGroups.
     */
    protected static final String[][] scrapsLabelGroups = {
            topCategoryLabels, scrapsLabels,
            };
    
    /**
     * Maps each top category position to its second-level list, with 22 slots matching
     * topCategoryQueries. Slots 0 and 1 both hold topCategoryQueries, because "Select Category"
     * and "All Categories" have no list of their own. For every k from 2 to 21, this slot is the
     * very array stored at categoryQueryTree[k][1]; for example, slot 4 is photographyQueries.
     */
    protected static final String[][] allCategoryQueries = {
            topCategoryQueries, topCategoryQueries, digitalArtQueries, 
            traditionalQueries, photographyQueries, artisanQueries, 
            literatureQueries, filmQueries, motionBooksQueries, 
            flashQueries, designsQueries, customizationQueries, 
            cartoonsQueries, mangaQueries, anthroQueries, 
            fanArtQueries, resourcesQueries, projectsQueries, 
            contestsQueries, journalsQueries, dARelatedQueries, 
            scrapsQueries,
            };

    /**
     * The label twin of allCategoryQueries, with the same 22 slots; slot 13 is mangaLabels, the
     * array also held at categoryLabelTree[13][1].
     */
    protected static final String[][] allCategoryLabels = {
            topCategoryLabels, topCategoryLabels, digitalArtLabels, 
            traditionalLabels, photographyLabels, artisanLabels, 
            literatureLabels,  filmLabels, motionBooksLabels, 
            flashLabels, designsLabels, customizationLabels, 
            cartoonsLabels, mangaLabels, anthroLabels,
            fanArtLabels, resourcesLabels, projectsLabels, 
            contestsLabels, journalsLabels, dARelatedLabels, 
            scrapsLabels,
            };

    /**
     * Root of the query tree, indexed as [top category][entry chosen in the current list][item].
     * Slots 0 and 1 hold allCategoryQueries, so categoryQueryTree[1][k] is category k's
     * second-level list. Each slot from 2 on is that category's group array, whose slot 0 is
     * topCategoryQueries and whose slot 1 is its own list. Tracing categoryQueryTree[2][4][5]
     * gives "in:digitalart/paintings/graffiti+".
     */
    protected static final String[][][] categoryQueryTree = {
            allCategoryQueries, allCategoryQueries, digitalArtQueryGroups,
            traditionalQueryGroups, photographyQueryGroups, artisanQueryGroups,
            literatureQueryGroups, filmQueryGroups, motionBooksQueryGroups,
            flashQueryGroups, designsQueryGroups, customizationQueryGroups,
            cartoonsQueryGroups, mangaQueryGroups, anthroQueryGroups,
            fanArtQueryGroups, resourcesQueryGroups, projectsQueryGroups,
            contestsQueryGroups, journalsQueryGroups, dARelatedQueryGroups,
            scrapsQueryGroups, 
            };

    /**
     * Root of the label tree, shaped exactly like categoryQueryTree, so the same three indexes
     * give the text for a query. For example, categoryLabelTree[2][4][5] is "Graffiti" and
     * categoryLabelTree[1][4] is photographyLabels.
     */
    protected static final String[][][] categoryLabelTree = {
            allCategoryLabels, allCategoryLabels, digitalArtLabelGroups,
            traditionalLabelGroups, photographyLabelGroups, artisanLabelGroups,
            literatureLabelGroups, filmLabelGroups, motionBooksLabelGroups,
            flashLabelGroups, designsLabelGroups, customizationLabelGroups,
            cartoonsLabelGroups, mangaLabelGroups, anthroLabelGroups,
            fanArtLabelGroups, resourcesLabelGroups, projectsLabelGroups,
            contestsLabelGroups, journalsLabelGroups, dARelatedLabelGroups,
            scrapsLabelGroups,
            };

    // @formatter:on
}
