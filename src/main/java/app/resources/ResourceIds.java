/*
 * Holds fixed integer data in two linked forms: integer arrays, and named positions that index
 * into them, paired by a shared group word in their names such as Basic, Theme or Card. A caller
 * reads one entry as, for example, styleableCard[styleableCardIndex5], so a position constant only
 * has meaning next to the array of the same group. Every array lists its values in ascending
 * numeric order, and some values recur in several arrays at different positions. Besides these
 * pairs the class exposes one more number, resourceId, which is set once when the class is
 * initialised; there are no methods and no instance state.
 */
package app.resources;

/**
 * Declared final and made only of static members, so it acts purely as a namespace; nothing here
 * reads or needs an instance.
 */
public final class ResourceIds {
    // Positions of attributes within the styleable arrays below
    public static final int styleableBasicIndex0 = 0;
    /**
     * Every int index constant here is a compile-time constant, so Java copies its value into each
     * class that reads it; changing a number here has no effect on already-compiled callers until
     * they are recompiled too. styleableBasic has 8 entries, so valid Basic positions run from 0
     * to 7.
     */
    public static final int styleableBasicIndex1 = 1;
    public static final int styleableBasicIndex2 = 2;
    public static final int styleableBasicIndex3 = 3;
    public static final int styleableBasicIndex4 = 4;
    public static final int styleableBasicIndex5 = 5;
    public static final int styleableBasicIndex6 = 6;
    public static final int styleableBasicIndex7 = 7;
    /**
     * The three Search positions 0 to 2 cover all three entries of styleableSearch.
     */
    public static final int styleableSearchIndex0 = 0;
    public static final int styleableSearchIndex1 = 1;
    public static final int styleableSearchIndex2 = 2;
    /**
     * Theme positions run 0 to 11, one per entry of the 12-entry styleableTheme. The same number
     * in another group, such as styleableCompoundIndex3, is not interchangeable with these,
     * because the arrays hold different values at position 3.
     */
    public static final int styleableThemeIndex0 = 0;
    public static final int styleableThemeIndex1 = 1;
    public static final int styleableThemeIndex2 = 2;
    public static final int styleableThemeIndex3 = 3;
    public static final int styleableThemeIndex4 = 4;
    public static final int styleableThemeIndex5 = 5;
    public static final int styleableThemeIndex6 = 6;
    public static final int styleableThemeIndex7 = 7;
    public static final int styleableThemeIndex8 = 8;
    public static final int styleableThemeIndex9 = 9;
    public static final int styleableThemeIndex10 = 10;
    public static final int styleableThemeIndex11 = 11;
    /**
     * Numbering for this group starts at 1: styleableView has 9 entries at positions 0 to 8, and
     * only 1 to 8 have a named constant, so its first entry can only be read with a literal 0.
     */
    public static final int styleableViewIndex1 = 1;
    public static final int styleableViewIndex2 = 2;
    public static final int styleableViewIndex3 = 3;
    public static final int styleableViewIndex4 = 4;
    public static final int styleableViewIndex5 = 5;
    public static final int styleableViewIndex6 = 6;
    public static final int styleableViewIndex7 = 7;
    public static final int styleableViewIndex8 = 8;
    /**
     * styleableCompound has 19 entries, at positions 0 to 18; the constants stop at 17, so
     * position 18 has no name here.
     */
    public static final int styleableCompoundIndex0 = 0;
    public static final int styleableCompoundIndex1 = 1;
    public static final int styleableCompoundIndex2 = 2;
    public static final int styleableCompoundIndex3 = 3;
    public static final int styleableCompoundIndex4 = 4;
    public static final int styleableCompoundIndex5 = 5;
    public static final int styleableCompoundIndex6 = 6;
    public static final int styleableCompoundIndex7 = 7;
    public static final int styleableCompoundIndex8 = 8;
    public static final int styleableCompoundIndex9 = 9;
    public static final int styleableCompoundIndex10 = 10;
    public static final int styleableCompoundIndex11 = 11;
    public static final int styleableCompoundIndex12 = 12;
    public static final int styleableCompoundIndex13 = 13;
    public static final int styleableCompoundIndex14 = 14;
    public static final int styleableCompoundIndex15 = 15;
    public static final int styleableCompoundIndex16 = 16;
    public static final int styleableCompoundIndex17 = 17;
    /**
     * The only named Toolbar position is 3, although styleableToolbar holds 13 entries at
     * positions 0 to 12.
     */
    public static final int styleableToolbarIndex3 = 3;
    /**
     * styleableTextAppearance has 42 entries, so valid positions run 0 to 41; the sequence of
     * constants below is consecutive except at one point.
     */
    public static final int styleableTextAppearanceIndex0 = 0;
    public static final int styleableTextAppearanceIndex1 = 1;
    public static final int styleableTextAppearanceIndex2 = 2;
    public static final int styleableTextAppearanceIndex3 = 3;
    public static final int styleableTextAppearanceIndex4 = 4;
    public static final int styleableTextAppearanceIndex5 = 5;
    public static final int styleableTextAppearanceIndex6 = 6;
    public static final int styleableTextAppearanceIndex7 = 7;
    public static final int styleableTextAppearanceIndex8 = 8;
    public static final int styleableTextAppearanceIndex9 = 9;
    public static final int styleableTextAppearanceIndex10 = 10;
    public static final int styleableTextAppearanceIndex11 = 11;
    public static final int styleableTextAppearanceIndex12 = 12;
    public static final int styleableTextAppearanceIndex13 = 13;
    public static final int styleableTextAppearanceIndex14 = 14;
    public static final int styleableTextAppearanceIndex15 = 15;
    public static final int styleableTextAppearanceIndex16 = 16;
    public static final int styleableTextAppearanceIndex17 = 17;
    public static final int styleableTextAppearanceIndex18 = 18;
    public static final int styleableTextAppearanceIndex19 = 19;
    public static final int styleableTextAppearanceIndex20 = 20;
    public static final int styleableTextAppearanceIndex21 = 21;
    public static final int styleableTextAppearanceIndex22 = 22;
    public static final int styleableTextAppearanceIndex23 = 23;
    public static final int styleableTextAppearanceIndex24 = 24;
    public static final int styleableTextAppearanceIndex25 = 25;
    public static final int styleableTextAppearanceIndex26 = 26;
    public static final int styleableTextAppearanceIndex27 = 27;
    public static final int styleableTextAppearanceIndex28 = 28;
    public static final int styleableTextAppearanceIndex29 = 29;
    public static final int styleableTextAppearanceIndex30 = 30;
    public static final int styleableTextAppearanceIndex31 = 31;
    public static final int styleableTextAppearanceIndex32 = 32;
    public static final int styleableTextAppearanceIndex33 = 33;
    public static final int styleableTextAppearanceIndex34 = 34;
    public static final int styleableTextAppearanceIndex35 = 35;
    public static final int styleableTextAppearanceIndex36 = 36;
    public static final int styleableTextAppearanceIndex37 = 37;
    /**
     * The count jumps here from 37 to 39, so position 38 of styleableTextAppearance has no named
     * constant.
     */
    public static final int styleableTextAppearanceIndex39 = 39;
    public static final int styleableTextAppearanceIndex40 = 40;
    public static final int styleableTextAppearanceIndex41 = 41;
    /**
     * Spinner positions 0 to 6 cover all seven entries of styleableSpinner.
     */
    public static final int styleableSpinnerIndex0 = 0;
    public static final int styleableSpinnerIndex1 = 1;
    public static final int styleableSpinnerIndex2 = 2;
    public static final int styleableSpinnerIndex3 = 3;
    public static final int styleableSpinnerIndex4 = 4;
    public static final int styleableSpinnerIndex5 = 5;
    public static final int styleableSpinnerIndex6 = 6;
    /**
     * Divider, Switch and Chip each name every position of their short arrays, which have two,
     * three and two entries respectively.
     */
    public static final int styleableDividerIndex0 = 0;
    public static final int styleableDividerIndex1 = 1;
    public static final int styleableSwitchIndex0 = 0;
    public static final int styleableSwitchIndex1 = 1;
    public static final int styleableSwitchIndex2 = 2;
    public static final int styleableChipIndex0 = 0;
    public static final int styleableChipIndex1 = 1;
    /**
     * styleableRecycler has 17 entries; these constants name positions 0 to 12, 15 and 16.
     */
    public static final int styleableRecyclerIndex0 = 0;
    public static final int styleableRecyclerIndex1 = 1;
    public static final int styleableRecyclerIndex2 = 2;
    public static final int styleableRecyclerIndex3 = 3;
    public static final int styleableRecyclerIndex4 = 4;
    public static final int styleableRecyclerIndex5 = 5;
    public static final int styleableRecyclerIndex6 = 6;
    public static final int styleableRecyclerIndex7 = 7;
    public static final int styleableRecyclerIndex8 = 8;
    public static final int styleableRecyclerIndex9 = 9;
    public static final int styleableRecyclerIndex10 = 10;
    public static final int styleableRecyclerIndex11 = 11;
    public static final int styleableRecyclerIndex12 = 12;
    /**
     * The step from 12 to 15 leaves positions 13 and 14 of styleableRecycler without a name.
     */
    public static final int styleableRecyclerIndex15 = 15;
    public static final int styleableRecyclerIndex16 = 16;
    /**
     * styleableBadge holds a single value, so 0 is its only valid position; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int styleableBadgeIndex0 = 0;
    public static final int styleableProgressIndex0 = 0;
    public static final int styleableProgressIndex1 = 1;
    public static final int styleableDrawerIndex0 = 0;
    public static final int styleableDrawerIndex1 = 1;
    public static final int styleableDrawerIndex2 = 2;
    public static final int styleableFabIndex0 = 0;
    public static final int styleableFabIndex1 = 1;
    public static final int styleableMenuIndex0 = 0;
    public static final int styleableMenuIndex1 = 1;
    public static final int styleableMenuIndex2 = 2;
    public static final int styleableMenuIndex3 = 3;
    public static final int styleableAnimationIndex0 = 0;
    /**
     * styleableCard has 21 entries at positions 0 to 20; these constants name 0 to 16, 19 and 20.
     */
    public static final int styleableCardIndex0 = 0;
    public static final int styleableCardIndex1 = 1;
    public static final int styleableCardIndex2 = 2;
    public static final int styleableCardIndex3 = 3;
    public static final int styleableCardIndex4 = 4;
    public static final int styleableCardIndex5 = 5;
    public static final int styleableCardIndex6 = 6;
    public static final int styleableCardIndex7 = 7;
    public static final int styleableCardIndex8 = 8;
    public static final int styleableCardIndex9 = 9;
    public static final int styleableCardIndex10 = 10;
    public static final int styleableCardIndex11 = 11;
    public static final int styleableCardIndex12 = 12;
    public static final int styleableCardIndex13 = 13;
    public static final int styleableCardIndex14 = 14;
    public static final int styleableCardIndex15 = 15;
    public static final int styleableCardIndex16 = 16;
    /**
     * The jump from 16 to 19 leaves positions 17 and 18 of styleableCard unnamed.
     */
    public static final int styleableCardIndex19 = 19;
    public static final int styleableCardIndex20 = 20;
    public static final int styleableIndicatorIndex0 = 0;
    public static final int styleableIndicatorIndex1 = 1;
    public static final int styleableIndicatorIndex2 = 2;
    /**
     * styleableTab has 10 entries; the named positions are 1 to 4 and 6 to 9, so positions 0 and 5
     * have no constant.
     */
    public static final int styleableTabIndex1 = 1;
    public static final int styleableTabIndex2 = 2;
    public static final int styleableTabIndex3 = 3;
    public static final int styleableTabIndex4 = 4;
    public static final int styleableTabIndex6 = 6;
    public static final int styleableTabIndex7 = 7;
    public static final int styleableTabIndex8 = 8;
    public static final int styleableTabIndex9 = 9;
    /**
     * Sheet positions 0 to 9 cover all ten entries of styleableSheet.
     */
    public static final int styleableSheetIndex0 = 0;
    public static final int styleableSheetIndex1 = 1;
    public static final int styleableSheetIndex2 = 2;
    public static final int styleableSheetIndex3 = 3;
    public static final int styleableSheetIndex4 = 4;
    public static final int styleableSheetIndex5 = 5;
    public static final int styleableSheetIndex6 = 6;
    public static final int styleableSheetIndex7 = 7;
    public static final int styleableSheetIndex8 = 8;
    public static final int styleableSheetIndex9 = 9;
    /**
     * styleableButton has 12 entries at positions 0 to 11; these constants name 0 to 6, 10 and 11.
     */
    public static final int styleableButtonIndex0 = 0;
    public static final int styleableButtonIndex1 = 1;
    public static final int styleableButtonIndex2 = 2;
    public static final int styleableButtonIndex3 = 3;
    public static final int styleableButtonIndex4 = 4;
    public static final int styleableButtonIndex5 = 5;
    public static final int styleableButtonIndex6 = 6;
    /**
     * Positions 7, 8 and 9 of styleableButton have no named constant.
     */
    public static final int styleableButtonIndex10 = 10;
    public static final int styleableButtonIndex11 = 11;
    /**
     * Label and Hint positions share the same numbers, and their arrays hold the same two values
     * in the same order, so each pair yields equal results today. They remain separate arrays,
     * though, so editing one never changes the other.
     */
    public static final int styleableLabelIndex0 = 0;
    public static final int styleableLabelIndex1 = 1;
    public static final int styleableHintIndex0 = 0;
    public static final int styleableHintIndex1 = 1;
    public static final int styleableIconIndex0 = 0;
    public static final int styleableIconIndex1 = 1;
    public static final int styleableImageIndex0 = 0;
    public static final int styleableImageIndex1 = 1;
    public static final int styleableImageIndex2 = 2;
    /**
     * styleableScroll and styleableImage share their second and third values, so index 1 or 2
     * gives the same number from either array; position 0 differs between them.
     */
    public static final int styleableScrollIndex0 = 0;
    public static final int styleableScrollIndex1 = 1;
    public static final int styleableScrollIndex2 = 2;
    public static final int styleableFrameIndex0 = 0;
    public static final int styleableFrameIndex1 = 1;
    public static final int styleableFrameIndex2 = 2;
    public static final int styleableOverlayIndex0 = 0;
    public static final int styleableBorderIndex0 = 0;
    public static final int styleableShadowIndex0 = 0;
    public static final int styleableShadowIndex1 = 1;
    public static final int styleableShadowIndex2 = 2;
    public static final int styleableShadowIndex3 = 3;
    public static final int styleableShadowIndex4 = 4;
    public static final int styleableShadowIndex5 = 5;
    public static final int styleableShadowIndex6 = 6;
    public static final int styleableShadowIndex7 = 7;
    public static final int styleableShadowIndex8 = 8;
    public static final int styleableShadowIndex9 = 9;
    /**
     * Group positions 0 to 7 cover all eight entries of styleableGroup.
     */
    public static final int styleableGroupIndex0 = 0;
    public static final int styleableGroupIndex1 = 1;
    public static final int styleableGroupIndex2 = 2;
    public static final int styleableGroupIndex3 = 3;
    public static final int styleableGroupIndex4 = 4;
    public static final int styleableGroupIndex5 = 5;
    public static final int styleableGroupIndex6 = 6;
    public static final int styleableGroupIndex7 = 7;
    /**
     * Gradient positions 0 to 25 cover all 26 entries of styleableGradient with no gaps, even
     * though the values in that array are not consecutive.
     */
    public static final int styleableGradientIndex0 = 0;
    public static final int styleableGradientIndex1 = 1;
    public static final int styleableGradientIndex2 = 2;
    public static final int styleableGradientIndex3 = 3;
    public static final int styleableGradientIndex4 = 4;
    public static final int styleableGradientIndex5 = 5;
    public static final int styleableGradientIndex6 = 6;
    public static final int styleableGradientIndex7 = 7;
    public static final int styleableGradientIndex8 = 8;
    public static final int styleableGradientIndex9 = 9;
    public static final int styleableGradientIndex10 = 10;
    public static final int styleableGradientIndex11 = 11;
    public static final int styleableGradientIndex12 = 12;
    public static final int styleableGradientIndex13 = 13;
    public static final int styleableGradientIndex14 = 14;
    public static final int styleableGradientIndex15 = 15;
    public static final int styleableGradientIndex16 = 16;
    public static final int styleableGradientIndex17 = 17;
    public static final int styleableGradientIndex18 = 18;
    public static final int styleableGradientIndex19 = 19;
    public static final int styleableGradientIndex20 = 20;
    public static final int styleableGradientIndex21 = 21;
    public static final int styleableGradientIndex22 = 22;
    public static final int styleableGradientIndex23 = 23;
    public static final int styleableGradientIndex24 = 24;
    public static final int styleableGradientIndex25 = 25;
    /**
     * styleableMargin has 16 entries at positions 0 to 15; these constants name 0 to 10, 12 and
     * 14, leaving 11, 13 and 15 unnamed.
     */
    public static final int styleableMarginIndex0 = 0;
    public static final int styleableMarginIndex1 = 1;
    public static final int styleableMarginIndex2 = 2;
    public static final int styleableMarginIndex3 = 3;
    public static final int styleableMarginIndex4 = 4;
    public static final int styleableMarginIndex5 = 5;
    public static final int styleableMarginIndex6 = 6;
    public static final int styleableMarginIndex7 = 7;
    public static final int styleableMarginIndex8 = 8;
    public static final int styleableMarginIndex9 = 9;
    public static final int styleableMarginIndex10 = 10;
    public static final int styleableMarginIndex12 = 12;
    public static final int styleableMarginIndex14 = 14;
    public static final int styleableRippleIndex0 = 0;
    /**
     * styleableLayout is the largest array, with 65 entries at positions 0 to 64; these constants
     * name every position except two.
     */
    public static final int styleableLayoutIndex0 = 0;
    public static final int styleableLayoutIndex1 = 1;
    public static final int styleableLayoutIndex2 = 2;
    public static final int styleableLayoutIndex3 = 3;
    public static final int styleableLayoutIndex4 = 4;
    public static final int styleableLayoutIndex5 = 5;
    public static final int styleableLayoutIndex6 = 6;
    public static final int styleableLayoutIndex7 = 7;
    public static final int styleableLayoutIndex8 = 8;
    public static final int styleableLayoutIndex9 = 9;
    public static final int styleableLayoutIndex10 = 10;
    public static final int styleableLayoutIndex11 = 11;
    public static final int styleableLayoutIndex12 = 12;
    public static final int styleableLayoutIndex13 = 13;
    public static final int styleableLayoutIndex14 = 14;
    public static final int styleableLayoutIndex15 = 15;
    public static final int styleableLayoutIndex16 = 16;
    public static final int styleableLayoutIndex17 = 17;
    public static final int styleableLayoutIndex18 = 18;
    public static final int styleableLayoutIndex19 = 19;
    public static final int styleableLayoutIndex20 = 20;
    public static final int styleableLayoutIndex21 = 21;
    public static final int styleableLayoutIndex22 = 22;
    public static final int styleableLayoutIndex23 = 23;
    public static final int styleableLayoutIndex24 = 24;
    public static final int styleableLayoutIndex25 = 25;
    public static final int styleableLayoutIndex26 = 26;
    public static final int styleableLayoutIndex27 = 27;
    public static final int styleableLayoutIndex28 = 28;
    public static final int styleableLayoutIndex29 = 29;
    public static final int styleableLayoutIndex30 = 30;
    public static final int styleableLayoutIndex31 = 31;
    public static final int styleableLayoutIndex32 = 32;
    public static final int styleableLayoutIndex33 = 33;
    public static final int styleableLayoutIndex34 = 34;
    public static final int styleableLayoutIndex35 = 35;
    public static final int styleableLayoutIndex36 = 36;
    public static final int styleableLayoutIndex37 = 37;
    public static final int styleableLayoutIndex38 = 38;
    public static final int styleableLayoutIndex39 = 39;
    public static final int styleableLayoutIndex40 = 40;
    public static final int styleableLayoutIndex41 = 41;
    public static final int styleableLayoutIndex42 = 42;
    public static final int styleableLayoutIndex43 = 43;
    public static final int styleableLayoutIndex44 = 44;
    public static final int styleableLayoutIndex45 = 45;
    public static final int styleableLayoutIndex46 = 46;
    public static final int styleableLayoutIndex47 = 47;
    public static final int styleableLayoutIndex48 = 48;
    public static final int styleableLayoutIndex49 = 49;
    public static final int styleableLayoutIndex50 = 50;
    public static final int styleableLayoutIndex51 = 51;
    public static final int styleableLayoutIndex52 = 52;
    public static final int styleableLayoutIndex53 = 53;
    public static final int styleableLayoutIndex54 = 54;
    /**
     * The jump from 54 to 57 leaves positions 55 and 56 of styleableLayout without a named
     * constant.
     */
    public static final int styleableLayoutIndex57 = 57;
    public static final int styleableLayoutIndex58 = 58;
    public static final int styleableLayoutIndex59 = 59;
    public static final int styleableLayoutIndex60 = 60;
    public static final int styleableLayoutIndex61 = 61;
    public static final int styleableLayoutIndex62 = 62;
    public static final int styleableLayoutIndex63 = 63;
    public static final int styleableLayoutIndex64 = 64;
    /**
     * Surface positions 0 to 2 cover all three entries of styleableSurface.
     */
    public static final int styleableSurfaceIndex0 = 0;
    public static final int styleableSurfaceIndex1 = 1;
    public static final int styleableSurfaceIndex2 = 2;
    // Styleable arrays
    public static final int[] styleableBasic = {16842964, 16843919, 16844096, 2130968944, 2130968967, 2130969218,
            2130969219, 2130969485};

    /**
     * Each array is kept in ascending numeric order. Inserting a value anywhere except the end
     * shifts every later entry up by one, so every matching index constant from that point on must
     * be renumbered to keep pointing at the same value. The keyword final fixes only the array
     * reference; an element written at runtime is seen by every reader.
     */
    public static final int[] styleableSearch = {2130969213, 2130969214, 2130969215};

    /**
     * Values here come from two bands, some near 16.8 million and others just above 2.13 billion,
     * and every one fits in an int. Because of the ascending order, any entries from the smaller
     * band come first, as in styleableView and styleableCompound.
     */
    public static final int[] styleableTheme = {2130968646, 2130968656, 2130968657, 2130968659, 2130968660,
            2130968661, 2130969064, 2130969065, 2130969282, 2130969343, 2130969674, 2130969675};

    /**
     * styleableViewIndex1 reads 2130969054, the second entry of this array; the first entry has no
     * named position.
     */
    public static final int[] styleableView = {16843065, 2130969054, 2130969087, 2130969294, 2130969440, 2130969442,
            2130969652, 2130969655, 2130969657};

    /**
     * The same value can sit at different positions in different arrays. For example, 2130969434
     * is at position 17 here, at 0 in styleableIcon and at 37 in styleableTextAppearance, so a
     * position must always be taken from the constant group that matches the array being read.
     */
    public static final int[] styleableCompound = {16843039, 16843040, 16843840, 2130968654, 2130968668, 2130968669,
            2130968670, 2130968671, 2130968672, 2130968674, 2130968675, 2130968676, 2130969044, 2130969355,
            2130969357, 2130969358, 2130969361, 2130969434, 2130969437};

    /**
     * Of these 13 values, only the one at position 3, 2130968715, has a named constant.
     */
    public static final int[] styleableToolbar = {16843071, 16843072, 2130968713, 2130968714, 2130968715,
            2130968717, 2130968718, 2130968719, 2130968855, 2130968856, 2130968858, 2130968859, 2130968861};

    /**
     * Tracing a lookup: styleableTextAppearanceIndex37 is 37, and counting from 0 the 38th value
     * here is 2130969434, so styleableTextAppearance[styleableTextAppearanceIndex37] yields
     * 2130969434. The next value, 2130969437 at position 38, is reached only by a literal index.
     */
    public static final int[] styleableTextAppearance = {16842804, 16842901, 16842904, 16842923, 16843039,
            16843087, 16843237, 2130968738, 2130968739, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747,
            2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968760,
            2130968761, 2130968762, 2130968764, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783,
            2130968784, 2130968785, 2130968958, 2130969055, 2130969068, 2130969072, 2130969415, 2130969434,
            2130969437, 2130969447, 2130969585, 2130969600};

    /**
     * The last two values, 2130969453 and 2130969454, sit at positions 5 and 6 and are named by
     * styleableSpinnerIndex5 and styleableSpinnerIndex6.
     */
    public static final int[] styleableSpinner = {2130968737, 2130968756, 2130968757, 2130968758, 2130969431,
            2130969453, 2130969454};

    public static final int[] styleableDivider = {2130968775, 2130968778};

    public static final int[] styleableSwitch = {2130968776, 2130969270, 2130969432};

    public static final int[] styleableChip = {2130968666, 2130968667};

    /**
     * The first value, 16842766, is also the first entry of styleableLayout, so index 0 reads the
     * same number from either array.
     */
    public static final int[] styleableRecycler = {16842766, 2130968654, 2130968655, 2130968680, 2130968944,
            2130968958, 2130968989, 2130968990, 2130969055, 2130969066, 2130969284, 2130969391, 2130969415,
            2130969434, 2130969437, 2130969447, 2130969671};

    /**
     * This single value equals the first entry of styleableChip, yet the two arrays are separate
     * objects.
     */
    public static final int[] styleableBadge = {2130968666};

    /**
     * Both entries are named: positions 0 and 1 give 2130969118 and 2130969222.
     */
    public static final int[] styleableProgress = {2130969118, 2130969222};

    /**
     * The two smaller-band values come first, so styleableDrawerIndex2 is the only position that
     * reads from the larger band.
     */
    public static final int[] styleableDrawer = {16843017, 16843264, 2130969041};

    public static final int[] styleableFab = {2130969085, 2130969089};

    public static final int[] styleableMenu = {2130968647, 2130968648, 2130968649, 2130968650};

    /**
     * A one-element array: only styleableAnimationIndex0 is a valid position.
     */
    public static final int[] styleableAnimation = {16843296};

    /**
     * The final two values, 2130969487 and 2130969488, are reached through styleableCardIndex19
     * and styleableCardIndex20. The same pair also ends styleableButton, at its positions 10 and
     * 11.
     */
    public static final int[] styleableCard = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968654, 2130968655, 2130968871, 2130968944, 2130969067, 2130969069, 2130969070, 2130969071,
            2130969073, 2130969074, 2130969415, 2130969434, 2130969437, 2130969487, 2130969488};

    /**
     * Positions 1 and 2 hold values that also appear in styleableSpinner, but there they sit at
     * positions 4 and 6.
     */
    public static final int[] styleableIndicator = {2130968736, 2130969431, 2130969454};

    /**
     * The first entry, 16843277, and the sixth, 2130969342, have no named position.
     */
    public static final int[] styleableTab = {16843277, 2130968896, 2130968897, 2130968898, 2130968899, 2130969342,
            2130969401, 2130969700, 2130969701, 2130969702};

    /**
     * The first four values match positions 1 to 4 of styleableCard, but here they sit at
     * positions 0 to 3.
     */
    public static final int[] styleableSheet = {16843191, 16843192, 16843193, 16843194, 2130969099, 2130969111,
            2130969112, 2130969119, 2130969120, 2130969124};

    /**
     * Tracing a lookup: styleableButtonIndex10 is 10, and the eleventh value here is 2130969487.
     */
    public static final int[] styleableButton = {16843237, 2130968716, 2130968738, 2130968740, 2130968741,
            2130968742, 2130969415, 2130969434, 2130969437, 2130969481, 2130969487, 2130969488};

    /**
     * Identical in content to styleableHint below; the two arrays are kept separate.
     */
    public static final int[] styleableLabel = {2130968711, 2130969672};

    /**
     * Same two values as styleableLabel, read through styleableHintIndex0 and styleableHintIndex1.
     */
    public static final int[] styleableHint = {2130968711, 2130969672};

    /**
     * These two values also appear together in several other arrays, always side by side and in
     * this order.
     */
    public static final int[] styleableIcon = {2130969434, 2130969437};

    /**
     * Shares positions 1 and 2 with styleableScroll; only position 0 differs.
     */
    public static final int[] styleableImage = {16843958, 16844159, 2130969221};

    public static final int[] styleableScroll = {16842804, 16844159, 2130969221};

    /**
     * All three positions are named, from styleableFrameIndex0 to styleableFrameIndex2.
     */
    public static final int[] styleableFrame = {2130969336, 2130969496, 2130969626};

    /**
     * This single value is also at position 1 of styleableSwitch.
     */
    public static final int[] styleableOverlay = {2130969270};

    /**
     * A one-element array whose only valid position is 0.
     */
    public static final int[] styleableBorder = {2130968673};

    /**
     * Ten values at positions 0 to 9. The values skip 2130968871 between positions 4 and 5, a
     * value found in styleableCard.
     */
    public static final int[] styleableShadow = {2130968866, 2130968867, 2130968868, 2130968869, 2130968870,
            2130968872, 2130968873, 2130968874, 2130968875, 2130968876};

    /**
     * Eight values; the smaller-band 16843039 at position 0 is named by styleableGroupIndex0.
     */
    public static final int[] styleableGroup = {16843039, 2130968612, 2130968630, 2130968651, 2130968654,
            2130968655, 2130968944, 2130969280};

    /**
     * Positions stay consecutive even where the values skip. 2130969529 sits at position 21, and
     * the next value, 2130969531, sits at position 22, so a position can never be worked out from
     * a value's distance to the first entry.
     */
    public static final int[] styleableGradient = {2130969508, 2130969509, 2130969510, 2130969511, 2130969512,
            2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520,
            2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528,
            2130969529, 2130969531, 2130969533, 2130969534, 2130969535};

    /**
     * Sixteen values, twelve from the smaller band, so positions 0 to 11 read smaller-band values
     * and positions 12 to 15 read larger-band ones.
     */
    public static final int[] styleableMargin = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969029, 2130969038, 2130969540,
            2130969595};

    /**
     * A one-element array, read only through styleableRippleIndex0.
     */
    public static final int[] styleableRipple = {2130969590};

    /**
     * The 65 values run from position 0, which is 16842766, to position 64, which is 2130969502.
     * The first five come from the smaller band, so styleableLayoutIndex0 through
     * styleableLayoutIndex4 read those and every later position reads larger-band values.
     */
    public static final int[] styleableLayout = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968687,
            2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695,
            2130968696, 2130968697, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882,
            2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968959, 2130968960,
            2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968968, 2130969050, 2130969051,
            2130969052, 2130969053, 2130969058, 2130969059, 2130969060, 2130969061, 2130969365, 2130969366,
            2130969367, 2130969368, 2130969369, 2130969378, 2130969379, 2130969380, 2130969387, 2130969388,
            2130969389, 2130969434, 2130969437, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477,
            2130969500, 2130969501, 2130969502};

    /**
     * Three values at positions 0 to 2; the first, 16842804, is also the first entry of
     * styleableScroll.
     */
    public static final int[] styleableSurface = {16842804, 2130968956, 2130968957};

    /**
     * A blank final field: since it has no initializer it is not a compile-time constant, so
     * readers fetch it at runtime instead of having the value copied into their class. The first
     * read initialises ResourceIds, which also builds every array above.
     */
    public final static int resourceId;

    static {
        // Runs once, during class initialisation. Because the field is final, the compiler
        // requires exactly one assignment on this path and rejects any second assignment.
        resourceId = 2131362385;
    }
}
