/*
 * Static lookup tables for a Sudoku game: Android resource ids from the generated R class, pairs
 * of numbers that the names call positions or sizes, the cell pairs of the nine 3×3 blocks, and a
 * fixed list of filled 9×9 digit grids. No code runs here. Every member is a static field set once
 * when the class is initialized, so all callers share the same arrays and see each other's writes.
 * Several image tables have a pair table of the same length (game menu, toolbar, clouds,
 * difficulty, titles), so one index is valid in both.
 */
package com.Selsarix.sudoku.tang;

/**
 * Holds only static fields, so members are read through the class name and an instance carries no
 * state of its own.
 */
public class GameAssets {
	/**
	 * Nine pairs in three rows of three. The second values cluster near 100, 192 and 292, and
	 * within a row the first value rises from about 121–157 to 343–346 to 542–567. Index i falls
	 * in row i / 3 and column i % 3; for example, index 5 is {545, 192}, the second row and third
	 * column. final fixes only the outer reference, and the inner arrays can still be written.
	 */
	public static final int[][] levelButtonPositions = {
        {157, 101},
        {343, 99},
        {542, 105},
        {129, 192},
        {346, 193},
        {545, 192},
        {121, 289},
        {345, 294},
        {567, 296}
	};

	/**
	 * Six ids from res/raw, boxed as Integer like the other resource tables here. R ids are int
	 * constants, so each element is autoboxed when the array is built.
	 */
	public static Integer[] soundIds = {
		R.raw.music,
		R.raw.move,
		R.raw.ok,
		R.raw.right,
		R.raw.wrong,
		R.raw.win
	};
	   
	/**
	 * Nine drawable ids at indices 0–8, and indices 3 and 7 refer to the same resource.
	 */
	public static Integer[] loadingFrames = {
		R.drawable.load0, R.drawable.load1, R.drawable.load2,
		R.drawable.load3, R.drawable.load4, R.drawable.logo5,
		R.drawable.load6, R.drawable.load3, R.drawable.load7
	};
	   
	/**
	 * Six rows of two ints. The first value ranges from 350 to 780 and the second from 263 to 300.
	 * No other table here has a matching count tied to it by name, so picking a row is left to the
	 * reader of the array.
	 */
	public static int[][] dialogSizes = {
        {640, 300},
        {750, 300},
        {780, 280},
        {350, 263},
        {480, 300},
        {510, 300}
	};
	
	/**
	 * Eight drawable ids at indices 0–7, with the on and off resources next to each other at 4 and
	 * 5.
	 */
	public static Integer[] settingsImages = {
        R.drawable.set_word,
        R.drawable.back_muisc,
        R.drawable.back_sound,
        R.drawable.menu_back,
        R.drawable.on,
        R.drawable.off,
        R.drawable.set_cont,
        R.drawable.challenge
	};

	/**
	 * Four pairs. The first stands apart at (271, 248), and the other three share 412 as the first
	 * value while the second steps 195, 237, 281, gaps of 42 and 44. difficultyPositions has the
	 * same one-plus-three layout.
	 */
	public static int[][] menuLabelPositions = {
        {271, 248},
        {412, 195},
        {412, 237},
        {412, 281}
	};

	public static Integer helpImage = R.drawable.help;

	/**
	 * Six ids, while menuLabelPositions has four pairs, so indices 4 and 5 here have no pair at
	 * the same index there.
	 */
	public static Integer[] mainMenuImages = {
            R.drawable.menu1,
            R.drawable.menu2,
            R.drawable.menu3,
            R.drawable.menu4,
            R.drawable.menu5,
            R.drawable.menu_cont
	};

	public static Integer[] gameMenuImages = {
            R.drawable.game_new,
            R.drawable.game_help,
            R.drawable.game_set,
            R.drawable.game_exit,
            R.drawable.geme_cont
	};

	/**
	 * Five pairs, the same count as gameMenuImages, so an index from 0 to 4 is valid in both. For
	 * example, index 2 selects game_set together with (655, 295).
	 */
	public static int[][] gameMenuPositions = {
        {559, 103},
        {525, 232},
        {655, 295},
        {591, 361},
        {648, 169}
	};

	public static Integer bigLogoImage = R.drawable.logo_big;

	/**
	 * Nine frames at indices 0–8. rabbitFrameOrder refers to them by index rather than repeating
	 * the ids.
	 */
	public static Integer[] rabbitFrames = {
            R.drawable.rabbit0,
            R.drawable.rabbit1,
            R.drawable.rabbit2,
            R.drawable.rabbit3,
            R.drawable.rabbit4,
            R.drawable.rabbit5,
            R.drawable.rabbit6,
            R.drawable.rabbit7,
            R.drawable.rabbit8
	};

	/**
	 * Sixteen indices into rabbitFrames, each from 0 to 8, so any entry is a valid index there.
	 * The sequence climbs 5→8 and back to 5, returns to 0, then climbs 1→4 and back to 1. Entry 4
	 * is 8, which gives rabbitFrames[8], rabbit8. When the table is read with a wrapping index (i
	 * % 16), the last entry 1 is followed by the first entry 0, so the cycle ends one step away
	 * from where it began.
	 */
	public static int[] rabbitFrameOrder = {0, 5, 6, 7, 8, 7, 6, 5, 0, 1, 2, 3, 4, 3, 2, 1};

	public static Integer backgroundImage = R.drawable.background;
	
	/**
	 * Three ids, the same count as the three pairs in cloudPositions.
	 */
	public static Integer[] cloudImages = {R.drawable.cloud1, R.drawable.cloud2, R.drawable.cloud3};

	/**
	 * The only pair table typed float; all the others are int[][]. It has three pairs, matching
	 * cloudImages index for index.
	 */
	public static float[][] cloudPositions = {
        {11, 162},
        {145, 95},
        {686, 47}
	};

	public static Integer[] mushroomImages = {R.drawable.mushroom0, R.drawable.mushroom1};

	/**
	 * Four ids, and difficultyPositions has four pairs, so index i is valid in both; index 0 is
	 * the choose resource.
	 */
	public static Integer[] difficultyImages = {
            R.drawable.choose,
            R.drawable.easy,
            R.drawable.ordinary,
            R.drawable.hard
	};
	
	/**
	 * One pair at (255, 245), then three pairs sharing 438 with the second value stepping by 56
	 * (192, 248, 304). The trailing comma after the last row is legal Java and adds no element.
	 */
	public static int[][] difficultyPositions = {
        {255, 245},
        {438, 192},
        {438, 248},
        {438, 304},
	};

	public static Integer[] boardImages = {
            R.drawable.chessboard,
            R.drawable.pitch_on,
            R.drawable.pitch_on_hyaline,
            R.drawable.pitch_on_system,
            R.drawable.pitch_on_red
	};
	
	/**
	 * Three ids, the same count as toolbarPositions.
	 */
	public static Integer[] toolbarImages = {
            R.drawable.menu,
            R.drawable.clock,
            R.drawable.word
	};
	/**
	 * Three pairs; index i lines up with toolbarImages[i]. For example, index 1 gives the clock
	 * resource and (547, 186).
	 */
	public static int[][] toolbarPositions = {
        {564, 20},
        {547, 186},
        {536, 428}
	};
	/**
	 * Three ids, one fewer than difficultyImages, which starts with choose. By name,
	 * difficultyIcons[i] sits beside difficultyImages[i + 1]; for example, easy1 at 0 and easy at
	 * 1.
	 */
	public static Integer[] difficultyIcons = {
        R.drawable.easy1,
        R.drawable.ordinary1,
        R.drawable.hard1
	};

	/**
	 * Six ids, while logoPositions holds four pairs, so only indices 0–3 here have a pair at the
	 * same index.
	 */
	public static Integer[] logoImages = {
            R.drawable.logo_bg,
            R.drawable.logo,
            R.drawable.balloon,
            R.drawable.black_board,
            R.drawable.button_on,
            R.drawable.button_back_on
	};

	public static int[][] logoPositions = {{165, 95}, {144, 52}, {497, 59}, {228, 225}};

	/**
	 * Two ids, matching the two pairs in titlePositions.
	 */
	public static Integer[] titleImages = {R.drawable.pass_word, R.drawable.time_word};

	public static int[][] titlePositions = {{245, 204}, {277, 251}};

	/**
	 * Eleven drawable ids at indices 0–10, named pass_action0 to pass_action10 in order.
	 */
	public static Integer[] passActionImages = {
        R.drawable.pass_action0,
        R.drawable.pass_action1,
        R.drawable.pass_action2,
        R.drawable.pass_action3,
        R.drawable.pass_action4,
        R.drawable.pass_action5,
        R.drawable.pass_action6,
        R.drawable.pass_action7,
        R.drawable.pass_action8,
        R.drawable.pass_action9,
        R.drawable.pass_action10
	};

	/**
	 * Six pairs, all with second value 207, grouped in three pairs of two. Inside a group the
	 * first values differ by 14 (611/625, 655/669, 699/713), and a group starts 30 after the
	 * previous group's second member (625→655, 669→699). This leaves a wider space between groups
	 * than inside them.
	 */
	public static int[][] timePositions = {
        {611, 207},
        {625, 207},
        {655, 207},
        {669, 207},
        {699, 207},
        {713, 207}
	};

	/**
	 * Same shape as timePositions: three pairs 14 apart in x (349 and 363), all on y = 252.
	 */
	public static int[][] passNumberPositions = {
        {349, 252},
        {363, 252},
        {419, 252},
        {433, 252},
        {474, 252},
        {488, 252}
	};

	/**
	 * Eleven ids. Indices 0–9 hold pass0 to pass9 in order, so a digit d picks index d, and index
	 * 10 holds pass_line. For example, the digits of 42 pick index 4 then index 2.
	 */
	public static Integer[] passNumberImages = {
        R.drawable.pass0,
        R.drawable.pass1,
        R.drawable.pass2,
        R.drawable.pass3,
        R.drawable.pass4,
        R.drawable.pass5,
        R.drawable.pass6,
        R.drawable.pass7,
        R.drawable.pass8,
        R.drawable.pass9,
        R.drawable.pass_line
	};

	/**
	 * Twelve ids. Indices 0–9 hold time0 to time9, so digit d is at index d, then colon at 10 and
	 * line at 11. For example, 7 maps to index 7 (time7). The colon and line entries sit past the
	 * last digit, so digit arithmetic never reaches them.
	 */
	public static Integer[] timeImages = {
        R.drawable.time0,
        R.drawable.time1,
        R.drawable.time2,
        R.drawable.time3,
        R.drawable.time4,
        R.drawable.time5,
        R.drawable.time6,
        R.drawable.time7,
        R.drawable.time8,
        R.drawable.time9,
        R.drawable.colon,
        R.drawable.line
	};

	/**
	 * Nine ids with an offset of one: system1 is at index 0, so a grid value v from 1 to 9 is at
	 * index v − 1. For example, 5 maps to index 4 (system5) and 9 to index 8, the last. Indexing
	 * with v itself would skip system1 and go past the end for 9.
	 */
	public static Integer[] systemNumberImages = {
        R.drawable.system1,
        R.drawable.system2,
        R.drawable.system3,
        R.drawable.system4,
        R.drawable.system5,
        R.drawable.system6,
        R.drawable.system7,
        R.drawable.system8,
        R.drawable.system9
	};
	/**
	 * Same offset-by-one layout as systemNumberImages: input_num v is at index v − 1. The trailing
	 * comma is legal and does not add a tenth element.
	 */
	public static Integer[] inputNumberImages = {
        R.drawable.input_num1,
        R.drawable.input_num2,
        R.drawable.input_num3,
        R.drawable.input_num4,
        R.drawable.input_num5,
        R.drawable.input_num6,
        R.drawable.input_num7,
        R.drawable.input_num8,
        R.drawable.input_num9,
	};
	/**
	 * Also offset by one: num_red v is at index v − 1, so 1 maps to 0 and 9 maps to 8. The
	 * trailing comma does not change the length of nine.
	 */
	public static Integer[] redNumberImages = {
        R.drawable.num_red1,
        R.drawable.num_red2,
        R.drawable.num_red3,
        R.drawable.num_red4,
        R.drawable.num_red5,
        R.drawable.num_red6,
        R.drawable.num_red7,
        R.drawable.num_red8,
        R.drawable.num_red9,
	};
	public static Integer blackImage = R.drawable.black;
	/**
	 * Nine blocks of nine pairs, all values 0–8. Block b covers first values 3·(b / 3) to +2 and
	 * second values 3·(b % 3) to +2, listed with the first value changing slowest. So cell k of
	 * block b is {3·(b / 3) + k / 3, 3·(b % 3) + k % 3}. For example, b = 7 and k = 4 give {6 + 1,
	 * 3 + 1} = {7, 4}, which matches the fifth pair of block 7. Every value is a valid index into
	 * a 9×9 grid such as one from solutions.
	 */
	public static int[][][] blockCells = {
			{		{0, 0},
					{0, 1},
					{0, 2},
					{1, 0},
					{1, 1},
					{1, 2},
					{2, 0},
					{2, 1},
					{2, 2}
				},
				{
					{0, 3},
					{0, 4},
					{0, 5},
					{1, 3},
					{1, 4},
					{1, 5},
					{2, 3},
					{2, 4},
					{2, 5}
				},
				{
					{0, 6},
					{0, 7},
					{0, 8},
					{1, 6},
					{1, 7},
					{1, 8},
					{2, 6},
					{2, 7},
					{2, 8}
				},
				{
					{3, 0},
					{3, 1},
					{3, 2},
					{4, 0},
					{4, 1},
					{4, 2},
					{5, 0},
					{5, 1},
					{5, 2}
				},
				{
					{3, 3},
					{3, 4},
					{3, 5},
					{4, 3},
					{4, 4},
					{4, 5},
					{5, 3},
					{5, 4},
					{5, 5}
				},
				{
					{3, 6},
					{3, 7},
					{3, 8},
					{4, 6},
					{4, 7},
					{4, 8},
					{5, 6},
					{5, 7},
					{5, 8}
				},
				{
					{6, 0},
					{6, 1},
					{6, 2},
					{7, 0},
					{7, 1},
					{7, 2},
					{8, 0},
					{8, 1},
					{8, 2}
				},
				{
					{6, 3},
					{6, 4},
					{6, 5},
					{7, 3},
					{7, 4},
					{7, 5},
					{8, 3},
					{8, 4},
					{8, 5}
				},
				{
					{6, 6},
					{6, 7},
					{6, 8},
					{7, 6},
					{7, 7},
					{7, 8},
					{8, 6},
					{8, 7},
					{8, 8}
				}
			};


	/**
	 * Fifty-five 9×9 grids of digits 1–9, addressed as solutions[grid][outer][inner]. A blockCells
	 * pair can serve as the last two indices. For example, block 4 cell 0 is {3, 3}, and
	 * solutions[0][3][3] is 5, taken from row {3,1,7,5,4,9,2,8,6}. Since the values run from 1 to
	 * 9, a value v picks its picture from the number image tables at index v − 1; for example, 5
	 * picks index 4.
	 */
	public static int[][][] solutions = {

			{
					{8,7,9,3,5,6,1,4,2}
					,{6,3,4,2,9,1,5,7,8}
					,{5,2,1,7,8,4,3,6,9}
					,{3,1,7,5,4,9,2,8,6}
					,{2,4,6,8,7,3,9,5,1}
					,{9,5,8,6,1,2,4,3,7}
					,{4,6,5,1,2,7,8,9,3}
					,{7,9,2,4,3,8,6,1,5}
					,{1,8,3,9,6,5,7,2,4}
			},

			{
					{4,1,5,7,6,9,2,8,3}
					,{2,3,8,4,5,1,6,7,9}
					,{6,7,9,3,2,8,1,5,4}
					,{1,8,3,6,7,4,9,2,5}
					,{9,2,4,8,3,5,7,1,6}
					,{7,5,6,9,1,2,3,4,8}
					,{5,9,7,1,4,3,8,6,2}
					,{8,6,2,5,9,7,4,3,1}
					,{3,4,1,2,8,6,5,9,7}
			},

			{
					{5,3,8,1,2,7,6,4,9}
					,{6,7,9,4,5,8,1,3,2}
					,{2,4,1,3,6,9,5,7,8}
					,{7,9,6,2,4,3,8,1,5}
					,{4,1,3,8,9,5,2,6,7}
					,{8,5,2,7,1,6,3,9,4}
					,{9,6,7,5,8,1,4,2,3}
					,{3,2,5,6,7,4,9,8,1}
					,{1,8,4,9,3,2,7,5,6}
			},

			{
					{9,6,4,2,1,5,8,3,7}
					,{3,5,1,9,7,8,2,4,6}
					,{8,2,7,3,6,4,5,9,1}
					,{4,7,3,5,2,6,1,8,9}
					,{2,1,8,7,4,9,6,5,3}
					,{6,9,5,8,3,1,4,7,2}
					,{7,4,2,6,8,3,9,1,5}
					,{1,3,9,4,5,2,7,6,8}
					,{5,8,6,1,9,7,3,2,4}
			},
			{
					{7,6,1,3,4,8,9,5,2}
					,{2,8,5,9,7,1,6,4,3}
					,{9,4,3,6,5,2,8,1,7}
					,{4,3,8,1,2,7,5,9,6}
					,{5,9,6,4,8,3,7,2,1}
					,{1,7,2,5,9,6,3,8,4}
					,{8,2,4,7,6,9,1,3,5}
					,{3,5,7,8,1,4,2,6,9}
					,{6,1,9,2,3,5,4,7,8}
			},
			{
					{8,7,6,1,9,4,2,3,5}
					,{2,5,3,7,8,6,4,1,9}
					,{4,1,9,3,5,2,7,8,6}
					,{7,3,8,6,4,1,5,9,2}
					,{5,4,2,8,3,9,6,7,1}
					,{9,6,1,2,7,5,3,4,8}
					,{1,8,5,4,6,3,9,2,7}
					,{6,2,4,9,1,7,8,5,3}
					,{3,9,7,5,2,8,1,6,4}
			},
			{
					{2,5,4,1,7,6,3,8,9}
					,{8,6,9,5,3,2,7,4,1}
					,{7,1,3,9,4,8,6,5,2}
					,{3,4,8,7,1,9,2,6,5}
					,{1,7,2,4,6,5,9,3,8}
					,{5,9,6,2,8,3,4,1,7}
					,{4,2,5,6,9,1,8,7,3}
					,{9,8,7,3,5,4,1,2,6}
					,{6,3,1,8,2,7,5,9,4}
			},
			{
					{4,5,7,3,2,6,8,9,1}
					,{9,1,6,8,5,4,7,2,3}
					,{2,8,3,1,9,7,5,4,6}
					,{8,6,2,9,3,1,4,5,7}
					,{7,9,5,4,6,8,3,1,2}
					,{3,4,1,5,7,2,9,6,8}
					,{6,3,4,2,8,5,1,7,9}
					,{5,7,8,6,1,9,2,3,4}
					,{1,2,9,7,4,3,6,8,5}
			},
			{
					{2,8,6,4,7,1,5,9,3}
					,{3,4,5,9,6,2,1,8,7}
					,{9,1,7,3,8,5,2,6,4}
					,{6,2,1,5,3,7,9,4,8}
					,{8,3,4,1,9,6,7,2,5}
					,{7,5,9,2,4,8,6,3,1}
					,{4,7,8,6,5,9,3,1,2}
					,{1,6,3,7,2,4,8,5,9}
					,{5,9,2,8,1,3,4,7,6}
			},
			{
					{5,3,4,7,9,8,1,6,2}
					,{1,8,2,6,3,4,5,9,7}
					,{6,9,7,1,2,5,3,4,8}
					,{8,2,5,9,7,3,4,1,6}
					,{9,1,6,8,4,2,7,5,3}
					,{7,4,3,5,6,1,8,2,9}
					,{4,6,8,2,5,7,9,3,1}
					,{3,7,9,4,1,6,2,8,5}
					,{2,5,1,3,8,9,6,7,4}
			},

			{
					{5,8,9,4,6,2,7,3,1}
					,{2,3,1,9,7,5,4,8,6}
					,{7,4,6,8,1,3,9,5,2}
					,{9,6,3,7,4,8,2,1,5}
					,{8,2,4,3,5,1,6,7,9}
					,{1,5,7,6,2,9,8,4,3}
					,{6,7,2,5,3,4,1,9,8}
					,{4,9,5,1,8,6,3,2,7}
					,{3,1,8,2,9,7,5,6,4}
			},
			{
					{9,8,5,6,7,1,4,3,2}
					,{3,2,1,4,8,5,9,6,7}
					,{4,7,6,3,2,9,1,8,5}
					,{6,9,2,1,4,8,5,7,3}
					,{1,5,8,7,3,6,2,4,9}
					,{7,4,3,5,9,2,6,1,8}
					,{5,3,4,9,1,7,8,2,6}
					,{8,6,7,2,5,4,3,9,1}
					,{2,1,9,8,6,3,7,5,4}
			},
			{
					{9,2,5,8,7,4,1,6,3}
					,{4,7,6,2,3,1,5,9,8}
					,{3,8,1,6,5,9,2,7,4}
					,{6,4,2,1,8,3,9,5,7}
					,{5,9,3,7,4,2,8,1,6}
					,{8,1,7,9,6,5,4,3,2}
					,{7,5,4,3,1,8,6,2,9}
					,{2,6,8,5,9,7,3,4,1}
					,{1,3,9,4,2,6,7,8,5}
			},
			{
					{7,5,3,9,4,1,8,6,2}
					,{2,1,4,7,6,8,5,9,3}
					,{6,8,9,2,5,3,7,4,1}
					,{3,7,6,8,2,4,1,5,9}
					,{4,2,5,1,9,7,6,3,8}
					,{1,9,8,6,3,5,2,7,4}
					,{8,6,1,3,7,9,4,2,5}
					,{5,3,2,4,8,6,9,1,7}
					,{9,4,7,5,1,2,3,8,6}
			},
			{
					{3,2,5,4,8,7,6,9,1}
					,{6,1,7,5,2,9,8,4,3}
					,{8,9,4,6,1,3,5,7,2}
					,{5,3,2,8,7,1,9,6,4}
					,{7,8,6,2,9,4,3,1,5}
					,{9,4,1,3,5,6,2,8,7}
					,{4,5,9,1,3,8,7,2,6}
					,{2,6,8,7,4,5,1,3,9}
					,{1,7,3,9,6,2,4,5,8}
			},
			{
					{6,5,3,1,9,4,7,8,2}
					,{7,9,8,6,2,5,3,1,4}
					,{2,4,1,3,8,7,5,9,6}
					,{9,3,2,7,4,8,6,5,1}
					,{4,1,5,2,6,9,8,7,3}
					,{8,7,6,5,3,1,4,2,9}
					,{5,2,4,9,7,3,1,6,8}
					,{3,6,7,8,1,2,9,4,5}
					,{1,8,9,4,5,6,2,3,7}
			},
			{
					{5,1,2,4,8,9,6,7,3}
					,{9,4,3,6,5,7,2,8,1}
					,{8,7,6,2,3,1,4,5,9}
					,{4,6,8,5,2,3,9,1,7}
					,{3,2,1,9,7,4,5,6,8}
					,{7,9,5,1,6,8,3,2,4}
					,{1,5,9,7,4,6,8,3,2}
					,{2,3,7,8,9,5,1,4,6}
					,{6,8,4,3,1,2,7,9,5}
			},
			{
					{9,1,3,8,7,5,4,6,2}
					,{2,6,8,9,4,3,1,5,7}
					,{7,5,4,6,1,2,3,9,8}
					,{3,2,7,1,6,9,8,4,5}
					,{8,9,1,3,5,4,2,7,6}
					,{6,4,5,2,8,7,9,1,3}
					,{4,8,6,5,3,1,7,2,9}
					,{5,7,2,4,9,8,6,3,1}
					,{1,3,9,7,2,6,5,8,4}
			},
			{
					{7,3,8,1,6,9,4,2,5}
					,{1,5,4,8,2,3,7,9,6}
					,{2,6,9,7,5,4,3,8,1}
					,{4,9,2,6,8,1,5,7,3}
					,{3,7,1,9,4,5,2,6,8}
					,{6,8,5,3,7,2,1,4,9}
					,{9,2,7,5,3,8,6,1,4}
					,{5,1,6,4,9,7,8,3,2}
					,{8,4,3,2,1,6,9,5,7}
			},
			{
					{8,2,6,4,5,7,3,9,1}
					,{9,1,5,6,3,8,7,2,4}
					,{7,3,4,1,9,2,6,5,8}
					,{1,4,2,7,6,3,9,8,5}
					,{5,7,9,2,8,1,4,6,3}
					,{6,8,3,5,4,9,2,1,7}
					,{4,5,1,9,7,6,8,3,2}
					,{3,6,7,8,2,5,1,4,9}
					,{2,9,8,3,1,4,5,7,6}
			},
			{
					{7,6,1,4,5,8,9,2,3}
					,{3,8,9,6,1,2,7,5,4}
					,{2,5,4,7,3,9,6,8,1}
					,{6,2,7,5,4,3,8,1,9}
					,{9,1,5,2,8,7,4,3,6}
					,{4,3,8,9,6,1,2,7,5}
					,{8,4,2,3,9,5,1,6,7}
					,{5,7,6,1,2,4,3,9,8}
					,{1,9,3,8,7,6,5,4,2}
			},

			{
					{3,1,8,9,2,5,7,4,6}
					,{2,6,7,4,3,1,8,5,9}
					,{4,5,9,6,8,7,3,1,2}
					,{6,9,1,7,5,4,2,8,3}
					,{5,3,2,8,1,9,6,7,4}
					,{8,7,4,3,6,2,5,9,1}
					,{7,4,5,2,9,6,1,3,8}
					,{1,8,6,5,4,3,9,2,7}
					,{9,2,3,1,7,8,4,6,5}
			},
			{
					{3,2,1,8,7,5,4,9,6}
					,{6,8,4,9,3,1,2,5,7}
					,{7,5,9,4,6,2,1,3,8}
					,{9,7,5,1,8,3,6,4,2}
					,{4,1,6,5,2,9,7,8,3}
					,{8,3,2,7,4,6,9,1,5}
					,{2,9,7,3,1,8,5,6,4}
					,{5,6,8,2,9,4,3,7,1}
					,{1,4,3,6,5,7,8,2,9}
			},
			{
					{6,1,7,8,5,2,3,4,9}
					,{5,3,4,9,1,7,2,8,6}
					,{9,2,8,4,3,6,1,5,7}
					,{1,7,2,5,9,4,6,3,8}
					,{3,5,6,1,2,8,7,9,4}
					,{8,4,9,6,7,3,5,1,2}
					,{4,8,1,7,6,5,9,2,3}
					,{7,9,3,2,4,1,8,6,5}
					,{2,6,5,3,8,9,4,7,1}
			},
			{
					{2,1,9,5,6,4,7,8,3}
					,{6,8,7,3,1,9,4,5,2}
					,{5,4,3,7,8,2,6,9,1}
					,{4,9,1,6,2,7,5,3,8}
					,{8,7,5,1,9,3,2,6,4}
					,{3,2,6,8,4,5,1,7,9}
					,{1,3,8,2,7,6,9,4,5}
					,{7,5,4,9,3,1,8,2,6}
					,{9,6,2,4,5,8,3,1,7}
			},
			{
					{3,9,2,1,5,7,6,4,8}
					,{8,5,6,3,4,9,7,1,2}
					,{1,7,4,6,8,2,5,9,3}
					,{4,3,5,7,9,1,2,8,6}
					,{6,2,8,4,3,5,1,7,9}
					,{9,1,7,8,2,6,4,3,5}
					,{2,8,9,5,7,4,3,6,1}
					,{7,6,3,2,1,8,9,5,4}
					,{5,4,1,9,6,3,8,2,7}
			},
			{
					{8,7,5,1,6,2,9,3,4}
					,{9,2,3,4,7,8,5,1,6}
					,{6,1,4,5,9,3,2,7,8}
					,{4,3,6,2,8,1,7,9,5}
					,{7,5,2,9,3,6,8,4,1}
					,{1,8,9,7,5,4,6,2,3}
					,{3,6,7,8,1,9,4,5,2}
					,{2,9,8,3,4,5,1,6,7}
					,{5,4,1,6,2,7,3,8,9}
			},
			{
					{3,5,7,4,9,2,8,6,1}
					,{6,8,4,7,5,1,2,3,9}
					,{1,2,9,6,8,3,7,5,4}
					,{4,3,8,1,2,5,9,7,6}
					,{2,6,1,8,7,9,5,4,3}
					,{7,9,5,3,6,4,1,8,2}
					,{8,4,2,5,1,6,3,9,7}
					,{9,7,6,2,3,8,4,1,5}
					,{5,1,3,9,4,7,6,2,8}
			},
			{
					{9,4,2,7,6,5,1,3,8}
					,{8,3,1,2,4,9,5,7,6}
					,{5,7,6,1,8,3,9,2,4}
					,{1,2,3,4,5,6,8,9,7}
					,{7,9,4,8,3,1,6,5,2}
					,{6,5,8,9,7,2,4,1,3}
					,{3,6,9,5,2,8,7,4,1}
					,{4,8,5,3,1,7,2,6,9}
					,{2,1,7,6,9,4,3,8,5}
			},
			{
					{9,5,1,3,8,6,2,4,7}
					,{4,6,2,7,5,1,8,3,9}
					,{7,3,8,4,2,9,1,5,6}
					,{6,7,5,1,9,4,3,8,2}
					,{3,1,9,8,7,2,5,6,4}
					,{8,2,4,6,3,5,7,9,1}
					,{1,4,3,2,6,8,9,7,5}
					,{2,9,7,5,4,3,6,1,8}
					,{5,8,6,9,1,7,4,2,3}
			},

			{
					{2,9,4,5,7,8,6,1,3}
					,{7,3,6,9,2,1,5,4,8}
					,{8,5,1,4,6,3,9,7,2}
					,{5,7,2,8,1,9,3,6,4}
					,{4,8,9,6,3,2,7,5,1}
					,{1,6,3,7,5,4,2,8,9}
					,{6,4,8,2,9,5,1,3,7}
					,{9,1,5,3,4,7,8,2,6}
					,{3,2,7,1,8,6,4,9,5}
			},
			{
					{3,8,7,2,6,4,5,9,1}
					,{2,5,6,9,7,1,3,4,8}
					,{1,9,4,5,3,8,2,7,6}
					,{5,7,1,8,4,9,6,2,3}
					,{9,6,3,1,2,7,4,8,5}
					,{4,2,8,3,5,6,9,1,7}
					,{7,4,2,6,8,5,1,3,9}
					,{8,1,5,4,9,3,7,6,2}
					,{6,3,9,7,1,2,8,5,4}
			},
			{
					{1,6,9,3,5,7,2,8,4}
					,{3,2,8,9,6,4,5,1,7}
					,{5,4,7,2,8,1,6,9,3}
					,{2,5,6,7,4,9,1,3,8}
					,{4,7,1,6,3,8,9,5,2}
					,{8,9,3,1,2,5,7,4,6}
					,{9,8,2,5,7,3,4,6,1}
					,{6,1,4,8,9,2,3,7,5}
					,{7,3,5,4,1,6,8,2,9}
			},
			{
					{8,9,7,3,5,4,2,6,1}
					,{3,4,6,1,2,9,5,8,7}
					,{2,1,5,7,8,6,4,9,3}
					,{5,2,1,8,7,3,6,4,9}
					,{7,6,3,9,4,5,1,2,8}
					,{4,8,9,6,1,2,3,7,5}
					,{9,7,2,4,3,1,8,5,6}
					,{1,5,8,2,6,7,9,3,4}
					,{6,3,4,5,9,8,7,1,2}
			},
			{
					{6,5,4,9,2,3,1,8,7}
					,{1,7,2,6,8,5,4,3,9}
					,{8,3,9,7,4,1,5,2,6}
					,{5,9,8,4,6,2,7,1,3}
					,{7,1,3,8,5,9,6,4,2}
					,{4,2,6,1,3,7,8,9,5}
					,{9,8,1,2,7,6,3,5,4}
					,{2,6,5,3,1,4,9,7,8}
					,{3,4,7,5,9,8,2,6,1}
			},
			{
					{8,1,7,6,9,4,3,2,5}
					,{4,3,5,2,8,1,7,9,6}
					,{2,9,6,7,5,3,1,4,8}
					,{7,8,4,3,2,6,5,1,9}
					,{3,6,1,9,7,5,4,8,2}
					,{5,2,9,1,4,8,6,3,7}
					,{6,7,2,4,1,9,8,5,3}
					,{9,4,8,5,3,7,2,6,1}
					,{1,5,3,8,6,2,9,7,4}
			},

			{
					{7,2,5,9,8,4,6,3,1}
					,{3,8,1,7,2,6,4,5,9}
					,{4,9,6,5,1,3,2,7,8}
					,{2,1,8,3,7,5,9,6,4}
					,{6,7,4,1,9,8,3,2,5}
					,{5,3,9,6,4,2,8,1,7}
					,{9,5,2,8,3,1,7,4,6}
					,{1,4,7,2,6,9,5,8,3}
					,{8,6,3,4,5,7,1,9,2}
			},
			{
					{4,2,5,1,3,9,6,7,8}
					,{9,8,6,4,5,7,1,3,2}
					,{3,7,1,8,6,2,4,5,9}
					,{7,6,9,5,1,8,2,4,3}
					,{8,3,4,2,7,6,9,1,5}
					,{5,1,2,9,4,3,8,6,7}
					,{1,9,7,3,8,4,5,2,6}
					,{2,4,3,6,9,5,7,8,1}
					,{6,5,8,7,2,1,3,9,4}
			},
			{
					{8,3,7,5,9,4,1,2,6}
					,{9,2,6,1,8,7,4,3,5}
					,{1,4,5,6,3,2,8,7,9}
					,{7,1,2,3,5,6,9,4,8}
					,{4,9,3,8,2,1,5,6,7}
					,{5,6,8,4,7,9,2,1,3}
					,{6,5,1,7,4,8,3,9,2}
					,{3,7,9,2,1,5,6,8,4}
					,{2,8,4,9,6,3,7,5,1}
			},
			{
					{8,7,5,4,2,9,1,6,3}
					,{1,6,3,5,7,8,4,9,2}
					,{2,4,9,1,6,3,7,5,8}
					,{9,2,4,3,1,5,6,8,7}
					,{3,8,6,7,4,2,5,1,9}
					,{7,5,1,9,8,6,3,2,4}
					,{6,1,8,2,3,7,9,4,5}
					,{4,9,7,8,5,1,2,3,6}
					,{5,3,2,6,9,4,8,7,1}
			},
			{
					{7,2,3,9,8,5,4,6,1}
					,{8,6,4,7,2,1,9,3,5}
					,{5,9,1,4,6,3,7,8,2}
					,{9,3,2,6,1,7,5,4,8}
					,{4,7,8,5,3,9,1,2,6}
					,{1,5,6,8,4,2,3,9,7}
					,{6,1,9,2,7,4,8,5,3}
					,{3,8,5,1,9,6,2,7,4}
					,{2,4,7,3,5,8,6,1,9}
			},
			{
					{5,8,2,1,7,3,4,6,9}
					,{6,9,4,8,5,2,1,7,3}
					,{3,7,1,6,9,4,5,8,2}
					,{1,5,8,4,2,9,7,3,6}
					,{2,6,9,3,1,7,8,5,4}
					,{4,3,7,5,8,6,2,9,1}
					,{8,1,6,2,3,5,9,4,7}
					,{7,2,3,9,4,8,6,1,5}
					,{9,4,5,7,6,1,3,2,8}
			},
			{
					{1,6,4,9,2,7,3,8,5}
					,{2,8,3,6,5,4,9,1,7}
					,{7,9,5,8,1,3,2,6,4}
					,{6,7,2,3,8,1,4,5,9}
					,{9,4,1,5,7,6,8,3,2}
					,{3,5,8,4,9,2,6,7,1}
					,{4,3,9,7,6,5,1,2,8}
					,{8,2,7,1,3,9,5,4,6}
					,{5,1,6,2,4,8,7,9,3}
			},
			{
					{9,8,6,1,4,3,5,2,7}
					,{5,3,7,9,8,2,4,6,1}
					,{2,4,1,6,7,5,9,3,8}
					,{6,9,8,2,5,7,3,1,4}
					,{1,5,2,3,9,4,7,8,6}
					,{4,7,3,8,6,1,2,5,9}
					,{7,2,5,4,1,6,8,9,3}
					,{3,1,9,7,2,8,6,4,5}
					,{8,6,4,5,3,9,1,7,2}
			},
			{
					{3,6,9,7,8,4,5,1,2}
					,{2,4,1,6,5,9,3,8,7}
					,{7,8,5,2,3,1,6,9,4}
					,{9,5,6,3,1,7,2,4,8}
					,{8,2,3,4,9,6,7,5,1}
					,{1,7,4,8,2,5,9,3,6}
					,{6,9,7,5,4,8,1,2,3}
					,{4,1,2,9,7,3,8,6,5}
					,{5,3,8,1,6,2,4,7,9}
			},
			{
					{5,2,9,4,1,6,8,7,3}
					,{3,8,4,9,2,7,5,1,6}
					,{6,7,1,8,3,5,9,2,4}
					,{2,9,3,6,5,8,1,4,7}
					,{4,1,6,7,9,2,3,5,8}
					,{7,5,8,3,4,1,6,9,2}
					,{8,3,2,1,7,9,4,6,5}
					,{9,4,5,2,6,3,7,8,1}
					,{1,6,7,5,8,4,2,3,9}
			},

			{
					{9,3,2,1,6,5,8,7,4}
					,{1,4,7,8,2,9,6,5,3}
					,{8,6,5,3,7,4,1,9,2}
					,{4,1,6,2,9,7,3,8,5}
					,{7,9,3,5,8,1,2,4,6}
					,{2,5,8,4,3,6,7,1,9}
					,{5,8,9,6,1,3,4,2,7}
					,{3,2,4,7,5,8,9,6,1}
					,{6,7,1,9,4,2,5,3,8}
			},
			{
					{7,5,6,4,8,2,9,3,1}
					,{9,2,3,5,1,6,8,4,7}
					,{1,8,4,9,3,7,5,2,6}
					,{2,7,8,6,4,9,1,5,3}
					,{3,4,1,7,5,8,6,9,2}
					,{6,9,5,3,2,1,7,8,4}
					,{4,3,9,1,7,5,2,6,8}
					,{5,1,2,8,6,4,3,7,9}
					,{8,6,7,2,9,3,4,1,5}
			},
			{
					{3,5,8,7,1,6,2,9,4}
					,{2,6,4,3,5,9,7,1,8}
					,{9,7,1,2,8,4,6,3,5}
					,{5,8,9,1,6,3,4,2,7}
					,{1,2,7,4,9,8,5,6,3}
					,{4,3,6,5,2,7,1,8,9}
					,{7,4,2,8,3,1,9,5,6}
					,{6,1,3,9,7,5,8,4,2}
					,{8,9,5,6,4,2,3,7,1}
			},
			{
					{5,6,1,9,8,7,3,4,2}
					,{9,2,3,6,4,1,7,5,8}
					,{8,7,4,3,5,2,6,1,9}
					,{2,3,8,4,7,5,1,9,6}
					,{7,5,6,1,3,9,2,8,4}
					,{1,4,9,2,6,8,5,7,3}
					,{4,1,5,8,2,6,9,3,7}
					,{6,8,7,5,9,3,4,2,1}
					,{3,9,2,7,1,4,8,6,5}
			},
			{
					{5,6,1,9,8,7,3,4,2}
					,{9,2,3,6,4,1,7,5,8}
					,{8,7,4,3,5,2,6,1,9}
					,{2,3,8,4,7,5,1,9,6}
					,{7,5,6,1,3,9,2,8,4}
					,{1,4,9,2,6,8,5,7,3}
					,{4,1,5,8,2,6,9,3,7}
					,{6,8,7,5,9,3,4,2,1}
					,{3,9,2,7,1,4,8,6,5}
			},

			{
					{2,3,1,9,5,4,7,8,6}
					,{7,8,9,3,1,6,4,2,5}
					,{6,5,4,8,7,2,1,3,9}
					,{1,9,2,4,3,7,5,6,8}
					,{5,6,3,2,8,1,9,7,4}
					,{4,7,8,6,9,5,3,1,2}
					,{3,4,6,7,2,9,8,5,1}
					,{9,1,7,5,6,8,2,4,3}
					,{8,2,5,1,4,3,6,9,7}
			},
			{
					{1,2,9,4,3,7,5,6,8}
					,{6,5,3,1,9,8,2,7,4}
					,{4,7,8,2,6,5,1,9,3}
					,{2,4,6,7,1,9,3,8,5}
					,{3,8,5,6,2,4,7,1,9}
					,{9,1,7,5,8,3,4,2,6}
					,{8,6,1,3,5,2,9,4,7}
					,{7,3,2,9,4,6,8,5,1}
					,{5,9,4,8,7,1,6,3,2}
			},
			{
					{1,2,9,4,3,7,5,6,8}
					,{6,5,3,1,9,8,2,7,4}
					,{4,7,8,2,6,5,1,9,3}
					,{2,4,6,7,1,9,3,8,5}
					,{3,8,5,6,2,4,7,1,9}
					,{9,1,7,5,8,3,4,2,6}
					,{8,6,1,3,5,2,9,4,7}
					,{7,3,2,9,4,6,8,5,1}
					,{5,9,4,8,7,1,6,3,2}
			},
			{
					{1,2,3,7,6,5,4,8,9}
					,{8,4,9,3,2,1,6,7,5}
					,{5,7,6,9,8,4,2,1,3}
					,{4,3,7,6,1,2,9,5,8}
					,{6,8,2,5,9,7,3,4,1}
					,{9,1,5,8,4,3,7,6,2}
					,{2,5,1,4,7,9,8,3,6}
					,{7,9,8,1,3,6,5,2,4}
					,{3,6,4,2,5,8,1,9,7}
			}
	};

}
