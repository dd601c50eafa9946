/*
 * Runs the driving world map, a staggered tile grid of 64 rows read from WORLDMAP. The player's
 * car moves at most one cell per frame along road cells (values 80 and up), and scenery, a status
 * bar, place labels, pedestrians, accidents, pop-ups, a minimap and a tutorial are layered over
 * it. Each paint() call recomputes the scroll and screen positions from
 * gameCanvas.pointCharacterX/Y before drawing anything, then draws tiles, scenery and the car in
 * an order chosen by the car's row, and then the overlays. keyPressed() passes each key through a
 * fixed priority of tutorial, quest view, hot menu, pop-ups and accident dialogs before the
 * movement keys, which set directCharacter (the current heading) or nextWay (a queued turn).
 * process_InitImage and process_InitValue must run before the first paint or key, because both
 * read the arrays those methods create.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class WorldMap extends GameMode {

	// 미니맵 지명 이미지를 잘라낼 x 좌표
	final int[] size = { 0, 50, 100, 150, 200, 250, 300, 350, 400, 450, 500 };

	// 미니맵 커서 위치 (x, y 쌍)
	final int[] cursorPos = { -54, -29, -41, -38, -33, -53, -14, -44, -23, -25, -15, -22, 1, -22, 11, -35, 36, -34, 26,
			-52 };

	// 전역변수, 상태 관련
	public static final int STATE_WORLDMAP = 0;
	/**
	 * stateOfWorldMap holds one of these ten values. The six accident states are reached only
	 * while accidentOn is true: process_AccidentOn enters STATE_ACCIDENT, STATE_ACCIDENT_SLEEP or
	 * STATE_ACCIDENT_ITEM, and keyPressed moves from the first two to insurance, 112, 119 or
	 * runaway. Each branch that settles an accident either returns to STATE_WORLDMAP or leaves the
	 * mode through setState(11).
	 */
	public static final int STATE_HOTMENU = 1;
	public static final int STATE_MYINFO = 2;
	public static final int STATE_ACCIDENT = 3;
	public static final int STATE_ACCIDENT_INSURANCE = 4;
	public static final int STATE_ACCIDENT_112 = 5;
	public static final int STATE_ACCIDENT_119 = 6;
	public static final int STATE_ACCIDENT_RUNAWAY = 7;
	public static final int STATE_ACCIDENT_SLEEP = 8;
	public static final int STATE_ACCIDENT_ITEM = 9;

	// Strings
	String[] strAccident;

	// Booleans
	boolean workingPopUp;
	/**
	 * While true, keyPressed consumes every key that gets past the tutorial filter, and only -5,
	 * 48 or 53 set it back to false. It is checked before the hot menu and the pop-ups, so it
	 * blocks them too.
	 */
	boolean isViewQuest;
	/**
	 * Set by a drowsy-driving accident (process_AccidentOn with index 5). When that accident is
	 * settled through insurance, 112, 119 or running away, the flag is cleared and setState(11) is
	 * called instead of returning to STATE_WORLDMAP.
	 */
	boolean tiredAccident;

	// 프레임 관련
	long frameOfPopup;
	/**
	 * Selects the ticker text DM.STR[396 + cursorOfScroll]. process_Scroll recomputes it on every
	 * frame from the working-day flag and the hour, so it runs from 0 to 3.
	 */
	int cursorOfScroll;
	/**
	 * Pixel offset of the ticker text, subtracted from its start x of LCD_WIDTH - 42.
	 * paint_TextScroll adds one per frame and wraps it to 0 once it exceeds 100 plus the text's
	 * length.
	 */
	int frameOfScroll;
	int frameOfScroll2;
	/**
	 * Selected button of the work pop-up, 0 or 1. Keys -3 and -4 toggle it with (cursor + 1) % 2,
	 * and -5 acts on whichever button is selected.
	 */
	int cursorOfPop;
	/**
	 * Page counter for the current tutorial speech. It is passed to tool_DrawText2 as cursorOfTalk
	 * * 3 together with 3, so each select press moves that start value on by three. It returns to
	 * 0 whenever indexOfTutorial moves on.
	 */
	int cursorOfTalk;
	/**
	 * True from process_AccidentOn until the accident is settled. While it is set, paint draws the
	 * crash effect and dialog and skips process_Accident, so no second accident can start.
	 * keyPressed sends keys to the accident dialog instead of the movement keys.
	 */
	boolean accidentOn;
	/**
	 * Becomes true only when a step or turn actually completes (in process_SetCharacterDirect). A
	 * heading pressed toward a non-road cell therefore leaves it false. It drives the car's bob,
	 * the drowsy-driving roll, and whether select enters a place or only stops the car.
	 */
	boolean carIsMoving;

	// 튜토리얼 관련
	public static int indexOfTutorial;
	/**
	 * Static like indexOfTutorial, so tutorial progress survives new WorldMap instances. Even
	 * steps below 12 show speech that select pages through, and step 11 waits for 49 or 50. Steps
	 * 1, 3 and 5 accept only the direction keys being taught. Steps 7, 9 and 12 wait for select at
	 * a given place.
	 */
	public static int stateOfTutorial;

	// 아이템 관련
	int whatItem;
	/**
	 * Quantity roll from rand(0, 2): 0 adds one item, 1 adds five and 2 adds ten, with each count
	 * capped at 99. paint_Accident picks DM.STR[469], [470] or [471] to match.
	 */
	int howManyItem;

	// 지속 변수
	int frameOfWorldMap;
	/**
	 * Pedestrian animation counter. It advances only while time runs and the minute within each
	 * 20-minute cycle is above 5. process_Accident holds it at 0 throughout minute 0 of the cycle,
	 * so every walk starts from frame 0.
	 */
	int frameOfCrossMan;
	/**
	 * Current sub-state, one of the STATE_ constants; paint, paint_Accident and keyPressed all
	 * switch on it.
	 */
	int stateOfWorldMap;
	/**
	 * Minimap selection from 0 to 9. It indexes the x/y pairs in cursorPos at cursor*2 and
	 * cursor*2+1, the crop range from size[cursor] to size[cursor+1], and the caption DM.STR[400 +
	 * cursor].
	 */
	int cursorOfMiniMap;
	/**
	 * Kept as an int: 1 while the minimap is open and 0 otherwise. Closing flips it with
	 * (isMiniMapOn + 1) % 2.
	 */
	int isMiniMapOn;
	/**
	 * Pop-up number from 0 to 4, where 0 means none. paint_PopUp shows DM.STR[381 + popUp], and
	 * keyPressed closes it on any key before the accident dialog sees the key.
	 */
	int popUp;
	/**
	 * Random outcome of the 112 choice (rand(0, 3)) or the runaway choice (rand(0, 1)). It is
	 * drawn when the choice is made, so the text shown by paint_Accident and the penalty applied
	 * by keyPressed read the same value.
	 */
	int resultOfAccident;

	// 핫메뉴
	Hotmenu hotmenu;

	// 임시 변수 모음
	String[] strTutorial;
	/**
	 * One flag for each of the two keys a tutorial driving step requires. A new array is made at
	 * each step, so flags never carry over from the previous lesson.
	 */
	boolean[] checkTutorial;
	/**
	 * Current heading as a one-hot array: index 0 is up-right, 1 down-left, 2 up-left and 3
	 * down-right on screen. All zeros means parked. paint_Car tries one step per frame in the
	 * first index that is set.
	 */
	int[] directCharacter;
	/**
	 * Queued turn. A key on the crossing axis while driving sets nextWay[d] instead of turning at
	 * once, and paint retries it each frame until the road continues in that direction. Any key
	 * that reaches the movement handling clears all four entries first.
	 */
	int[] nextWay;
	/**
	 * State of the five crossings: 0 empty, or 1 or 2 for a pedestrian of the first or second
	 * kind. Hitting type 1 opens the accident choice dialog; hitting type 2 gives a random item or
	 * pet.
	 */
	int[] crossMan;

	// 이미지 로드
	Image[] imgMapUI;
	/**
	 * 68 tile images. Base terrain uses indices 0 to 42, scenery 43 to 62, the crash effect 63 to
	 * 65 and the two pedestrian sheets 66 and 67.
	 */
	Image[] imgMapTile;
	Image[] imgMapBuilding;
	Image[] imgCar;
	Image[] imgWorldMiniMap;
	/**
	 * Loaded, along with imgWorldMiniMap, only when the minimap opens and set to null when it
	 * closes, so it may be read only while isMiniMapOn is 1.
	 */
	Image[] imgMiniMapSame;
	Image[] imgSellyHospital;
	Image imgTired;

	// 계산 변수
	int pointDisplayX;
	int pointDisplayY;
	/**
	 * Number of 8-pixel row steps that fit on the screen, LCD_HEIGHT / 8; a 320-pixel-high screen
	 * gives 40. It is set in process_InitValue before the position methods read it.
	 */
	int tileY;
	/**
	 * Whole 32-pixel columns that fit on the screen, LCD_WIDTH / 32; a 240-pixel-wide screen gives
	 * 7.
	 */
	int tileX;
	/**
	 * World-to-screen offset for scenery. Objects are drawn at fixed world pixel coordinates minus
	 * these values, so they scroll together with the tiles.
	 */
	int pointObjectX;
	int pointObjectY;
	/**
	 * First map column and row drawn. process_SetPointMapScroll clamps them so the view stays
	 * inside the map.
	 */
	int pointMapScrollX;
	int pointMapScrollY;
	/**
	 * Cells are 32 wide and 16 high, but rows are staggered. Each row is drawn TILESIZE_Y / 2 = 8
	 * px below the one before, and odd rows shift half a cell sideways, so two rows together fill
	 * one 16-pixel band.
	 */
	public static final int TILESIZE_X = 32;
	public static final int TILESIZE_Y = 16;

	// 월드 맵 데이타
	final int[][] WORLDMAP = { { 24, 24, 24, 24, 24, 24, 24, 24, 24, 22, 1, 1, 21, 24, 29, 24, 22, 1, 21, 24, 29, 31,
			33, 22, 1, 1, 1, 21, 37, 29, 29, 29, 29, 29, 29 },
			{ 24, 24, 24, 24, 24, 24, 24, 24, 22, 1, 4, 8, 21, 30, 31, 22, 1, 1, 21, 30, 29, 24, 22, 1, 12, 8, 1, 21, 37,
					29, 29, 29, 29, 29 },
			{ 24, 24, 24, 24, 24, 24, 24, 24, 22, 1, 12, 0, 9, 21, 33, 22, 1, 12, 8, 21, 37, 31, 22, 1, 11, 0, 9, 1, 21,
					37, 29, 29, 29, 29, 29 },
			{ 24, 24, 24, 24, 24, 24, 24, 22, 1, 11, 0, 0, 9, 21, 22, 1, 11, 0, 9, 21, 33, 22, 1, 11, 0, 0, 9, 1, 21, 29,
					29, 29, 29, 29 },
			{ 24, 24, 24, 24, 24, 24, 24, 24, 1, 11, 0, 80, 0, 9, 20, 1, 11, 0, 0, 9, 21, 22, 1, 11, 0, 80, 0, 9, 1, 30,
					29, 29, 29, 29, 29 },
			{ 24, 24, 24, 24, 24, 24, 24, 28, 11, 0, 80, 80, 0, 9, 1, 11, 0, 80, 0, 9, 20, 1, 11, 0, 80, 80, 0, 10, 27,
					33, 37, 29, 29, 29 },
			{ 24, 24, 24, 24, 24, 24, 24, 22, 4, 0, 80, 0, 80, 0, 10, 13, 0, 80, 80, 0, 9, 1, 11, 0, 80, 0, 80, 0, 5, 21,
					24, 37, 29, 29, 29 },
			{ 24, 24, 24, 24, 24, 22, 20, 4, 0, 80, 0, 0, 80, 0, 2, 0, 80, 0, 80, 0, 10, 13, 0, 80, 0, 0, 80, 0, 5, 20,
					21, 37, 29, 29 },
			{ 24, 24, 24, 24, 24, 22, 1, 4, 0, 80, 0, 3, 0, 80, 0, 0, 80, 0, 0, 80, 0, 2, 0, 80, 0, 3, 0, 80, 0, 5, 1,
					21, 37, 29, 29 },
			{ 24, 24, 24, 24, 22, 1, 4, 0, 80, 0, 16, 1, 0, 80, 0, 80, 0, 3, 0, 80, 0, 0, 80, 0, 1, 32, 0, 80, 0, 8, 1,
					21, 37, 29 },
			{ 24, 24, 24, 24, 22, 1, 12, 0, 80, 0, 15, 1, 1, 0, 80, 80, 0, 16, 19, 0, 80, 0, 80, 0, 1, 35, 34, 0, 80, 0,
					9, 1, 21, 37, 29 },
			{ 24, 24, 24, 22, 1, 11, 0, 80, 0, 1, 1, 1, 1, 0, 80, 0, 14, 1, 17, 0, 80, 80, 0, 1, 35, 29, 34, 0, 80, 0, 9,
					1, 21, 37 },
			{ 24, 24, 24, 22, 1, 11, 0, 80, 0, 1, 1, 26, 1, 1, 0, 0, 14, 1, 1, 17, 0, 80, 0, 6, 30, 29, 29, 34, 0, 80, 0,
					9, 1, 21, 37 },
			{ 24, 24, 22, 1, 11, 0, 80, 0, 1, 1, 23, 25, 1, 1, 0, 14, 1, 26, 1, 17, 0, 80, 0, 5, 37, 29, 29, 34, 0, 80,
					0, 9, 1, 21 },
			{ 24, 24, 22, 1, 11, 0, 80, 0, 16, 1, 23, 24, 25, 1, 1, 15, 1, 23, 25, 1, 17, 0, 80, 0, 5, 37, 29, 29, 31, 0,
					80, 0, 9, 1, 21 },
			{ 24, 22, 1, 11, 0, 80, 0, 14, 1, 23, 24, 24, 25, 1, 1, 1, 23, 32, 25, 1, 17, 0, 80, 0, 5, 37, 29, 36, 28, 0,
					80, 0, 9, 1 },
			{ 24, 22, 1, 11, 0, 80, 0, 14, 1, 23, 24, 24, 24, 25, 1, 1, 23, 30, 31, 25, 1, 17, 0, 80, 0, 5, 37, 36, 22, 7,
					0, 80, 0, 10, 1 },
			{ 22, 1, 11, 0, 80, 0, 14, 1, 23, 24, 24, 24, 24, 25, 1, 23, 32, 33, 24, 25, 1, 17, 0, 80, 0, 5, 33, 22, 12,
					0, 80, 0, 16, 23 },
			{ 24, 1, 13, 0, 80, 0, 15, 1, 23, 24, 24, 24, 24, 24, 25, 23, 35, 34, 24, 24, 25, 1, 17, 0, 80, 0, 5, 20, 11,
					0, 80, 0, 14, 23, 24 },
			{ 25, 1, 0, 80, 0, 6, 1, 27, 24, 24, 24, 24, 24, 24, 24, 35, 29, 31, 24, 24, 25, 1, 17, 0, 80, 0, 5, 13, 0,
					80, 0, 14, 23, 24 },
			{ 24, 25, 19, 0, 80, 0, 8, 1, 21, 24, 24, 24, 24, 24, 24, 30, 29, 29, 24, 24, 24, 25, 1, 18, 0, 80, 0, 2, 0,
					80, 0, 14, 23, 24, 24 },
			{ 24, 25, 17, 0, 80, 0, 9, 1, 21, 24, 24, 24, 24, 24, 24, 29, 29, 34, 24, 24, 24, 25, 1, 1, 0, 80, 0, 0, 80,
					0, 14, 23, 24, 24 },
			{ 24, 24, 25, 17, 0, 80, 0, 9, 1, 21, 24, 24, 24, 24, 24, 30, 29, 29, 34, 24, 24, 24, 25, 1, 1, 0, 80, 0, 80,
					0, 14, 23, 24, 24, 24 },
			{ 24, 24, 25, 17, 0, 81, 0, 9, 1, 21, 24, 24, 24, 24, 24, 37, 36, 37, 31, 24, 24, 24, 25, 1, 1, 0, 80, 80, 0,
					15, 27, 24, 24, 24 },
			{ 24, 24, 24, 25, 17, 0, 81, 0, 9, 1, 21, 24, 24, 24, 24, 24, 33, 24, 33, 24, 24, 24, 24, 25, 1, 19, 0, 80,
					0, 6, 1, 21, 24, 24, 24 },
			{ 24, 24, 24, 25, 17, 0, 81, 0, 9, 1, 21, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 25, 1, 17, 0, 80,
					0, 8, 1, 21, 24, 24 },
			{ 24, 24, 24, 24, 25, 17, 0, 81, 0, 10, 1, 21, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 25, 1, 17, 0,
					80, 0, 9, 1, 21, 24, 24 },
			{ 24, 24, 24, 24, 25, 17, 0, 81, 0, 5, 1, 21, 24, 24, 24, 22, 21, 24, 24, 24, 24, 24, 24, 24, 25, 1, 17, 0,
					80, 0, 10, 1, 21, 24 },
			{ 24, 24, 24, 24, 24, 25, 17, 0, 81, 0, 5, 1, 21, 24, 24, 22, 1, 21, 24, 24, 24, 24, 24, 24, 24, 25, 1, 17, 0,
					80, 0, 5, 1, 21, 24 },
			{ 24, 24, 24, 24, 24, 25, 17, 0, 81, 0, 5, 1, 21, 24, 22, 1, 1, 21, 24, 24, 24, 24, 24, 24, 24, 25, 1, 17, 0,
					80, 0, 8, 1, 21 },
			{ 24, 24, 24, 24, 24, 24, 25, 17, 0, 81, 0, 8, 1, 21, 22, 1, 1, 1, 21, 24, 24, 24, 24, 24, 24, 24, 25, 1, 17,
					0, 80, 0, 9, 1, 21 },
			{ 21, 24, 24, 24, 24, 24, 28, 7, 0, 81, 0, 9, 1, 20, 1, 12, 8, 1, 21, 24, 24, 24, 24, 24, 24, 24, 25, 1, 18,
					0, 80, 0, 10, 1 },
			{ 1, 21, 24, 24, 24, 24, 22, 4, 0, 80, 81, 0, 9, 1, 1, 11, 0, 9, 1, 21, 24, 24, 24, 24, 24, 24, 24, 28, 1, 7,
					0, 80, 0, 1, 1 },
			{ 5, 21, 24, 24, 24, 22, 4, 0, 80, 0, 81, 0, 9, 1, 11, 0, 0, 9, 1, 21, 24, 24, 24, 24, 24, 24, 22, 1, 12, 0,
					80, 0, 1, 1 },
			{ 0, 5, 21, 24, 24, 22, 4, 0, 80, 0, 0, 81, 0, 10, 13, 0, 80, 0, 9, 1, 21, 24, 24, 24, 24, 24, 22, 1, 11, 0,
					80, 0, 16, 1, 1 },
			{ 0, 5, 21, 24, 22, 12, 0, 80, 0, 3, 0, 81, 0, 2, 0, 80, 80, 0, 10, 1, 21, 24, 24, 24, 24, 22, 1, 13, 0, 80,
					0, 14, 16, 1 },
			{ 0, 0, 5, 21, 22, 11, 0, 80, 0, 1, 19, 0, 80, 0, 0, 80, 0, 80, 0, 5, 1, 21, 24, 24, 24, 22, 1, 4, 0, 80, 0,
					14, 14, 1, 1 },
			{ 80, 0, 5, 20, 11, 0, 80, 0, 1, 26, 17, 0, 80, 0, 80, 0, 0, 80, 0, 5, 1, 21, 24, 24, 22, 1, 4, 0, 80, 0, 14,
					14, 1, 1 },
			{ 0, 80, 0, 5, 13, 0, 80, 0, 1, 23, 25, 17, 0, 80, 80, 0, 3, 0, 80, 0, 5, 1, 21, 24, 22, 1, 4, 0, 80, 0, 14,
					14, 1, 1, 4 },
			{ 0, 80, 0, 2, 0, 80, 0, 16, 23, 24, 25, 17, 0, 80, 0, 1, 1, 0, 80, 0, 8, 1, 21, 22, 1, 12, 0, 80, 0, 14, 14,
					1, 1, 4 },
			{ 17, 0, 80, 0, 0, 80, 0, 14, 23, 24, 24, 25, 17, 0, 0, 1, 26, 1, 0, 80, 0, 9, 1, 20, 1, 11, 0, 80, 0, 15,
					14, 1, 1, 4, 41 },
			{ 17, 0, 80, 0, 80, 0, 14, 23, 24, 24, 24, 25, 17, 0, 1, 23, 25, 1, 0, 80, 0, 9, 1, 1, 11, 0, 80, 0, 1, 15,
					1, 1, 4, 39 },
			{ 1, 17, 0, 80, 80, 0, 15, 23, 24, 24, 24, 24, 25, 18, 1, 23, 24, 25, 1, 0, 80, 0, 9, 1, 11, 0, 80, 0, 1, 1,
					1, 1, 4, 41, 39 },
			{ 1, 17, 0, 80, 0, 6, 27, 24, 24, 24, 24, 24, 25, 1, 27, 24, 24, 25, 19, 0, 80, 0, 10, 13, 0, 80, 0, 16, 1,
					1, 1, 4, 39, 39 },
			{ 40, 1, 18, 0, 80, 0, 8, 21, 24, 24, 24, 24, 24, 25, 1, 21, 24, 24, 25, 17, 0, 80, 0, 2, 0, 80, 0, 14, 16,
					1, 1, 4, 41, 39, 43 },
			{ 40, 1, 1, 0, 80, 0, 9, 21, 24, 24, 24, 24, 24, 25, 1, 21, 24, 24, 25, 17, 0, 80, 0, 0, 80, 0, 14, 14, 1, 1,
					4, 39, 39, 39 },
			{ 39, 40, 1, 1, 0, 80, 0, 9, 21, 24, 24, 24, 24, 24, 25, 1, 21, 24, 24, 25, 17, 0, 80, 0, 80, 0, 14, 14, 1,
					1, 4, 41, 39, 43, 39 },
			{ 39, 39, 1, 1, 0, 80, 0, 9, 21, 24, 24, 24, 24, 24, 25, 1, 21, 24, 24, 28, 18, 0, 80, 80, 0, 14, 14, 1, 1,
					4, 39, 39, 39, 39 },
			{ 42, 39, 40, 1, 19, 0, 80, 0, 9, 21, 24, 24, 24, 24, 24, 28, 1, 24, 24, 22, 1, 7, 0, 80, 0, 14, 14, 1, 1, 4,
					41, 39, 43, 39, 39 },
			{ 39, 39, 39, 1, 17, 0, 80, 0, 9, 21, 24, 24, 24, 24, 22, 1, 23, 24, 22, 1, 12, 0, 80, 0, 14, 14, 1, 1, 4, 39,
					39, 39, 39, 39 },
			{ 39, 42, 39, 40, 1, 17, 0, 80, 0, 9, 21, 24, 24, 24, 22, 1, 23, 24, 22, 1, 11, 0, 80, 0, 15, 14, 1, 1, 4, 41,
					39, 43, 39, 39, 39 },
			{ 39, 39, 39, 39, 1, 17, 0, 80, 0, 9, 21, 24, 24, 22, 1, 27, 24, 22, 1, 13, 0, 80, 0, 1, 15, 1, 1, 4, 39, 39,
					39, 39, 39, 39 },
			{ 39, 39, 42, 39, 40, 1, 17, 0, 80, 0, 10, 21, 24, 22, 12, 5, 21, 22, 1, 4, 0, 80, 0, 1, 1, 1, 1, 4, 41, 39,
					43, 39, 39, 39, 39 },
			{ 39, 39, 39, 39, 39, 1, 17, 0, 80, 0, 5, 21, 22, 11, 0, 5, 20, 1, 12, 0, 80, 0, 16, 1, 1, 1, 4, 39, 39, 39,
					39, 39, 39, 39 },
			{ 39, 39, 39, 42, 39, 40, 1, 17, 0, 80, 0, 5, 20, 11, 0, 0, 5, 1, 11, 0, 80, 0, 14, 16, 1, 1, 4, 41, 39, 43,
					39, 39, 39, 39, 39 },
			{ 39, 39, 39, 39, 39, 39, 1, 17, 0, 80, 0, 5, 13, 0, 80, 0, 5, 13, 0, 80, 0, 14, 14, 1, 1, 4, 39, 39, 39, 39,
					39, 39, 39, 39 },
			{ 39, 39, 39, 39, 42, 39, 40, 1, 17, 0, 80, 0, 2, 0, 80, 80, 0, 2, 0, 80, 0, 14, 14, 1, 1, 4, 41, 39, 43, 39,
					39, 39, 39, 39, 39 },
			{ 39, 39, 39, 39, 39, 39, 39, 1, 18, 0, 80, 0, 0, 80, 0, 80, 0, 0, 80, 0, 14, 14, 1, 1, 4, 39, 39, 39, 39,
					39, 39, 39, 39, 39 },
			{ 39, 39, 39, 39, 39, 42, 39, 40, 1, 1, 0, 80, 0, 80, 0, 0, 80, 0, 80, 0, 14, 14, 1, 1, 4, 41, 39, 43, 39,
					39, 39, 39, 39, 39, 39 },
			{ 39, 39, 39, 39, 39, 39, 39, 39, 1, 1, 0, 80, 80, 0, 3, 0, 80, 80, 0, 14, 14, 1, 1, 4, 39, 39, 39, 39, 39,
					39, 39, 39, 39, 39 },
			{ 39, 39, 39, 39, 39, 39, 42, 39, 40, 1, 19, 0, 80, 0, 12, 1, 0, 80, 0, 14, 14, 1, 1, 4, 41, 39, 43, 39, 39,
					39, 39, 39, 39, 39, 39 },
			{ 39, 39, 39, 39, 39, 39, 39, 39, 39, 1, 17, 0, 0, 11, 1, 1, 0, 0, 15, 14, 1, 1, 4, 39, 39, 39, 39, 39, 39,
					39, 39, 39, 39, 39 },
			{ 39, 39, 39, 39, 39, 39, 39, 42, 39, 40, 1, 17, 0, 13, 1, 1, 1, 0, 1, 15, 1, 1, 4, 41, 39, 43, 39, 39, 39,
					39, 39, 39, 39, 39, 39 },
			{ 39, 39, 39, 39, 39, 39, 39, 39, 39, 39, 1, 18, 1, 1, 1, 1, 1, 1, 1, 1, 1, 4, 39, 39, 39, 39, 39, 39, 39, 39,
					39, 39, 39, 39 } };

	int keycode;

	// 생성자
	WorldMap(GameCanvas gameCanvas) {
		super.gameCanvas = gameCanvas;

		if (gameCanvas.process_CheckEventSound() == 0) {
			gameCanvas.soundManager.tool_PlaySound("worldmap", true);
		}
		// Only eventRoom, the clock and isResult are set here. Images and arrays are not, so
		// process_InitImage and process_InitValue still have to run before painting.
		gameCanvas.eventRoom = 2;
		gameCanvas.isTimeStop = false;
		gameCanvas.isResult = false;

	}// WorldMap()

	public void process_PauseApp() {
		// Sets the shared isTimeStop flag, which among other things stops frameOfCrossMan from
		// advancing in paint.
		super.gameCanvas.isTimeStop = true;
	}// process_PauseApp()

	public void process_ResumeApp() {
		super.gameCanvas.isTimeStop = false;
	}// process_ResumeApp()

	/**
	 * Commits heading index after a successful step or turn. It clears every heading, consumes a
	 * queued turn for that index if one exists, then marks index as current and sets
	 * directViewCharacter (the car image index) and carIsMoving. In the tutorial, consuming a
	 * queued turn 0 resets mainFrame, so the wait for mainFrame == 6 in paint_Tutorial counts from
	 * the turn.
	 */
	public void process_SetCharacterDirect(int index) {
		for (int i = 0; i < 4; i++) {
			directCharacter[i] = 0;
		}

		for (int i = 0; i < 4; i++) {
			// Only nextWay[index] can match here, so a queued turn for a different direction stays
			// queued.
			if (nextWay[i] == 1 && i == index) {
				if (super.gameCanvas.tutoOn && i == 0) {
					GameCanvas.mainFrame = 0;
				}
				nextWay[i] = 0;
				break;
			}
		}// for i

		directCharacter[index] = 1;
		super.gameCanvas.directViewCharacter = index;
		carIsMoving = true;
	}// process_SetCharacterDirect()

	/**
	 * Draws a 21-pixel-high bar from nested fills: a white 1-pixel outline, a dark border, then
	 * lighter bands painted over each other to give a shaded look. Inner bands are width - 4 wide
	 * because the outline and border take two pixels on each side.
	 */
	public void paint_UIBox(int startX, int startY, int width) {

		DC.SetColor(g, 0xffffff);
		DC.FillRect(g, startX, startY, width, 21);

		DC.SetColor(g, 81, 106, 147);
		DC.FillRect(g, startX + 1, startY + 1, width - 2, 19);

		DC.SetColor(g, 161, 189, 216);
		DC.FillRect(g, startX + 2, startY + 2, width - 4, 17);

		DC.SetColor(g, 184, 209, 234);
		DC.FillRect(g, startX + 2, startY + 3, width - 4, 10);

		DC.SetColor(g, 203, 235, 252);
		DC.FillRect(g, startX + 2, startY + 6, width - 4, 4);

		DC.SetColor(g, 126, 149, 186);
		DC.FillRect(g, startX + 2, startY + 17, width - 4, 2);
	}// paint_UIBox()

	/**
	 * Same layering as paint_UIBox, but 23 pixels high with the two outer fills two pixels taller.
	 * paint_WhereIs2 uses it behind the place label.
	 */
	public void paint_UIBox2(int startX, int startY, int width) {

		DC.SetColor(g, 0xffffff);
		DC.FillRect(g, startX, startY, width, 23);

		DC.SetColor(g, 81, 106, 147);
		DC.FillRect(g, startX + 1, startY + 1, width - 2, 21);

		DC.SetColor(g, 161, 189, 216);
		DC.FillRect(g, startX + 2, startY + 2, width - 4, 19);

		DC.SetColor(g, 184, 209, 234);
		DC.FillRect(g, startX + 2, startY + 3, width - 4, 12);

		DC.SetColor(g, 203, 235, 252);
		DC.FillRect(g, startX + 2, startY + 6, width - 4, 4);

		DC.SetColor(g, 126, 149, 186);
		DC.FillRect(g, startX + 2, startY + 17, width - 4, 2);
	}// paint_UIBox2()

	/**
	 * Draws the top bar with watch and date, and the bottom bar with an icon, the ticker
	 * background and the statusOfSelly[8] bar. Outside the tutorial it also draws the two corner
	 * icons.
	 */
	public void paint_MapUI() {

		paint_UIBox(0, 0, 171);

		super.gameCanvas.paint_Watch(5, 3);

		// 금일날짜
		DC.SetColor(g, 0, 0, 0);
		// The leading "" forces string concatenation, so the int date fields are joined rather
		// than added together. timeTodayDay2 selects DM.STR[461 + value].
		DC.DrawString(g,
				"" + super.gameCanvas.timeTodayYear + DM.STR[144] + super.gameCanvas.timeTodayMonth + DM.STR[145]
						+ super.gameCanvas.timeTodayDay + DM.STR[146] + DM.STR[461 + super.gameCanvas.timeTodayDay2]
						+ DM.STR[147],
				43, 5, 20);

		paint_UIBox(DC.LCD_HCENTER - 87, DC.LCD_HEIGHT - 21, 173);
		DC.DrawImage(g, imgMapUI[7], DC.LCD_HCENTER - 85, DC.LCD_HEIGHT - 16, 20);

		// 스크롤 텍스트 배경
		DC.SetColor(g, 0xc6d2e3);
		DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT - 4, 92, 1);

		DC.SetColor(g, 0xd8e3f1);
		DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT - 8, 92, 4);

		DC.SetColor(g, 0xe3ecf8);
		DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT - 18, 92, 10);

		DC.SetColor(g, 0xeaf6ff);
		DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT - 15, 92, 4);

		// 체력바 배경
		DC.SetColor(g, 234, 215, 160);
		DC.FillRect(g, DC.LCD_HCENTER - 53, DC.LCD_HEIGHT - 16, 40, 11);

		// Bar length is statusOfSelly[8] * 36 / 100 images placed one pixel apart, so a value of
		// 75 gives 27 of the 36 positions. The same value picks the image: [2] below 50, [3] below
		// 80, otherwise [4].
		for (int i = 0; i < super.gameCanvas.statusOfSelly[8] * 36 / 100; i++) {
			if (super.gameCanvas.statusOfSelly[8] < 50) {
				DC.DrawImage(g, imgMapUI[2], DC.LCD_HCENTER - 51 + i, DC.LCD_HEIGHT - 14, 20);
			} else if (super.gameCanvas.statusOfSelly[8] < 80) {
				DC.DrawImage(g, imgMapUI[3], DC.LCD_HCENTER - 51 + i, DC.LCD_HEIGHT - 14, 20);
			} else {
				DC.DrawImage(g, imgMapUI[4], DC.LCD_HCENTER - 51 + i, DC.LCD_HEIGHT - 14, 20);
			}
		}

		if (!super.gameCanvas.tutoOn) {
			// On screens narrower than 240 pixels both icons sit 20 pixels higher (LCD_HEIGHT - 24
			// instead of - 4).
			if (DC.LCD_WIDTH < 240) {
				DC.DrawImage(g, imgMapUI[0], 1, DC.LCD_HEIGHT - 24, 36);
				// While eventCheckOn is true, icon [6] bobs by two pixels and icon [1] is drawn
				// only on even mainFrame values, so it blinks.
				if (super.gameCanvas.eventCheckOn) {
					DC.DrawImage(g, imgMapUI[6], DC.LCD_WIDTH - 1, DC.LCD_HEIGHT - 39 - GameCanvas.mainFrame % 2 * 2,
							40);

					if (GameCanvas.mainFrame % 2 == 0) {
						DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH - 1, DC.LCD_HEIGHT - 24, 40);
					}
				} else {
					DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH - 1, DC.LCD_HEIGHT - 24, 40);
				}
			} else {
				DC.DrawImage(g, imgMapUI[0], 1, DC.LCD_HEIGHT - 4, 36);
				if (super.gameCanvas.eventCheckOn) {
					DC.DrawImage(g, imgMapUI[6], DC.LCD_WIDTH - 1, DC.LCD_HEIGHT - 19 - GameCanvas.mainFrame % 2 * 2,
							40);

					if (GameCanvas.mainFrame % 2 == 0) {
						DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH - 1, DC.LCD_HEIGHT - 4, 40);
					}
				} else {
					DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH - 1, DC.LCD_HEIGHT - 4, 40);
				}
			}
		}
	}// paint_MapUI()

	/**
	 * First scenery group, drawn before the car in every case. It includes the five crossings
	 * (tile 47 at the first three positions, tile 48 at the last two) and any pedestrians on them,
	 * each placed at the same world point as its crossing.
	 */
	public void paint_WorldMapObject1() {

		DC.DrawImage(g, imgMapBuilding[1], -5 - pointObjectX, 320 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[47], 201 - pointObjectX, 92 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[47], 178 - pointObjectX, 296 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[47], 818 - pointObjectX, 328 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[48], 279 - pointObjectX, 459 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[48], 848 - pointObjectX, 88 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[48], 544 - pointObjectX, 319 - pointObjectY, 36);

		if (crossMan[0] == 1) {
			// For crossing 0's type-1 walker the x step uses (frameOfCrossMan - 10) / 5, so from
			// frame 10 on it sits 20 px left of where the others' formula would put it.
			super.gameCanvas.tool_DrawClippedImage(imgMapTile[66], 201 - pointObjectX + (frameOfCrossMan - 10) / 5 * 10,
					92 - pointObjectY - 20 - 52 + frameOfCrossMan / 5 * 6, 27 * (frameOfCrossMan / 5 % 2), 0, 27, 37);
		} else if (crossMan[0] == 2) {
			super.gameCanvas.tool_DrawClippedImage(imgMapTile[67], 201 - pointObjectX + frameOfCrossMan / 5 * 10,
					92 - pointObjectY - 20 - 52 + frameOfCrossMan / 5 * 6, 23 * (frameOfCrossMan / 5 % 2), 0, 23, 35);
		}

		// Walk step = frameOfCrossMan / 5. Each step moves 10 px right and 6 px down from the
		// crossing, and the source cell alternates between x 0 and 27 (0 and 23 for type 2). At
		// frame 12 the step is 2, giving +20, +12 and cell 0.
		if (crossMan[1] == 1) {
			super.gameCanvas.tool_DrawClippedImage(imgMapTile[66], 178 - pointObjectX + frameOfCrossMan / 5 * 10,
					296 - pointObjectY - 20 - 52 + frameOfCrossMan / 5 * 6, 27 * (frameOfCrossMan / 5 % 2), 0, 27, 37);
		} else if (crossMan[1] == 2) {
			super.gameCanvas.tool_DrawClippedImage(imgMapTile[67], 178 - pointObjectX + frameOfCrossMan / 5 * 10,
					296 - pointObjectY - 20 - 52 + frameOfCrossMan / 5 * 6, 23 * (frameOfCrossMan / 5 % 2), 0, 23, 35);
		}

		if (crossMan[2] == 1) {
			super.gameCanvas.tool_DrawClippedImage(imgMapTile[66], 818 - pointObjectX + frameOfCrossMan / 5 * 10,
					328 - pointObjectY - 20 - 52 + frameOfCrossMan / 5 * 6, 27 * (frameOfCrossMan / 5 % 2), 0, 27, 37);
		} else if (crossMan[2] == 2) {
			super.gameCanvas.tool_DrawClippedImage(imgMapTile[67], 818 - pointObjectX + frameOfCrossMan / 5 * 10,
					328 - pointObjectY - 20 - 52 + frameOfCrossMan / 5 * 6, 23 * (frameOfCrossMan / 5 % 2), 0, 23, 35);
		}

		// Crossings 3 and 4 walk the other way: x starts 40 px further right and falls by 10 per
		// step, y gets 5 more, and the source cells start at 54 or 46, two frames into each sheet.
		if (crossMan[3] == 1) {
			super.gameCanvas.tool_DrawClippedImage(imgMapTile[66],
					279 - pointObjectX + 40 - frameOfCrossMan / 5 * 10,
					459 - pointObjectY - 20 - 52 + frameOfCrossMan / 5 * 6 + 5, 54 + 27 * (frameOfCrossMan / 5 % 2),
					0, 27, 37);
		} else if (crossMan[3] == 2) {
			super.gameCanvas.tool_DrawClippedImage(imgMapTile[67],
					279 - pointObjectX + 40 - frameOfCrossMan / 5 * 10,
					459 - pointObjectY - 20 - 52 + frameOfCrossMan / 5 * 6 + 5, 46 + 23 * (frameOfCrossMan / 5 % 2),
					0, 23, 35);
		}

		if (crossMan[4] == 1) {
			super.gameCanvas.tool_DrawClippedImage(imgMapTile[66],
					848 - pointObjectX + 40 - frameOfCrossMan / 5 * 10,
					88 - pointObjectY - 20 - 52 + frameOfCrossMan / 5 * 6 + 5, 54 + 27 * (frameOfCrossMan / 5 % 2), 0,
					27, 37);
		} else if (crossMan[4] == 2) {
			super.gameCanvas.tool_DrawClippedImage(imgMapTile[67],
					848 - pointObjectX + 40 - frameOfCrossMan / 5 * 10,
					88 - pointObjectY - 20 - 52 + frameOfCrossMan / 5 * 6 + 5, 46 + 23 * (frameOfCrossMan / 5 % 2), 0,
					23, 35);
		}

		DC.DrawImage(g, imgMapTile[61], 262 - pointObjectX, 246 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[61], 690 - pointObjectX, 376 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[61], 866 - pointObjectX, 175 - pointObjectY, 36);

		DC.DrawImage(g, imgMapBuilding[0], -15 - pointObjectX, 67 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[58], 48 - pointObjectX, 79 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[58], 19 - pointObjectX, 88 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[58], -10 - pointObjectX, 97 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[58], 402 - pointObjectX, 10 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[58], 426 - pointObjectX, 21 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[46], 445 - pointObjectX, 39 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[46], 482 - pointObjectX, 21 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[59], 648 - pointObjectX, 23 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[59], 670 - pointObjectX, 14 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[59], 692 - pointObjectX, 5 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[60], 897 - pointObjectX, 20 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[45], 975 - pointObjectX, 46 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[45], 1016 - pointObjectX, 66 - pointObjectY, 36);

		for (int i = 0; i < 4; i++) {
			DC.DrawImage(g, imgMapTile[59], 956 + i * 22 - pointObjectX, 46 + i * 10 - pointObjectY, 36);
		}

		for (int i = 0; i < 3; i++) {
			DC.DrawImage(g, imgMapTile[54], 858 + i * 10 - pointObjectX, 5 + i * 5 - pointObjectY, 36);
		}

		// Nine copies stepping 10 px right and 5 px down, the same 2:1 slope as one staggered row
		// step (16 px across for 8 px down).
		for (int i = 0; i < 9; i++) {
			DC.DrawImage(g, imgMapTile[54], 949 + i * 10 - pointObjectX, 50 + i * 5 - pointObjectY, 36);
		}

		DC.DrawImage(g, imgMapTile[56], 888 - pointObjectX, 17 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[59], 876 - pointObjectX, 120 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[59], 860 - pointObjectX, 127 - pointObjectY, 36);

	}// paint_WorldMapObject1()

	/**
	 * Second scenery group. paint draws it before or after the car depending on the car's row.
	 */
	public void paint_WorldMapObject2() {

		DC.DrawImage(g, imgMapTile[52], 800 - pointObjectX, 79 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[53], 786 - pointObjectX, 89 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[51], 839 - pointObjectX, 97 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[50], 832 - pointObjectX, 106 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[49], 819 - pointObjectX, 109 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[57], 743 - pointObjectX, 96 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[45], 774 - pointObjectX, 113 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[45], 807 - pointObjectX, 130 - pointObjectY, 36);

		DC.DrawImage(g, imgMapBuilding[7], 977 - pointObjectX, 195 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[57], 518 - pointObjectX, 109 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[58], 505 - pointObjectX, 118 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[57], 444 - pointObjectX, 139 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[44], 556 - pointObjectX, 131 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[44], 594 - pointObjectX, 149 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[62], 507 - pointObjectX, 158 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[53], 564 - pointObjectX, 145 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[53], 603 - pointObjectX, 154 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[51], 571 - pointObjectX, 154 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[52], 581 - pointObjectX, 164 - pointObjectY, 36);

		// The image comes from "hospital" + verNowHospital. Version 0 is drawn 20 px further right
		// and 20 px higher than any other version.
		if (super.gameCanvas.verNowHospital == 0) {
			DC.DrawImage(g, imgSellyHospital[0], 271 - pointObjectX + 20, 189 - pointObjectY, 36);
		} else {
			DC.DrawImage(g, imgSellyHospital[0], 271 - pointObjectX, 209 - pointObjectY, 36);
		}

		DC.DrawImage(g, imgMapTile[58], 222 - pointObjectX, 147 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[58], 473 - pointObjectX, 204 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[58], 442 - pointObjectX, 218 - pointObjectY, 36);

		for (int i = 0; i < 3; i++) {
			DC.DrawImage(g, imgMapTile[59], 254 + i * 22 - pointObjectX, 151 + i * 12 - pointObjectY, 36);
			DC.DrawImage(g, imgMapTile[59], 364 + i * 22 - pointObjectX, 206 + i * 12 - pointObjectY, 36);
		}

		DC.DrawImage(g, imgMapTile[49], 544 - pointObjectX, 200 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[52], 530 - pointObjectX, 205 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[51], 539 - pointObjectX, 213 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[59], 648 - pointObjectX, 161 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[59], 626 - pointObjectX, 175 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[58], 590 - pointObjectX, 190 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[58], 574 - pointObjectX, 222 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[43], 154 - pointObjectX, 146 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[43], 493 - pointObjectX, 231 - pointObjectY, 36);

		for (int i = 0; i < 5; i++) {
			DC.DrawImage(g, imgMapTile[58], 678 + i * 32 - pointObjectX, 194 + i * 14 - pointObjectY, 36);
		}

		DC.DrawImage(g, imgMapBuilding[6], 621 - pointObjectX, 287 - pointObjectY, 36);

		// Flower
		for (int i = 0; i < 3; i++) {
			DC.DrawImage(g, imgMapTile[51], 590 + i * 13 - pointObjectX, 239 + i * 6 - pointObjectY, 36);
		}

		for (int i = 0; i < 5; i++) {
			DC.DrawImage(g, imgMapTile[51], 789 + i * -14 - pointObjectX, 266 + i * 7 - pointObjectY, 36);
		}

		for (int i = 0; i < 3; i++) {
			DC.DrawImage(g, imgMapTile[59], 674 + i * 18 - pointObjectX, 289 + i * 10 - pointObjectY, 36);
		}

		DC.DrawImage(g, imgMapTile[57], -9 - pointObjectX, 170 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[58], -9 - pointObjectX, 211 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[57], -29 - pointObjectX, 222 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[51], 39 - pointObjectX, 174 - pointObjectY, 36);

		DC.DrawImage(g, imgMapBuilding[2], 18 - pointObjectX, 280 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[51], -2 - pointObjectX, 238 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[53], 16 - pointObjectX, 244 - pointObjectY, 36);
	}// paint_WorldMapObject2()

	/**
	 * Third scenery group. paint always draws it after the second group, with the car before,
	 * between or after them.
	 */
	public void paint_WorldMapObject3() {

		DC.DrawImage(g, imgMapBuilding[5], 461 - pointObjectX, 388 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[57], 421 - pointObjectX, 379 - pointObjectY, 36);

		for (int i = 0; i < 3; i++) {
			DC.DrawImage(g, imgMapTile[49], 490 + i * 15 - pointObjectX, 395 + i * -6 - pointObjectY, 36);
			DC.DrawImage(g, imgMapTile[51], 493 + i * 16 - pointObjectX, 408 + i * -7 - pointObjectY, 36);
		}

		DC.DrawImage(g, imgMapTile[57], 259 - pointObjectX, 309 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[58], 242 - pointObjectX, 318 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[58], 190 - pointObjectX, 339 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[58], 347 - pointObjectX, 339 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[53], 296 - pointObjectX, 316 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[49], 287 - pointObjectX, 323 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[51], 293 - pointObjectX, 333 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[53], 269 - pointObjectX, 333 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[49], 232 - pointObjectX, 337 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[52], 294 - pointObjectX, 361 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[59], 263 - pointObjectX, 373 - pointObjectY, 36);

		DC.DrawImage(g, imgMapBuilding[3], 314 - pointObjectX, 409 - pointObjectY, 36);
		DC.DrawImage(g, imgMapBuilding[4], 298 - pointObjectX, 386 - pointObjectY, 36);
		DC.DrawImage(g, imgMapBuilding[8], 239 - pointObjectX, 349 - pointObjectY, 36);
		DC.DrawImage(g, imgMapBuilding[9], 228 - pointObjectX, 343 - pointObjectY, 36);
	}// paint_WorldMapObject3()

	/**
	 * Drawn after the car in every branch of paint, so these items always overlap it.
	 */
	public void paint_WorldMapObject4() {

		DC.DrawImage(g, imgMapTile[43], 757 - pointObjectX, 419 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[43], 873 - pointObjectX, 361 - pointObjectY, 36);

		DC.DrawImage(g, imgMapTile[46], 722 - pointObjectX, 456 - pointObjectY, 36);
		DC.DrawImage(g, imgMapTile[46], 888 - pointObjectX, 373 - pointObjectY, 36);

		// 34 copies of tile 54 starting at world (-17, 342) and 34 of tile 55 starting at (688,
		// 489). Each steps 10 px across and 5 px vertically (down for the first line, up for the
		// second), forming two long diagonal lines.
		for (int i = 0; i < 34; i++) {
			DC.DrawImage(g, imgMapTile[54], -17 + i * 10 - pointObjectX, 342 + i * 5 - pointObjectY, 36);
			DC.DrawImage(g, imgMapTile[55], 688 + i * 10 - pointObjectX, 489 + i * -5 - pointObjectY, 36);
		}

	}// paint_WorldMapObject4()

	/**
	 * Converts the tile scroll into the pixel offset for scenery. pointObjectY is pointMapScrollY
	 * * 8. pointObjectX is pointMapScrollX * 32, pulled back 16 px at the right edge, on even car
	 * rows, and at the left edge under the same test paint_WorldMapBase uses. For example, scroll
	 * 6 gives 176 on an even row and 192 on an odd one.
	 */
	public void process_SetPointWorldMapObject() {
		if (pointMapScrollX == 0) {
			if (super.gameCanvas.pointCharacterY % 2 == 0
					|| super.gameCanvas.pointCharacterX > 33 - tileX + 2
					|| super.gameCanvas.pointCharacterX < tileX / 2 + 1) {

				pointObjectX = -TILESIZE_X / 2 + pointMapScrollX * TILESIZE_X;
			} else {
				pointObjectX = pointMapScrollX * TILESIZE_X;
			}

		} else if (pointMapScrollX == 33 - tileX - 1) {
			pointObjectX = -TILESIZE_X / 2 + pointMapScrollX * TILESIZE_X;
		} else {
			if (super.gameCanvas.pointCharacterY % 2 == 0) {
				pointObjectX = -TILESIZE_X / 2 + pointMapScrollX * TILESIZE_X;
			} else {
				pointObjectX = pointMapScrollX * TILESIZE_X;
			}
		}

		pointObjectY = pointMapScrollY * TILESIZE_Y / 2;

	}// process_SetPointWorldMapObject()

	/**
	 * Centres the view on the car where possible and clamps it at the map edges. On a 240 x 320
	 * screen (tileX 7, LCD_HEIGHT / 16 = 20, tileY 40), x scroll is 0 for pointCharacterX below 4,
	 * 33 - 7 - 1 = 25 above 28, and x - 4 otherwise. Y scroll is 0 for rows below 21, 61 - 40 = 21
	 * above 41, and y - 21 otherwise, so row 30 gives 9.
	 */
	public void process_SetPointMapScroll() {

		if (super.gameCanvas.pointCharacterX - tileX / 2 - 1 < 0) {
			pointMapScrollX = 0;
		} else if (super.gameCanvas.pointCharacterX + tileX / 2 + 2 > 33) {
			pointMapScrollX = 33 - tileX - 1;
		} else {
			pointMapScrollX = super.gameCanvas.pointCharacterX - tileX / 2 - 1;
		}

		// Y값 처리
		if (super.gameCanvas.pointCharacterY - DC.LCD_HEIGHT / 16 - 1 < 0) {
			pointMapScrollY = 0;
		} else if (super.gameCanvas.pointCharacterY + DC.LCD_HEIGHT / 16 > 61) {
			pointMapScrollY = 61 - tileY;
		} else {
			pointMapScrollY = super.gameCanvas.pointCharacterY - DC.LCD_HEIGHT / 16 - 1;
		}
	}// process_SetPointMapScroll()

	/**
	 * Computes the car's screen position using the same edge tests as process_SetPointMapScroll.
	 * Away from the edges it stays fixed at ((tileX / 2 + 1) * 32, LCD_HEIGHT / 16 * 8), which is
	 * (128, 160) on 240 x 320, and the map scrolls under it. Near an edge the car moves across the
	 * screen instead, and odd rows add 16 px in x to follow the stagger; column 2 on an odd row at
	 * the left edge gives 16 + 64 = 80.
	 */
	public void process_SetPointDisplayCharacter() {

		if (super.gameCanvas.pointCharacterY - DC.LCD_HEIGHT / 16 - 1 < 0) {
			pointDisplayY = -(DC.LCD_VCENTER / (DC.LCD_HEIGHT / 16))
					+ super.gameCanvas.pointCharacterY * TILESIZE_Y / 2;
		} else if (super.gameCanvas.pointCharacterY + DC.LCD_HEIGHT / 16 > 61) {
			// At the bottom edge the row is counted from 61 - tileY + 1. With tileY 40, row 50 is
			// drawn at (50 - 22) * 8 = 224.
			pointDisplayY = (super.gameCanvas.pointCharacterY - (61 - tileY + 1))
					* TILESIZE_Y / 2;
		} else {
			pointDisplayY = DC.LCD_HEIGHT / 16 * TILESIZE_Y / 2;
		}

		// X값 처리
		if (super.gameCanvas.pointCharacterX - tileX / 2 - 1 < 0) {
			if (super.gameCanvas.pointCharacterY % 2 == 0) {
				pointDisplayX = super.gameCanvas.pointCharacterX * TILESIZE_X;
			} else {
				pointDisplayX = TILESIZE_X / 2 + super.gameCanvas.pointCharacterX
						* TILESIZE_X;
			}
		} else if (super.gameCanvas.pointCharacterX + tileX / 2 + 2 > 33) {
			if (super.gameCanvas.pointCharacterY % 2 == 0) {
				pointDisplayX = (super.gameCanvas.pointCharacterX - (33
						- tileX - 1))
						* TILESIZE_X;
			} else {
				pointDisplayX = TILESIZE_X / 2
						+ (super.gameCanvas.pointCharacterX - (33
								- tileX - 1))
						* TILESIZE_X;
			}
		} else {
			pointDisplayX = (tileX / 2 + 1) * TILESIZE_X;
		}
	}// process_SetPointDisplayCharacter()

	/**
	 * Fills the background colour, then walks the visible window of cells from the scroll origin:
	 * tileY + 5 rows, stopping at row 63 (the last of the 64 rows), and tileX + 2 columns. At the
	 * largest x scroll, 33 - tileX - 1, the last column visited is 33.
	 */
	public void paint_WorldMapBase() {
		int mapX = 0;
		int mapY = 0;

		DC.SetColor(g, 0x4FB7B2);
		// The fill starts 150 px above the bottom and is LCD_HEIGHT tall. Cells whose value draws
		// no image (39, and 44 to 79) leave it showing.
		DC.FillRect(g, 0, DC.LCD_HEIGHT - 150, DC.LCD_WIDTH, DC.LCD_HEIGHT);

		for (int tempY = pointMapScrollY; tempY < pointMapScrollY + tileY + 5 && tempY < 64; tempY++) {
			for (int tempX = pointMapScrollX; tempX < pointMapScrollX + tileX + 2; tempX++) {

				// 홀수 행 스크롤 중에는 타일을 반 칸 왼쪽으로 당겨 그린다
				if (super.gameCanvas.pointCharacterY % 2 == 0
						|| super.gameCanvas.pointCharacterX > 33 - tileX + 2
						|| super.gameCanvas.pointCharacterX < tileX / 2 + 1) {

					mapX = (TILESIZE_X / 2) * (tempY % 2) + (tempX - pointMapScrollX)
							* TILESIZE_X;
				} else {
					mapX = -(TILESIZE_X / 2) * ((tempY + 1) % 2)
							+ (tempX - pointMapScrollX) * TILESIZE_X;
				}

				// Rows advance by half a tile height, so row offset 5 from the scroll origin lands
				// 40 px down.
				mapY = (tempY - pointMapScrollY) * TILESIZE_Y / 2;

				// A cell is skipped before drawing when its anchor point lies more than 16 px
				// outside the screen.
				if (mapX < -16 || mapX > DC.LCD_WIDTH + 16
						|| mapY < -16 || mapY > DC.LCD_HEIGHT + 16)
					continue;

				// 그리기
				if (WORLDMAP[tempY][tempX] < 39) {
					DC.DrawImage(g, imgMapTile[WORLDMAP[tempY][tempX]], mapX, mapY, 33);
				} else if (WORLDMAP[tempY][tempX] >= 40 && WORLDMAP[tempY][tempX] <= 43) {
					DC.DrawImage(g, imgMapTile[39 + WORLDMAP[tempY][tempX] - 40], mapX, mapY, 3);
				} else if (WORLDMAP[tempY][tempX] >= 80) {
					DC.DrawImage(g, imgMapTile[0], mapX, mapY, 33);
				}
			}
		}
	}// paint_WorldMapBase()

	/**
	 * Tries one step in the current heading, then draws the car image for directViewCharacter.
	 * Because the step happens inside painting, the car moves at most one cell per paint call.
	 * While carIsMoving is true, frameOfWorldMap % 2 adds a one-pixel bob.
	 */
	public void paint_Car() {
		for (int i = 0; i < 4; i++) {
			if (directCharacter[i] == 1) {
				process_MoveCar(i);
				break;
			}
		}// for i

		if (carIsMoving) {
			DC.DrawImage(g, imgCar[super.gameCanvas.directViewCharacter], pointDisplayX, pointDisplayY - 9
					- frameOfWorldMap % 2, 3);
		} else {
			DC.DrawImage(g, imgCar[super.gameCanvas.directViewCharacter], pointDisplayX, pointDisplayY - 9, 3);
		}
	}// paint_Car()

	/**
	 * Moves one cell in heading index on the staggered grid, where odd rows sit half a cell to the
	 * right. From an even row or an odd row: up-right (0) is (x, y-1) or (x+1, y-1); down-left (1)
	 * is (x-1, y+1) or (x, y+1); up-left (2) is (x-1, y-1) or (x, y-1); down-right (3) is (x, y+1)
	 * or (x+1, y+1). The target must be a road cell (80 or more); otherwise nothing changes and
	 * the heading stays set.
	 */
	public void process_MoveCar(int index) {
		switch (index) {
		case 0:
			if (super.gameCanvas.pointCharacterY % 2 == 0
					&& WORLDMAP[super.gameCanvas.pointCharacterY - 1][super.gameCanvas.pointCharacterX] >= 80) {
				// When this call carries out a queued turn (nextWay set), the position is left
				// unchanged and only the heading is switched; paint_Car takes the actual step on
				// the next frame.
				if (nextWay[0] != 1) {
					super.gameCanvas.pointCharacterY--;
				}
				process_SetCharacterDirect(0);
			} else if (super.gameCanvas.pointCharacterY % 2 == 1
					&& WORLDMAP[super.gameCanvas.pointCharacterY - 1][super.gameCanvas.pointCharacterX + 1] >= 80) {
				if (nextWay[0] != 1) {
					super.gameCanvas.pointCharacterY--;
					super.gameCanvas.pointCharacterX++;
				}
				process_SetCharacterDirect(0);
			}
			break;
		case 1:
			if (super.gameCanvas.pointCharacterY % 2 == 0
					&& WORLDMAP[super.gameCanvas.pointCharacterY + 1][super.gameCanvas.pointCharacterX - 1] >= 80) {
				if (nextWay[1] != 1) {
					super.gameCanvas.pointCharacterY++;
					super.gameCanvas.pointCharacterX--;
				}
				process_SetCharacterDirect(1);
			} else if (super.gameCanvas.pointCharacterY % 2 == 1
					&& WORLDMAP[super.gameCanvas.pointCharacterY + 1][super.gameCanvas.pointCharacterX] >= 80) {
				if (nextWay[1] != 1) {
					super.gameCanvas.pointCharacterY++;
				}
				process_SetCharacterDirect(1);
			}
			break;
		case 2:
			if (super.gameCanvas.pointCharacterY % 2 == 0
					&& WORLDMAP[super.gameCanvas.pointCharacterY - 1][super.gameCanvas.pointCharacterX - 1] >= 80) {
				if (nextWay[2] != 1) {
					super.gameCanvas.pointCharacterY--;
					super.gameCanvas.pointCharacterX--;
				}
				process_SetCharacterDirect(2);
			} else if (super.gameCanvas.pointCharacterY % 2 == 1
					&& WORLDMAP[super.gameCanvas.pointCharacterY - 1][super.gameCanvas.pointCharacterX] >= 80) {
				if (nextWay[2] != 1) {
					super.gameCanvas.pointCharacterY--;
				}
				process_SetCharacterDirect(2);
			}
			break;
		case 3:
			if (super.gameCanvas.pointCharacterY % 2 == 0
					&& WORLDMAP[super.gameCanvas.pointCharacterY + 1][super.gameCanvas.pointCharacterX] >= 80) {
				if (nextWay[3] != 1) {
					super.gameCanvas.pointCharacterY++;
				}
				process_SetCharacterDirect(3);
			} else if (super.gameCanvas.pointCharacterY % 2 == 1
					&& WORLDMAP[super.gameCanvas.pointCharacterY + 1][super.gameCanvas.pointCharacterX + 1] >= 80) {
				if (nextWay[3] != 1) {
					super.gameCanvas.pointCharacterX++;
					super.gameCanvas.pointCharacterY++;
				}
				process_SetCharacterDirect(3);
			}
			break;
		}

	}// process_MoveCar()

	/**
	 * On a working day from 7:00 to 8:59, stops time and raises the work pop-up on each frame.
	 * Once goHospital is true it raises nothing, which is how declining the pop-up keeps it
	 * closed.
	 */
	public void process_NoticeWorkingDay() {
		if (super.gameCanvas.workingDay && !super.gameCanvas.goHospital) {
			if (super.gameCanvas.timeTodayHours >= 7 && super.gameCanvas.timeTodayHours < 9) {
				super.gameCanvas.isTimeStop = true;
				workingPopUp = true;
			}
		}
	}// process_NoticeWorkingDay()

	/**
	 * After 18:00 on a working day, raises the alert if isCured is false and it has not been shown
	 * yet. At any other time both flags are cleared, which re-arms the alert for the next working
	 * evening.
	 */
	public void process_NoticeCured() {
		if (super.gameCanvas.workingDay && super.gameCanvas.timeTodayHours >= 18) {
			if (!super.gameCanvas.isCured && !super.gameCanvas.isShowedDeCurePopup) {
				super.gameCanvas.isAlertDeCurePopup = true;
			}
		} else {
			super.gameCanvas.isCured = false;
			super.gameCanvas.isShowedDeCurePopup = false;
		}
	}// process_NoticeCured()

	/**
	 * Per-frame driver. It sets soft keys, runs the item pop-up timer and counters, checks the
	 * work notices, then recomputes positions, because every draw step reads them. Drawing follows
	 * in layers, then queued turns, the ticker, the place label, accident start and display, and
	 * finally the minimap, hot menu, pop-ups and tutorial or work alerts.
	 */
	public void paint() {

		if (DM.DEBUG == 5)
			System.out.println(" WorldMap paint()");

		if (super.gameCanvas.tutoOn) {
			SetSoftKey("", DM.STR[5]);
		} else {
			switch (stateOfWorldMap) {
			case STATE_WORLDMAP:
				if (isMiniMapOn == 1) {
					SetSoftKey(DM.STR[1], "");
				} else {
					SetSoftKey(DM.STR[3], "");
				}
				break;
			case STATE_HOTMENU:
				SetSoftKey(DM.STR[1], "");
				break;
			case STATE_MYINFO:
				SetSoftKey(DM.STR[1], "");
				break;
			case STATE_ACCIDENT:
				SetSoftKey("", "");
				break;
			case STATE_ACCIDENT_INSURANCE:
				SetSoftKey("", "");
				break;
			case STATE_ACCIDENT_112:
				SetSoftKey("", "");
				break;
			case STATE_ACCIDENT_119:
				SetSoftKey("", "");
				break;
			case STATE_ACCIDENT_RUNAWAY:
				SetSoftKey("", "");
				break;
			case STATE_ACCIDENT_SLEEP:
				SetSoftKey("", "");
				break;
			case STATE_ACCIDENT_ITEM:
				SetSoftKey("", "");
				break;
			}
		}

		// frameOfPopup holds a start time from System.currentTimeMillis, set by item accidents.
		// Once 2000 ms have passed, the item pop-up closes by itself: time and music resume and
		// the game saves, with no key press needed.
		if (frameOfPopup > 0) {
			frameOfPopup++;
			if (DM.DEBUG != 0)
				System.out.println("frameOfPopup : " + frameOfPopup);
			if (System.currentTimeMillis() - frameOfPopup >= 2000) {
				frameOfPopup = 0;
				stateOfWorldMap = 0;
				super.gameCanvas.isTimeStop = false;
				accidentOn = false;
				super.gameCanvas.soundManager.tool_PlaySound("worldmap", true);
				if (DM.DEBUG == 88)
					System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 70");

				gameCanvas.process_Save();
			}
		}

		frameOfWorldMap++;

		// Pedestrians animate only while time runs, in minutes 6 to 19 of each 20-minute cycle,
		// the same window in which process_Accident checks collisions.
		if (!super.gameCanvas.isTimeStop && super.gameCanvas.timeTodayMinutes % 20 > 5) {
			frameOfCrossMan++;
		}

		process_NoticeWorkingDay();
		process_NoticeCured();

		process_SetPointDisplayCharacter();
		process_SetPointMapScroll();
		process_SetPointWorldMapObject();

		// 지형지물 구역별 그리기
		paint_WorldMapBase();
		paint_WorldMapObject1();

		// Draw order by car position gives depth. Rows below 16, x 29 and above up to row 19, and
		// x 3 to 5 on rows 16 to 19 draw the car before scenery groups 2 and 3. Other rows from 16
		// to 43 draw it between them, and rows 44 and above after both, so row 50 puts the car
		// over both groups.
		if ((super.gameCanvas.pointCharacterY < 16)
				|| (super.gameCanvas.pointCharacterX >= 29 && super.gameCanvas.pointCharacterY <= 19)
				|| (super.gameCanvas.pointCharacterY >= 16 && super.gameCanvas.pointCharacterY <= 19
						&& super.gameCanvas.pointCharacterX <= 5 && super.gameCanvas.pointCharacterX >= 3)) {

			paint_Car();
			paint_WorldMapObject2();
			paint_WorldMapObject3();

		} else if (super.gameCanvas.pointCharacterY >= 16 && super.gameCanvas.pointCharacterY < 44) {

			paint_WorldMapObject2();
			paint_Car();
			paint_WorldMapObject3();

		} else if (super.gameCanvas.pointCharacterY >= 44) {

			paint_WorldMapObject2();
			paint_WorldMapObject3();
			paint_Car();

		}

		paint_WorldMapObject4();
		paint_QuestAlarm();

		paint_MapUI();

		// Runs after paint_Car has already moved the current heading this frame. process_MoveCar
		// switches to the queued heading only if the road continues that way; otherwise the turn
		// stays queued.
		for (int i = 0; i < 4; i++) {
			if (nextWay[i] == 1) {
				process_MoveCar(i);
				break;
			}
		}// for i

		if (!super.gameCanvas.tutoOn) {
			paint_TextScroll();
		}

		paint_WhereIs(DC.LCD_HCENTER, 30);

		// No new accident is rolled while one is open.
		if (!accidentOn) {
			process_Accident();
		}

		// 사고 날 경우
		if (accidentOn) {

			// The crash effect cycles tiles 63 to 65 and sits ahead of the car in its heading:
			// up-right, down-left, up-left or down-right of it.
			switch (super.gameCanvas.directViewCharacter) {
			case 0:
				DC.DrawImage(g, imgMapTile[63 + frameOfWorldMap % 3], pointDisplayX + 40,
						pointDisplayY - 40, 3);
				break;
			case 1:
				DC.DrawImage(g, imgMapTile[63 + frameOfWorldMap % 3], pointDisplayX - 30,
						pointDisplayY, 3);
				break;
			case 2:
				DC.DrawImage(g, imgMapTile[63 + frameOfWorldMap % 3], pointDisplayX - 40,
						pointDisplayY - 40, 3);
				break;
			case 3:
				DC.DrawImage(g, imgMapTile[63 + frameOfWorldMap % 3], pointDisplayX + 35,
						pointDisplayY, 3);
				break;
			}

			// For a pedestrian or drowsy accident, frames before frameOfWorldMap reaches 6 show
			// only the crash effect. This return also skips the minimap, hot menu, pop-ups and
			// tutorial for those frames.
			if ((stateOfWorldMap == STATE_ACCIDENT || stateOfWorldMap == STATE_ACCIDENT_SLEEP)
					&& frameOfWorldMap < 6) {
				return;
			}

			paint_Accident();
		}

		if (isMiniMapOn == 1) {
			paint_MiniMap();
		}

		if (stateOfWorldMap == STATE_HOTMENU) {
			hotmenu.paint();
		}

		if (popUp > 0) {
			paint_PopUp();
		}

		if (super.gameCanvas.tutoOn) {
			paint_Tutorial();
		} else {
			if (workingPopUp && !super.gameCanvas.goHospital) {
				super.gameCanvas.paint_PopUp(DM.STR[380], 128, cursorOfPop);
			}

			if (super.gameCanvas.isAlertDeCurePopup) {
				// The alert appends 5 * dataReliability / 100 using integer division, so a
				// reliability of 50 shows 2.
				super.gameCanvas.paint_PopUp(DM.STR[381] + (5 * super.gameCanvas.dataReliability / 100),
						128);
			}
		}

	}// paint()

	/**
	 * For driving steps 1, 3 and 5, advances when both checkTutorial flags are set and mainFrame
	 * equals 6 (each newly set flag resets it to 0). It then places the car at the next lesson's
	 * start cell and heading. Step 5 also requires the car to face up-right (directViewCharacter
	 * 0). For speech steps and step 11 it draws the current line in the talk box.
	 */
	public void paint_Tutorial() {
		// By Java precedence this reads (odd and not 11) or 12 and above. Steps 1, 3, 5, 7, 9 and
		// 12 onward land here; 11 and even steps below 12 fall to the talk box.
		if (stateOfTutorial % 2 != 0 && stateOfTutorial != 11 || stateOfTutorial >= 12) {

			if (stateOfTutorial == 1) {
				if (GameCanvas.mainFrame == 6 && checkTutorial[0] && checkTutorial[1]) {
					stateOfTutorial = 2;
					indexOfTutorial++;
					cursorOfTalk = 0;
					super.gameCanvas.pointCharacterX = 20;
					super.gameCanvas.pointCharacterY = 53;
					super.gameCanvas.directViewCharacter = 1;
					checkTutorial = new boolean[2];
				}
			} else if (stateOfTutorial == 3) {
				if (GameCanvas.mainFrame == 6 && checkTutorial[0] && checkTutorial[1]) {
					stateOfTutorial = 4;
					indexOfTutorial++;
					cursorOfTalk = 0;
					super.gameCanvas.pointCharacterX = 10;
					super.gameCanvas.pointCharacterY = 56;
					super.gameCanvas.directViewCharacter = 2;
					checkTutorial = new boolean[2];
				}
			} else if (stateOfTutorial == 5) {
				if (GameCanvas.mainFrame == 6 && checkTutorial[0] && checkTutorial[1]) {
					if (super.gameCanvas.directViewCharacter == 0) {
						stateOfTutorial = 6;
						indexOfTutorial++;
						cursorOfTalk = 0;
						super.gameCanvas.pointCharacterX = 10;
						super.gameCanvas.pointCharacterY = 56;
						super.gameCanvas.directViewCharacter = 2;
						checkTutorial = new boolean[2];
					}

				}
			}
		} else {
			super.gameCanvas.paint_TalkingBox(null, strTutorial[indexOfTutorial], cursorOfTalk);
		}
	}// paint_Tutorial()

	/**
	 * Values outside 1 to 4 draw nothing.
	 */
	public void paint_PopUp() {
		switch (popUp) {
		case 1:
			super.gameCanvas.paint_PopUp(DM.STR[382], 128);
			break;
		case 2:
			super.gameCanvas.paint_PopUp(DM.STR[383], 128);
			break;
		case 3:
			super.gameCanvas.paint_PopUp(DM.STR[384], 128);
			break;
		case 4:
			super.gameCanvas.paint_PopUp(DM.STR[385], 128);
			break;
		}
	}// paint_PopUp()

	/**
	 * Draws the dialog for the current accident state from strAccident entries joined with "|".
	 * The 112 and runaway states show a waiting message for 10 and 30 frames before the outcome
	 * picked by resultOfAccident, and keyPressed ignores keys in those states for the same number
	 * of frames.
	 */
	public void paint_Accident() {
		if (stateOfWorldMap != 9) {
		}
		switch (stateOfWorldMap) {
		case STATE_ACCIDENT:
			super.gameCanvas.paint_PopUp2(strAccident[3] + "|" + strAccident[4] + "|" + strAccident[2]);
			break;
		case STATE_ACCIDENT_INSURANCE:
			super.gameCanvas.paint_PopUp2(strAccident[5] + "|" + strAccident[6]);
			break;
		case STATE_ACCIDENT_112:
			if (frameOfWorldMap < 10) {
				super.gameCanvas.paint_PopUp2(strAccident[7] + "|" + strAccident[8]);
			} else {
				switch (resultOfAccident) {
				case 0:
					super.gameCanvas.paint_PopUp(strAccident[9] + "|" + strAccident[10], 132);
					break;
				case 1:
					super.gameCanvas.paint_PopUp(strAccident[11] + "|" + strAccident[12], 132);
					break;
				case 2:
					super.gameCanvas.paint_PopUp(strAccident[13] + "|" + strAccident[14], 132);
					break;
				case 3:
					super.gameCanvas.paint_PopUp(strAccident[15] + "|" + strAccident[16], 132);
					break;
				}
			}
			break;
		case STATE_ACCIDENT_119:
			super.gameCanvas.paint_PopUp(strAccident[17] + "|" + strAccident[18], 128);
			break;
		case STATE_ACCIDENT_RUNAWAY:
			if (frameOfWorldMap < 30) {
				super.gameCanvas.paint_PopUp2(strAccident[19] + "|" + strAccident[20]);
			} else {
				switch (resultOfAccident) {
				case 0:
					super.gameCanvas.paint_PopUp(strAccident[21] + "|" + strAccident[22], 128);
					break;
				case 1:
					super.gameCanvas.paint_PopUp(strAccident[23] + "|" + strAccident[24], 128);
					break;
				}
			}
			break;
		case STATE_ACCIDENT_SLEEP:
			super.gameCanvas.paint_PopUp2(strAccident[0] + "|" + strAccident[1] + "|" + strAccident[2]);
			break;
		case STATE_ACCIDENT_ITEM:
			// Items 0 to 40 use one of three quantity texts. Pets 41 to 50 use a single text drawn
			// with tool_DrawText2 near the screen centre. The name is DM.STR[410 + whatItem] in
			// both cases.
			if (whatItem <= 40) {
				if (howManyItem == 0) {
					super.gameCanvas.paint_PopUp(DM.STR[468] + DM.STR[410 + whatItem] + DM.STR[469], 128);

				} else if (howManyItem == 1) {
					super.gameCanvas.paint_PopUp(DM.STR[468] + DM.STR[410 + whatItem] + DM.STR[470], 128);
				} else {
					super.gameCanvas.paint_PopUp(DM.STR[468] + DM.STR[410 + whatItem] + DM.STR[471], 128);
				}
			} else {
				super.gameCanvas.xFontB.tool_DrawText2(
						g,
						0,
						DM.STR[410 + whatItem] + DM.STR[472],
						DC.LCD_HCENTER - 45,
						DC.LCD_VCENTER - 1, 0, 10);
			}
			break;
		}
	}// paint_Accident()

	/**
	 * Draws the minimap panel with layered borders, the map and title images, the quest marker and
	 * the blinking cursor, then the caption strip and the text for the selected place.
	 */
	public void paint_MiniMap() {
		DC.SetColor(g, 255, 255, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 64 - 10, DC.LCD_VCENTER - 68 + 1, 148, 134);
		DC.FillRect(g, DC.LCD_HCENTER - 64 + 1 - 10, DC.LCD_VCENTER - 68, 146, 136);
		DC.SetColor(g, 0, 5, 196);
		DC.FillRect(g, DC.LCD_HCENTER - 64 + 1 - 10, DC.LCD_VCENTER - 68 + 2, 146, 132);
		DC.FillRect(g, DC.LCD_HCENTER - 64 + 2 - 10, DC.LCD_VCENTER - 68 + 1, 144, 134);
		DC.SetColor(g, 221, 223, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 64 + 2 - 10, DC.LCD_VCENTER - 68 + 3, 144, 130);
		DC.FillRect(g, DC.LCD_HCENTER - 64 + 3 - 10, DC.LCD_VCENTER - 68 + 2, 142, 132);
		DC.SetColor(g, 129, 153, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 64 + 3 - 10, DC.LCD_VCENTER - 68 + 4, 142, 128);
		DC.FillRect(g, DC.LCD_HCENTER - 64 + 4 - 10, DC.LCD_VCENTER - 68 + 3, 140, 130);

		DC.DrawImage(g, imgWorldMiniMap[0], DC.LCD_HCENTER, DC.LCD_VCENTER - 60, 17);
		DC.DrawImage(g, imgMiniMapSame[1], DC.LCD_HCENTER, DC.LCD_VCENTER + 61 + 3, 33);

		DC.SetColor(g, 255, 255, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 32, DC.LCD_VCENTER - 8 - 68 + 1, 64, 19);
		DC.FillRect(g, DC.LCD_HCENTER - 32 + 1, DC.LCD_VCENTER - 8 - 68, 62, 21);
		DC.SetColor(g, 0, 5, 196);
		DC.FillRect(g, DC.LCD_HCENTER - 32 + 1, DC.LCD_VCENTER - 8 - 68 + 2, 62, 17);
		DC.FillRect(g, DC.LCD_HCENTER - 32 + 2, DC.LCD_VCENTER - 8 - 68 + 1, 60, 19);
		DC.SetColor(g, 129, 153, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 32 + 2, DC.LCD_VCENTER - 8 - 68 + 3, 60, 15);
		DC.FillRect(g, DC.LCD_HCENTER - 32 + 3, DC.LCD_VCENTER - 8 - 68 + 2, 58, 17);
		DC.SetColor(g, 221, 223, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 32 + 3, DC.LCD_VCENTER - 8 - 68 + 4, 58, 13);
		DC.FillRect(g, DC.LCD_HCENTER - 32 + 4, DC.LCD_VCENTER - 8 - 68 + 3, 56, 15);

		DC.DrawImage(g, imgMiniMapSame[0], DC.LCD_HCENTER, DC.LCD_VCENTER - 66, 3);

		int cursorOfQuest = 0;

		// Maps the current event's place number to a minimap slot: 5 to 9, 9 to 8, 10 to 2, 11 to
		// 5, and 17 to 23 to 3. Any other place leaves slot 0. The marker uses the same cursorPos
		// pairs as the cursor.
		if (super.gameCanvas.eventCheckOn) {
			switch (super.gameCanvas.eventPlace[super.gameCanvas.nowEventNum]) {
			case 5:
				cursorOfQuest = 9;
				break;
			case 9:
				cursorOfQuest = 8;
				break;
			case 10:
				cursorOfQuest = 2;
				break;
			case 11:
				cursorOfQuest = 5;
				break;
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
				cursorOfQuest = 3;
				break;
			}

			DC.DrawImage(g, imgMiniMapSame[3], DC.LCD_HCENTER + cursorPos[cursorOfQuest * 2], DC.LCD_VCENTER
					+ cursorPos[cursorOfQuest * 2 + 1] + 5, 20);
		}

		// Cursor position comes from pair c*2 and c*2+1 offset from the screen centre. Slot 3, for
		// example, uses cursorPos[6] = -14 and cursorPos[7] = -44. frameOfWorldMap % 2 bobs it by
		// one pixel.
		DC.DrawImage(g, imgMiniMapSame[2], DC.LCD_HCENTER + cursorPos[cursorOfMiniMap * 2], DC.LCD_VCENTER
				+ cursorPos[cursorOfMiniMap * 2 + 1] + frameOfWorldMap % 2, 20);

		DC.SetColor(g, 70, 96, 205);
		DC.FillRect(g, DC.LCD_HCENTER - 55 - 10, DC.LCD_VCENTER + 15, 130, 35);
		DC.SetColor(g, 101, 124, 221);
		DC.FillRect(g, DC.LCD_HCENTER - 54 - 10, DC.LCD_VCENTER + 16, 128, 33);
		DC.SetColor(g, 154, 172, 251);
		DC.FillRect(g, DC.LCD_HCENTER - 53 - 10, DC.LCD_VCENTER + 17, 126, 31);
		DC.SetColor(g, 197, 208, 255);
		DC.FillRect(g, DC.LCD_HCENTER - 52 - 10, DC.LCD_VCENTER + 18, 124, 29);
		// Crops the caption from imgWorldMiniMap[1]: slot c starts at size[c] and spans size[c+1]
		// - size[c], which is 50 px for every slot, so slot 9 uses x 450 to 500. size has 11
		// entries, so c + 1 stays in range for c up to 9.
		super.gameCanvas.tool_DrawClippedImage(imgWorldMiniMap[1], DC.LCD_HCENTER - 52, DC.LCD_VCENTER - 3,
				size[cursorOfMiniMap], 0, size[cursorOfMiniMap + 1] - size[cursorOfMiniMap], 13);
		// The spacing set for this caption text is put back to (0, 0) right after, as
		// paint_TextScroll also does.
		super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 50 - 10, DC.LCD_HCENTER - 50 - 10);
		super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[400 + cursorOfMiniMap], DC.LCD_HCENTER - 50 - 10,
				DC.LCD_VCENTER + 20);
		super.gameCanvas.xFontB.tool_SetSpace(0, 0);

	}// paint_MiniMap()

	public void paint_WhereIs2(int xPos, int yPos) {
		// Label frame: a 94-wide bar starting 47 px left of xPos, with a 74 x 17 yellow box
		// centred on xPos inside it.
		paint_UIBox2(xPos - 32 - 15, yPos - 5, 94);
		paint_YellowBox(xPos, yPos - 2, 74, 17);
	}// paint_WhereIs2()

	/**
	 * Three overlapping fills make a rectangle whose corners are cut by one and two pixels.
	 */
	public void paint_YellowBox(int xPos, int yPos, int width, int height) {
		DC.SetColor(g, 255, 245, 216);
		DC.FillRect(g, xPos - width / 2, yPos + 2, width, height - 4);
		DC.FillRect(g, xPos - width / 2 + 1, yPos + 1, width - 2, height - 2);
		DC.FillRect(g, xPos - width / 2 + 2, yPos, width - 4, height);
	}// paint_YellowBox()

	/**
	 * Starts an accident at crossing index, or a drowsy-driving one when index is 5. It parks the
	 * car, restarts frameOfWorldMap for the dialog delays, vibrates and stops time. A type-1
	 * pedestrian opens the choice dialog; any other non-zero crossing gives a random reward, and
	 * the crossing is emptied.
	 */
	public void process_AccidentOn(int index) {
		for (int i = 0; i < 4; i++) {
			directCharacter[i] = 0;
		}

		accidentOn = true;
		carIsMoving = false;
		frameOfWorldMap = 0;

		super.gameCanvas.tool_StartVibration_cyl();

		// index 5 는 졸음운전
		if (index == 5) {
			tiredAccident = true;
			super.gameCanvas.soundManager.tool_PlaySound("accident", false);
			stateOfWorldMap = STATE_ACCIDENT_SLEEP;

		} else {
			if (crossMan[index] == 1) {
				stateOfWorldMap = STATE_ACCIDENT;

				super.gameCanvas.soundManager.tool_PlaySound("accident", false);

			} else {
				super.gameCanvas.soundManager.tool_PlaySound("accident_item", false);

				boolean petPossible = false;

				// A pet can be rewarded only if at least one of the ten petOn slots is empty. Even
				// then, rand(0, 9999) must return exactly 9999 before a pet from 41 to 50 is
				// chosen.
				for (int i = 0; i < 10; i++) {
					if (super.gameCanvas.petOn[i] == null) {
						petPossible = true;
						break;
					}
				}

				if (petPossible) {
					if (GameCanvas.rand(0, 9999) == 9999) {
						whatItem = GameCanvas.rand(41, 50);
					} else {
						whatItem = GameCanvas.rand(0, 40);
					}
				} else {
					whatItem = GameCanvas.rand(0, 40);
				}
				howManyItem = GameCanvas.rand(0, 2);

				// A pet roll is redrawn until it names an empty slot. A pet can only be chosen
				// when petPossible found an empty slot, so there is always one for the loop to
				// reach.
				if (whatItem > 40) {
					while (super.gameCanvas.petOn[whatItem - 41] != null) {
						whatItem = GameCanvas.rand(41, 50);
					}
					super.gameCanvas.process_PetInit(whatItem - 41);
				} else {
					// Item numbers are split across four stores: 0 to 16 in martItem, 17 to 26 in
					// petGiftItem[n - 17], 27 to 37 in petFoodItem[n - 27], and 38 to 40 in
					// petCureItem[n - 38]. Quantity 0 adds 1, otherwise 5 * howManyItem; item 30
					// with quantity 2 adds 10 to petFoodItem[3]. Each count is capped at 99.
					if (whatItem < 17) {
						if (howManyItem == 0) {
							super.gameCanvas.martItem[whatItem]++;
						} else {
							super.gameCanvas.martItem[whatItem] += 5 * howManyItem;
						}

						if (super.gameCanvas.martItem[whatItem] > 99) {
							super.gameCanvas.martItem[whatItem] = 99;
						}
					} else if (whatItem < 27) {
						if (howManyItem == 0) {
							super.gameCanvas.petGiftItem[whatItem - 17]++;
						} else {
							super.gameCanvas.petGiftItem[whatItem - 17] += 5 * howManyItem;
						}

						if (super.gameCanvas.petGiftItem[whatItem - 17] > 99) {
							super.gameCanvas.petGiftItem[whatItem - 17] = 99;
						}
					} else if (whatItem < 38) {
						if (howManyItem == 0) {
							super.gameCanvas.petFoodItem[whatItem - 27]++;
						} else {
							super.gameCanvas.petFoodItem[whatItem - 27] += 5 * howManyItem;
						}

						if (super.gameCanvas.petFoodItem[whatItem - 27] > 99) {
							super.gameCanvas.petFoodItem[whatItem - 27] = 99;
						}
					} else {
						if (howManyItem == 0) {
							super.gameCanvas.petCureItem[whatItem - 38]++;
						} else {
							super.gameCanvas.petCureItem[whatItem - 38] += 5 * howManyItem;
						}

						if (super.gameCanvas.petCureItem[whatItem - 38] > 99) {
							super.gameCanvas.petCureItem[whatItem - 38] = 99;
						}
					}
				}

				stateOfWorldMap = STATE_ACCIDENT_ITEM;
				// Starts the two-second auto-close timer that paint checks.
				frameOfPopup = System.currentTimeMillis();
			}// if

			// The crossing is emptied so the same pedestrian cannot trigger a second accident.
			crossMan[index] = 0;
		}

		// Time stays stopped until the accident is settled by a key or, for items, by the timer in
		// paint.
		super.gameCanvas.isTimeStop = true;
	}// process_AccidentOn()

	/**
	 * Marks the current event's place on the world map with imgNumber[3], bobbing one pixel, at a
	 * fixed world point offset by pointObjectX/Y. It uses the same place numbers as the minimap
	 * marker and is hidden during the tutorial.
	 */
	public void paint_QuestAlarm() {
		if (super.gameCanvas.tutoOn)
			return;

		if (!super.gameCanvas.eventCheckOn)
			return;

		switch (super.gameCanvas.eventPlace[super.gameCanvas.nowEventNum]) {
		case 5:
			DC.DrawImage(g, super.gameCanvas.imgNumber[3], 941 - pointObjectX, 20 + GameCanvas.mainFrame
					% 2 - pointObjectY, 33);
			break;
		case 9:
			DC.DrawImage(g, super.gameCanvas.imgNumber[3], 996 - pointObjectX, 152 + GameCanvas.mainFrame
					% 2 - pointObjectY, 33);
			break;
		case 10:
			DC.DrawImage(g, super.gameCanvas.imgNumber[3], 170 - pointObjectX, 23 + GameCanvas.mainFrame
					% 2 - pointObjectY, 33);
			break;
		case 11:
			DC.DrawImage(g, super.gameCanvas.imgNumber[3], 349 - pointObjectX, 359 + GameCanvas.mainFrame % 2
					- pointObjectY, 33);
			break;
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
			DC.DrawImage(g, super.gameCanvas.imgNumber[3], 348 - pointObjectX, 150 + GameCanvas.mainFrame
					% 2 - pointObjectY, 33);
			break;
		}
	}// paint_QuestAlarm()

	/**
	 * On working days the ticker shows text 0 before 9:00, 2 from 9:00 to 17:59 and 3 from 18:00;
	 * on other days it always shows 1.
	 */
	public void process_Scroll() {
		if (super.gameCanvas.workingDay) {
			if (super.gameCanvas.timeTodayHours < 9) {
				cursorOfScroll = 0;
			} else if (super.gameCanvas.timeTodayHours >= 18) {
				cursorOfScroll = 3;
			} else {
				cursorOfScroll = 2;
			}
		} else {
			cursorOfScroll = 1;
		}
	}// process_Scroll()

	public void paint_TextScroll() {
		process_Scroll();

		// Texts 0 and 2 flash: the yellow background covers the plain one while mainFrame % 4 is 0
		// or 1, so it is on for two frames and off for two.
		if ((cursorOfScroll == 2 || cursorOfScroll == 0) && GameCanvas.mainFrame % 4 < 2) {
			DC.SetColor(g, 0xffe258);
			DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT - 4, 92, 1);
			DC.SetColor(g, 0xfff18f);
			DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT - 8, 92, 4);
			DC.SetColor(g, 0xfffebe);
			DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT - 18, 92, 10);
			DC.SetColor(g, 0xffffff);
			DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT - 15, 92, 4);
		}

		super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 10, DC.LCD_HCENTER - 80);
		// The text starts at LCD_WIDTH - 42 and slides left one pixel per frame. It restarts once
		// the offset passes 100 plus the text length from GameCanvas.tool_GetStrLen.
		super.gameCanvas.xFontB.tool_DrawText3(g, 0, DM.STR[396 + cursorOfScroll], DC.LCD_WIDTH - 42
				- frameOfScroll * 1, DC.LCD_HEIGHT - 16);
		if (frameOfScroll * 1 > 100 + GameCanvas.tool_GetStrLen(DM.STR[396 + cursorOfScroll]))
			frameOfScroll = 0;
		frameOfScroll++;
		super.gameCanvas.xFontB.tool_SetSpace(0, 0);
	}// paint_TextScroll()

	/**
	 * Runs every frame outside the tutorial while no accident is open, keyed to timeTodayMinutes %
	 * 20. Minute 0 spawns pedestrians, minute 13 removes them, minutes 6 to 19 check collisions,
	 * and drowsy driving is rolled on every fourth mainFrame while the car moves.
	 */
	public void process_Accident() {
		if (super.gameCanvas.tutoOn) {
			return;
		}

		// This block runs on every frame throughout minute 0. Each empty crossing whose rand(0,
		// 19) returns 0 gets a pedestrian: type 2 when rand(0, 5) is below 3, otherwise type 1.
		// frameOfCrossMan is held at 0, so animation starts from its first frame at minute 6.
		if (super.gameCanvas.timeTodayMinutes % 20 == 0) {

			for (int i = 0; i < 5; i++) {
				if (GameCanvas.rand(0, 19) == 0 && crossMan[i] == 0) {
					if (GameCanvas.rand(0, 5) < 3) {
						crossMan[i] = 2;
					} else {
						crossMan[i] = 1;
					}
				}
			}// for i
			frameOfCrossMan = 0;

		} else if (super.gameCanvas.timeTodayMinutes % 20 == 13) {

			for (int i = 0; i < 5; i++) {
				crossMan[i] = 0;
			}// for i

		}

		// Each crossing has two trigger cells, and the car standing on either while that crossing
		// has a pedestrian starts the accident. Pedestrians are cleared at minute 13, so
		// collisions can happen in minutes 6 to 12.
		if (!accidentOn && super.gameCanvas.timeTodayMinutes % 20 > 5) {
			if (crossMan[0] != 0) {
				if (super.gameCanvas.pointCharacterX == 6 && super.gameCanvas.pointCharacterY == 13)
					process_AccidentOn(0);
				if (super.gameCanvas.pointCharacterX == 9 && super.gameCanvas.pointCharacterY == 7)
					process_AccidentOn(0);
			}
			if (crossMan[1] != 0) {
				if (super.gameCanvas.pointCharacterX == 6 && super.gameCanvas.pointCharacterY == 38)
					process_AccidentOn(1);
				if (super.gameCanvas.pointCharacterX == 8 && super.gameCanvas.pointCharacterY == 33)
					process_AccidentOn(1);
			}
			if (crossMan[2] != 0) {
				if (super.gameCanvas.pointCharacterX == 26 && super.gameCanvas.pointCharacterY == 42)
					process_AccidentOn(2);
				if (super.gameCanvas.pointCharacterX == 28 && super.gameCanvas.pointCharacterY == 37)
					process_AccidentOn(2);
			}
			if (crossMan[3] != 0) {
				if (super.gameCanvas.pointCharacterX == 9 && super.gameCanvas.pointCharacterY == 54)
					process_AccidentOn(3);
				if (super.gameCanvas.pointCharacterX == 11 && super.gameCanvas.pointCharacterY == 59)
					process_AccidentOn(3);
			}
			if (crossMan[4] != 0) {
				if (super.gameCanvas.pointCharacterX == 26 && super.gameCanvas.pointCharacterY == 7)
					process_AccidentOn(4);
				if (super.gameCanvas.pointCharacterX == 29 && super.gameCanvas.pointCharacterY == 13)
					process_AccidentOn(4);
			}
		}

		// 졸음운전
		if (!accidentOn && carIsMoving && GameCanvas.mainFrame % 4 == 0) {

			// 체력 50 미만이면 졸음 운전 자체가 안됨.
			if (super.gameCanvas.statusOfSelly[8] >= 50
					&& GameCanvas.rand(1, 100) < (super.gameCanvas.statusOfSelly[8] - 50)
						/ 10) {
				process_AccidentOn(5);
			}
		}
	}// process_Accident()

	/**
	 * Shows a place label at the top centre while the car is inside one of ten rectangles of
	 * cells. The rectangles match the select-key handling in keyPressed, so outside the tutorial a
	 * label means select acts there when parked.
	 */
	public void paint_WhereIs(int xPos, int yPos) {
		if (super.gameCanvas.pointCharacterX >= 7 && super.gameCanvas.pointCharacterX <= 11
				&& super.gameCanvas.pointCharacterY >= 28 && super.gameCanvas.pointCharacterY <= 32) {

			paint_WhereIs2(xPos, yPos);

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, 
					DM.STR[386],
					xPos,
					yPos, 17);

		} else if (super.gameCanvas.pointCharacterX >= 4 && super.gameCanvas.pointCharacterX <= 8
				&& super.gameCanvas.pointCharacterY >= 36 && super.gameCanvas.pointCharacterY <= 40) {

			paint_WhereIs2(xPos, yPos);

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, 
					DM.STR[387],
					xPos,
					yPos, 17);

		} else if (super.gameCanvas.pointCharacterX == 0 && super.gameCanvas.pointCharacterY == 37) {

			paint_WhereIs2(xPos, yPos);

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, 
					DM.STR[388],
					xPos,
					yPos, 17);

		} else if (super.gameCanvas.pointCharacterX >= 7 && super.gameCanvas.pointCharacterX <= 11
				&& super.gameCanvas.pointCharacterY >= 53 && super.gameCanvas.pointCharacterY <= 57) {

			paint_WhereIs2(xPos, yPos);

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, 
					DM.STR[389],
					xPos,
					yPos, 17);

		} else if (super.gameCanvas.pointCharacterX >= 18 && super.gameCanvas.pointCharacterX <= 22
				&& super.gameCanvas.pointCharacterY >= 52 && super.gameCanvas.pointCharacterY <= 56) {

			paint_WhereIs2(xPos, yPos);

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, 
					DM.STR[390],
					xPos,
					yPos, 17);

		} else if (super.gameCanvas.pointCharacterX >= 17 && super.gameCanvas.pointCharacterX <= 21
				&& super.gameCanvas.pointCharacterY >= 39 && super.gameCanvas.pointCharacterY <= 43) {

			paint_WhereIs2(xPos, yPos);

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, 
					DM.STR[391],
					xPos,
					yPos, 17);

		} else if (super.gameCanvas.pointCharacterX >= 28 && super.gameCanvas.pointCharacterX <= 32
				&& super.gameCanvas.pointCharacterY >= 28 && super.gameCanvas.pointCharacterY <= 32) {

			paint_WhereIs2(xPos, yPos);

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, 
					DM.STR[392],
					xPos,
					yPos, 17);

		} else if (super.gameCanvas.pointCharacterX >= 26 && super.gameCanvas.pointCharacterX <= 30
				&& super.gameCanvas.pointCharacterY >= 8 && super.gameCanvas.pointCharacterY <= 12) {

			paint_WhereIs2(xPos, yPos);

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, 
					DM.STR[393],
					xPos,
					yPos, 17);

		} else if (super.gameCanvas.pointCharacterX >= 5 && super.gameCanvas.pointCharacterX <= 9
				&& super.gameCanvas.pointCharacterY >= 9 && super.gameCanvas.pointCharacterY <= 13) {

			paint_WhereIs2(xPos, yPos);

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, 
					DM.STR[394],
					xPos,
					yPos, 17);

		} else if (super.gameCanvas.pointCharacterX >= 6 && super.gameCanvas.pointCharacterX <= 7
				&& super.gameCanvas.pointCharacterY >= 48 && super.gameCanvas.pointCharacterY <= 50) {

			paint_WhereIs2(xPos, yPos);

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, 
					DM.STR[395],
					xPos,
					yPos, 17);
		}

	}// paint_WhereIs()

	public void keyReleased(int keyCode) {

	}// keyReleased

	/**
	 * Sends a key through layers in priority order, each returning once it handles the key:
	 * tutorial filter, quest view, hot menu, work pop-up, numbered pop-up, de-cure alert, accident
	 * dialog, then, after clearing queued turns, the minimap and finally the driving and menu
	 * keys. Codes 48 to 57, 35 and 42 are MIDP's KEY_NUM0 to KEY_NUM9, KEY_POUND and KEY_STAR.
	 */
	public void keyPressed(int keyCode) {

		if (DM.DEBUG != 0) {
			System.out.print(">>>>> GAME_WORLDMAP ");
			switch (stateOfWorldMap) {
			case STATE_WORLDMAP:
				System.out.println("stateOfWorldMap : STATE_WORLDMAP");
				break;
			case STATE_HOTMENU:
				System.out.println("stateOfWorldMap : STATE_HOTMENU");
				break;
			case STATE_MYINFO:
				System.out.println("stateOfWorldMap : STATE_MYINFO");
				break;
			case STATE_ACCIDENT:
				System.out.println("stateOfWorldMap : STATE_ACCIDENT");
				break;
			case STATE_ACCIDENT_INSURANCE:
				System.out.println("stateOfWorldMap : STATE_ACCIDENT_INSURANCE");
				break;
			case STATE_ACCIDENT_112:
				System.out.println("stateOfWorldMap : STATE_ACCIDENT_112");
				break;
			case STATE_ACCIDENT_119:
				System.out.println("stateOfWorldMap : STATE_ACCIDENT_119");
				break;
			case STATE_ACCIDENT_RUNAWAY:
				System.out.println("stateOfWorldMap : STATE_ACCIDENT_RUNAWAY");
				break;
			case STATE_ACCIDENT_SLEEP:
				System.out.println("stateOfWorldMap : STATE_ACCIDENT_SLEEP");
				break;
			case STATE_ACCIDENT_ITEM:
				System.out.println("stateOfWorldMap : STATE_ACCIDENT_ITEM");
				break;
			}
		}

		if (super.gameCanvas.tutoOn) {
			if (stateOfTutorial % 2 == 0 && stateOfTutorial < 12) {
				switch (keyCode) {
				case -5:
				case 53:
					// Compares the next page start with the return value of tool_DrawText2, which
					// draws the text here as it is called. When cursorOfTalk * 3 + 2 reaches that
					// value the step ends; otherwise the next page is shown. Step 10 also moves to
					// the next speech line, because step 11 (the choice step) displays it.
					if (cursorOfTalk * 3 + 2 >= super.gameCanvas.xFontB.tool_DrawText2(
							g,
							0,
							strTutorial[indexOfTutorial],
							10,
							DC.LCD_HEIGHT - 46,
							cursorOfTalk * 3, 3)) {
						if (stateOfTutorial == 10) {
							indexOfTutorial++;
							cursorOfTalk = 0;
						}
						stateOfTutorial++;
					} else {
						cursorOfTalk++;
					}
					break;
				}

				return;
			} else if (stateOfTutorial == 11) {

				// Key 49 goes on to step 12. Key 50 restarts the tutorial from step 0 at cell (10,
				// 56) facing up-left.
				if (keyCode == 49) {
					stateOfTutorial++;
				} else if (keyCode == 50) {
					stateOfTutorial = 0;
					indexOfTutorial = 0;
					cursorOfTalk = 0;
					super.gameCanvas.pointCharacterX = 10;
					super.gameCanvas.pointCharacterY = 56;
					super.gameCanvas.directViewCharacter = 2;
					checkTutorial = new boolean[2];
				}

				return;
			} else if ( //
					(stateOfTutorial == 1) && keyCode != 49 && keyCode != 57 && keyCode != -3
							&& keyCode != -4 && keyCode != 52 && keyCode != 54) {
				// Steps 1, 3 and 5 drop every key except the two directions being taught: up-left
				// and down-right for step 1, up-right and down-left for step 3, and up-left and
				// up-right for step 5.
				return;
			} else if ((stateOfTutorial == 3) && keyCode != 51 && keyCode != 55 && keyCode != -1
					&& keyCode != -2 && keyCode != 50 && keyCode != 56) {
				return;
			} else if ((stateOfTutorial == 5) && keyCode != 49 && keyCode != 51 && keyCode != -3
					&& keyCode != 52 && keyCode != -1 && keyCode != 50) {
				return;
			}
		}

		if (isViewQuest) {
			switch (keyCode) {
			case -5:
			case 48:
			case 53:
				isViewQuest = false;
				break;
			}
			return;
		} else if (stateOfWorldMap == STATE_HOTMENU) {
			// The hot menu closes only in its state 99, through key -7 while Hotmenu.popUp is 0 or
			// through -5 with cursor 0. Every other key goes to the menu itself.
			if (hotmenu.stateOfHotmenu == 99
					&& (keyCode == -7 && Hotmenu.popUp == 0 || hotmenu.cursorOfHotmenu == 0
							&& keyCode == -5)) {
				hotmenu.process_ReleaseImage();
				hotmenu.process_ReleaseValue();
				hotmenu = null;
				System.gc();
				// Leaving the menu restarts the map music unless optionVolume is 0, in which case
				// sound is stopped.
				if (GameCanvas.optionVolume == 0) {
					super.gameCanvas.soundManager.StopSound();
				} else {
					super.gameCanvas.soundManager.tool_PlaySound("worldmap", true);
				}
				super.gameCanvas.isTimeStop = false;
				stateOfWorldMap = STATE_WORLDMAP;
			} else {
				hotmenu.keyPressed(keyCode);
			}

			return;
		} else if (workingPopUp) {
			// Key 49, or -5 on button 0, accepts: flags are set, setState(3) is called and the
			// game saves. Key 50, -7, or -5 on button 1 declines: the pop-up closes, goHospital
			// becomes true so process_NoticeWorkingDay stops raising it, and time resumes.
			if (keyCode == 49) {

				super.gameCanvas.isViewPop = true;
				super.gameCanvas.isNewGame = true;
				super.gameCanvas.isThrowHospital = true;
				super.gameCanvas.setState(3);
				if (DM.DEBUG == 88)
					System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 63");
				gameCanvas.process_Save();
			} else if (keyCode == 50 || keyCode == -7) {
				workingPopUp = false;
				super.gameCanvas.goHospital = true;
				super.gameCanvas.isTimeStop = false;
			} else if (keyCode == -3 || keyCode == -4) {
				cursorOfPop = (cursorOfPop + 1) % 2;
			} else if (keyCode == -5) {
				if (cursorOfPop == 0) {
					super.gameCanvas.isNewGame = true;
					super.gameCanvas.isViewPop = true;
					super.gameCanvas.isThrowHospital = true;
					super.gameCanvas.setState(3);
					if (DM.DEBUG == 88)
						System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 64");
					gameCanvas.process_Save();
				} else if (cursorOfPop == 1) {
					workingPopUp = false;
					super.gameCanvas.goHospital = true;
					super.gameCanvas.isTimeStop = false;
				}
			}

			return;
		} else if (popUp > 0) {
			// Pop-ups 1 to 4 close on any key. Closing pop-up 1 returns the player to the accident
			// dialog, because accidentOn is still set.
			if (popUp == 1 || popUp == 2 || popUp == 3 || popUp == 4) {
				popUp = 0;
			}

			return;
		} else if (super.gameCanvas.isAlertDeCurePopup) {
			if (keyCode == -5 || keyCode == -7 || keyCode == 53) {
				super.gameCanvas.isAlertDeCurePopup = false;
				super.gameCanvas.isShowedDeCurePopup = true;
				// The value is clamped before and after subtracting 10, so 4 becomes 0 rather than
				// -6, and a negative value is first raised to 0.
				if (super.gameCanvas.dataReliability < 0) {
					super.gameCanvas.dataReliability = 0;
				}
				super.gameCanvas.dataReliability -= 10;
				if (super.gameCanvas.dataReliability < 0) {
					super.gameCanvas.dataReliability = 0;
				}
			}

			return;
		} else if (accidentOn) {
			// In STATE_ACCIDENT keys wait until frameOfWorldMap passes 6, matching the delay paint
			// uses before showing the dialog. The other accident states accept keys at once or
			// apply their own waits below.
			if (frameOfWorldMap > 6 || stateOfWorldMap != STATE_ACCIDENT) {
			} else {
				return;
			}
			switch (stateOfWorldMap) {
			case STATE_ACCIDENT:
			case STATE_ACCIDENT_SLEEP:
				switch (keyCode) {
				// Key 49 uses insurance if martItem[17] holds at least one, else shows pop-up 1
				// and keeps the dialog. Keys 50 (112) and 52 (run away) each roll an outcome and
				// restart the frame counter for their waiting message. Key 51 calls 119.
				case 49:
					if (super.gameCanvas.martItem[17] > 0) {
						stateOfWorldMap = STATE_ACCIDENT_INSURANCE;
					} else {
						popUp = 1;
					}
					break;
				case 50:
					stateOfWorldMap = STATE_ACCIDENT_112;
					resultOfAccident = GameCanvas.rand(0, 3);
					frameOfWorldMap = 0;
					break;
				case 51:
					stateOfWorldMap = STATE_ACCIDENT_119;
					break;
				case 52:
					stateOfWorldMap = STATE_ACCIDENT_RUNAWAY;
					resultOfAccident = GameCanvas.rand(0, 1);
					frameOfWorldMap = 0;
					break;
				}
				break;
			case STATE_ACCIDENT_INSURANCE:
				// Any key settles the insurance choice: one martItem[17] is spent, music and time
				// resume, and the game saves.
				accidentOn = false;
				super.gameCanvas.soundManager.tool_PlaySound("worldmap", true);
				super.gameCanvas.isTimeStop = false;
				super.gameCanvas.martItem[17]--;

				if (tiredAccident) {
					tiredAccident = false;
					super.gameCanvas.setState(11);
				} else {
					stateOfWorldMap = STATE_WORLDMAP;
				}

				if (DM.DEBUG == 88) {
					System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 65");
				}

				gameCanvas.process_Save();

				break;
			case STATE_ACCIDENT_112:
				if (frameOfWorldMap < 10) {
					return;
				}
				// Penalties: outcome 0 costs 2000 money, 1 from statusOfSelly[3] and 5 from
				// statusOfSelly[7]; outcome 1 costs 1000 and 3 from [7]; outcome 2 costs 500 and 1
				// from [7]; outcome 3 costs nothing.
				switch (resultOfAccident) {
				case 0:
					super.gameCanvas.dataMyMoney -= 2000;
					super.gameCanvas.statusOfSelly[3]--;
					super.gameCanvas.statusOfSelly[7] -= 5;
					break;
				case 1:
					super.gameCanvas.dataMyMoney -= 1000;
					super.gameCanvas.statusOfSelly[7] -= 3;
					break;
				case 2:
					super.gameCanvas.dataMyMoney -= 500;
					super.gameCanvas.statusOfSelly[7]--;
					break;
				}
				accidentOn = false;
				super.gameCanvas.soundManager.tool_PlaySound("worldmap", true);
				super.gameCanvas.isTimeStop = false;

				if (tiredAccident) {
					tiredAccident = false;
					super.gameCanvas.setState(11);
				} else {
					stateOfWorldMap = STATE_WORLDMAP;
				}

				if (DM.DEBUG == 88) {
					System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 66");
				}

				gameCanvas.process_Save();

				break;
			case STATE_ACCIDENT_119:
				// The 119 choice always costs 1000 money and changes nothing else.
				super.gameCanvas.dataMyMoney -= 1000;

				accidentOn = false;
				super.gameCanvas.soundManager.tool_PlaySound("worldmap", true);
				super.gameCanvas.isTimeStop = false;

				if (tiredAccident) {
					tiredAccident = false;
					super.gameCanvas.setState(11);
				} else {
					stateOfWorldMap = STATE_WORLDMAP;
				}

				if (DM.DEBUG == 88) {
					System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 67");
				}

				gameCanvas.process_Save();

				break;
			case STATE_ACCIDENT_RUNAWAY:
				if (frameOfWorldMap < 30) {
					return;
				}
				// Outcome 0 costs 10000 money and 10 from statusOfSelly[7]; outcome 1 costs 5 from
				// statusOfSelly[3] and no money.
				if (resultOfAccident == 0) {
					super.gameCanvas.dataMyMoney -= 10000;
					super.gameCanvas.statusOfSelly[7] -= 10;
				} else {
					super.gameCanvas.statusOfSelly[3] -= 5;
				}
				accidentOn = false;
				super.gameCanvas.soundManager.tool_PlaySound("worldmap", true);
				super.gameCanvas.isTimeStop = false;

				if (tiredAccident) {
					tiredAccident = false;
					super.gameCanvas.setState(11);
				} else {
					stateOfWorldMap = STATE_WORLDMAP;
				}

				if (DM.DEBUG == 88) {
					System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 68");
				}

				gameCanvas.process_Save();

				break;
			case STATE_ACCIDENT_ITEM:
				// Any key closes the item pop-up early, doing the same as the two-second timer in
				// paint.
				super.gameCanvas.isTimeStop = false;
				accidentOn = false;
				super.gameCanvas.soundManager.tool_PlaySound("worldmap", true);
				stateOfWorldMap = STATE_WORLDMAP;

				if (DM.DEBUG == 88) {
					System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 69");
				}

				gameCanvas.process_Save();

				break;
			}
			return;
		}

		// Past the dialogs, any key cancels a queued turn before it is handled.
		for (int i = 0; i < 4; i++) {
			nextWay[i] = 0;
		}

		if (isMiniMapOn == 1) {
			switch (keyCode) {
			case -7:
			case 35:
				// Closing the minimap resumes time and drops its two image sets for the garbage
				// collector.
				isMiniMapOn = (isMiniMapOn + 1) % 2;
				super.gameCanvas.isTimeStop = false;
				imgMiniMapSame = null;
				imgWorldMiniMap = null;
				System.gc();
				break;
			case -4:
			case 54:
				cursorOfMiniMap = (cursorOfMiniMap + 1) % 10;
				break;
			case -3:
			case 52:
				// (cursor + 9) % 10 steps back with wrap-around, so slot 0 goes to 9.
				cursorOfMiniMap = (cursorOfMiniMap + 9) % 10;
				break;
			}
			return;
		}

		switch (keyCode) {
		case -6:
			if (super.gameCanvas.tutoOn) {
				break;
			}
			// Opening the hot menu parks the car and stops time. A fresh Hotmenu is built each
			// time and released when it closes.
			for (int i = 0; i < 4; i++) {
				if (directCharacter[i] == 1) {
					directCharacter[i] = 0;
					carIsMoving = false;
				}
			}
			super.gameCanvas.isTimeStop = true;
			stateOfWorldMap = STATE_HOTMENU;
			hotmenu = new Hotmenu(super.gameCanvas);

			break;
		case -5:
		case 53:
			if (super.gameCanvas.tutoOn) {
				// In the tutorial, select while parked works only at the place each lesson names:
				// step 7 and step 9 stop time and switch state, step 12 switches state, and step 5
				// ignores select.
				if (!carIsMoving && stateOfTutorial == 7) {
					if (super.gameCanvas.pointCharacterX >= 4
							&& super.gameCanvas.pointCharacterX <= 8
							&& super.gameCanvas.pointCharacterY >= 36
							&& super.gameCanvas.pointCharacterY <= 40) {
						super.gameCanvas.isTimeStop = true;
						super.gameCanvas.setState(4);
					}
					return;
				} else if (!carIsMoving && stateOfTutorial == 12) {
					if (super.gameCanvas.pointCharacterX >= 7
							&& super.gameCanvas.pointCharacterX <= 11
							&& super.gameCanvas.pointCharacterY >= 28
							&& super.gameCanvas.pointCharacterY <= 32) {
						super.gameCanvas.setState(16);
					}
					return;
				} else if (!carIsMoving && stateOfTutorial == 5) {
					return;
				} else if (!carIsMoving && stateOfTutorial == 9) {
					if (super.gameCanvas.pointCharacterX >= 7
							&& super.gameCanvas.pointCharacterX <= 11
							&& super.gameCanvas.pointCharacterY >= 53
							&& super.gameCanvas.pointCharacterY <= 57) {
						super.gameCanvas.isTimeStop = true;
						super.gameCanvas.setState(11);
					}
					return;
				}
			}

			// When parked, select enters the place under the car. A statusOfSelly[8] of exactly
			// 100 blocks every place except the (7-11, 53-57) one with pop-up 4, and the pet place
			// also needs a current pet that is not in state 1. While moving, select only stops the
			// car.
			if (!carIsMoving) {
				if (super.gameCanvas.pointCharacterX >= 7
						&& super.gameCanvas.pointCharacterX <= 11
						&& super.gameCanvas.pointCharacterY >= 28
						&& super.gameCanvas.pointCharacterY <= 32) {
					if (super.gameCanvas.statusOfSelly[8] == 100) {
						popUp = 4;
					} else {
						super.gameCanvas.setState(16);
					}
				} else if (super.gameCanvas.pointCharacterX >= 4
						&& super.gameCanvas.pointCharacterX <= 8
						&& super.gameCanvas.pointCharacterY >= 36
						&& super.gameCanvas.pointCharacterY <= 40) {
					if (super.gameCanvas.statusOfSelly[8] == 100) {
						popUp = 4;
					} else {
						super.gameCanvas.setState(4);
					}
				} else if (super.gameCanvas.pointCharacterX == 0
						&& super.gameCanvas.pointCharacterY == 37) {
					if (super.gameCanvas.statusOfSelly[8] == 100) {
						popUp = 4;
					} else {
						super.gameCanvas.setState(15);
					}
				} else if (super.gameCanvas.pointCharacterX >= 7
						&& super.gameCanvas.pointCharacterX <= 11
						&& super.gameCanvas.pointCharacterY >= 53
						&& super.gameCanvas.pointCharacterY <= 57) {
					super.gameCanvas.setState(11);
				} else if (super.gameCanvas.pointCharacterX >= 18
						&& super.gameCanvas.pointCharacterX <= 22
						&& super.gameCanvas.pointCharacterY >= 52
						&& super.gameCanvas.pointCharacterY <= 56) {
					if (super.gameCanvas.statusOfSelly[8] == 100) {
						popUp = 4;
					} else {
						super.gameCanvas.setState(8);
					}
				} else if (super.gameCanvas.pointCharacterX >= 17
						&& super.gameCanvas.pointCharacterX <= 21
						&& super.gameCanvas.pointCharacterY >= 39
						&& super.gameCanvas.pointCharacterY <= 43) {
					if (super.gameCanvas.statusOfSelly[8] == 100) {
						popUp = 4;
					} else {
						super.gameCanvas.setState(7);
					}
				} else if (super.gameCanvas.pointCharacterX >= 28
						&& super.gameCanvas.pointCharacterX <= 32
						&& super.gameCanvas.pointCharacterY >= 28
						&& super.gameCanvas.pointCharacterY <= 32) {
					if (super.gameCanvas.statusOfSelly[8] == 100) {
						popUp = 4;
					} else {
						super.gameCanvas.setState(9);
					}
				} else if (super.gameCanvas.pointCharacterX >= 26
						&& super.gameCanvas.pointCharacterX <= 30
						&& super.gameCanvas.pointCharacterY >= 8
						&& super.gameCanvas.pointCharacterY <= 12) {
					if (super.gameCanvas.statusOfSelly[8] == 100) {
						popUp = 4;
					} else {
						super.gameCanvas.setState(5);
					}
				} else if (super.gameCanvas.pointCharacterX >= 5
						&& super.gameCanvas.pointCharacterX <= 9
						&& super.gameCanvas.pointCharacterY >= 9
						&& super.gameCanvas.pointCharacterY <= 13) {
					if (super.gameCanvas.statusOfSelly[8] == 100) {
						popUp = 4;
					} else {
						super.gameCanvas.setState(10);
					}
				} else if (super.gameCanvas.pointCharacterX >= 6
						&& super.gameCanvas.pointCharacterX <= 7
						&& super.gameCanvas.pointCharacterY >= 48
						&& super.gameCanvas.pointCharacterY <= 50) {
					if (super.gameCanvas.statusOfSelly[8] == 100) {
						popUp = 4;
					} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet] == null) {
						popUp = 2;
					} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getState() == 1) {
						popUp = 3;
					} else {
						super.gameCanvas.setState(12);
					}
				}
			} else {
				for (int i = 0; i < 4; i++) {
					if (directCharacter[i] == 1) {
						directCharacter[i] = 0;
						carIsMoving = false;
						break;
					}
				}// for i
			}
			break;
		case -4:
		case 54:
		case 57:
			// A key for the current heading stops the car. A key on the crossing axis while
			// driving queues the turn in nextWay; otherwise (parked, or reversing) the heading is
			// set at once. carIsMoving becomes true only when process_MoveCar completes a step.
			// The other three direction keys follow the same pattern.
			if (directCharacter[3] == 1) {
				directCharacter[3] = 0;
				carIsMoving = false;
			} else {
				if (directCharacter[0] == 1 || directCharacter[1] == 1) {
					nextWay[3] = 1;
				} else {
					for (int i = 0; i < 4; i++) {
						directCharacter[i] = 0;
					}
					directCharacter[3] = 1;
				}
			}

			// Tutorial step 1 records the down-right key once and resets mainFrame, restarting the
			// count that paint_Tutorial compares with 6.
			if (super.gameCanvas.tutoOn) {
				if (stateOfTutorial == 1) {
					if (!checkTutorial[1]) {
						checkTutorial[1] = true;
						GameCanvas.mainFrame = 0;
					}
				}
			}

			break;
		case -3:
		case 49:
		case 52:
			if (directCharacter[2] == 1) {
				directCharacter[2] = 0;
				carIsMoving = false;
			} else {
				if (directCharacter[0] == 1 || directCharacter[1] == 1) {
					nextWay[2] = 1;
				} else {
					for (int i = 0; i < 4; i++) {
						directCharacter[i] = 0;
					}
					directCharacter[2] = 1;
				}
			}

			if (super.gameCanvas.tutoOn) {
				if (stateOfTutorial == 1) {
					if (!checkTutorial[0]) {
						checkTutorial[0] = true;
						GameCanvas.mainFrame = 0;
					}
				} else if (stateOfTutorial == 5) {
					if (!checkTutorial[0]) {
						checkTutorial[0] = true;
						GameCanvas.mainFrame = 0;
					}
				}
			}

			break;
		case -2:
		case 55:
		case 56:
			if (directCharacter[1] == 1) {
				directCharacter[1] = 0;
				carIsMoving = false;
			} else {
				if (directCharacter[2] == 1 || directCharacter[3] == 1) {
					nextWay[1] = 1;
				} else {
					for (int i = 0; i < 4; i++) {
						directCharacter[i] = 0;
					}
					directCharacter[1] = 1;
				}
			}

			if (super.gameCanvas.tutoOn) {
				if (stateOfTutorial == 3) {
					if (!checkTutorial[1]) {
						checkTutorial[1] = true;
						GameCanvas.mainFrame = 0;
					}
				}
			}

			break;
		case -1:
		case 50:
		case 51:
			if (directCharacter[0] == 1) {
				directCharacter[0] = 0;
				carIsMoving = false;
			} else {
				if (directCharacter[2] == 1 || directCharacter[3] == 1) {
					nextWay[0] = 1;
				} else {
					for (int i = 0; i < 4; i++) {
						directCharacter[i] = 0;
					}
					directCharacter[0] = 1;
				}
			}

			if (super.gameCanvas.tutoOn) {
				if (stateOfTutorial == 3) {
					if (!checkTutorial[0]) {
						checkTutorial[0] = true;
						GameCanvas.mainFrame = 0;
					}
				} else if (stateOfTutorial == 5) {
					// Step 5 counts the up-right key only after the up-left key, so the two have
					// to come in that order.
					if (checkTutorial[0] && !checkTutorial[1]) {
						checkTutorial[1] = true;
						GameCanvas.mainFrame = 0;
					}
				}
			}

			break;
		case 35:
			// The minimap opens only when Hospital.jiaoxue is true, which process_InitValue sets
			// false in the tutorial. Opening parks the car, stops time and loads the two minimap
			// image sets.
			if (Hospital.jiaoxue) {
				if (isMiniMapOn == 0) {

					for (int i = 0; i < 4; i++) {
						if (directCharacter[i] == 1) {
							directCharacter[i] = 0;
							carIsMoving = false;
						}
					}
					super.gameCanvas.isTimeStop = true;
					imgWorldMiniMap = super.gameCanvas.tool_ImageLoad("worldminimap", 2);
					imgMiniMapSame = super.gameCanvas.tool_ImageLoad_Dat("minimapsame", 4);
					isMiniMapOn = 1;
				} else {
					super.gameCanvas.isTimeStop = false;
					imgWorldMiniMap = null;
					imgMiniMapSame = null;
					System.gc();
				}
			}
			break;
		case 42:
			if (Hospital.jiaoxue) {
				if (isMiniMapOn == 0) {
					// Stores 2 as the state to return to, then switches to state 13; like the
					// minimap, this needs Hospital.jiaoxue.
					super.gameCanvas.stateBeforeMyInfo = 2;
					super.gameCanvas.setState(13);
				}
			}
			break;
		}// switch(keyCode)
	}// keyPressed()

	protected void paint(Graphics graphics) {

	}// paint()

	/**
	 * Only the hot menu takes touch input. After the touch is passed to it, a tap at x 89 to 149
	 * and y 113 to 129 while stateOfHotmenu is 99 closes the menu the same way the -7 key does.
	 */
	public void pointerPressed(int x, int y) {
		if (stateOfWorldMap == STATE_HOTMENU) {
			hotmenu.pointerPressed(x, y);
			if (hotmenu.stateOfHotmenu == 99 && x > 88 && y > 112 && x < 150
					&& y < 130) {
				hotmenu.process_ReleaseImage();
				hotmenu.process_ReleaseValue();

				hotmenu = null;
				System.gc();
				if (GameCanvas.optionVolume == 0) {
					super.gameCanvas.soundManager.StopSound();
				} else {
					super.gameCanvas.soundManager.tool_PlaySound("worldmap", true);
				}
				super.gameCanvas.isTimeStop = false;
				stateOfWorldMap = STATE_WORLDMAP;
			}
		}

	}// pointerPressed()

	public void pointerReleased(int x, int y) {
	}// pointerReleased()

	/**
	 * Loads the images kept for the whole mode. The car set depends on nowCar and the hospital
	 * image on verNowHospital, so both must be set beforehand. The minimap images are loaded
	 * separately when the minimap opens.
	 */
	public void process_InitImage() {
		imgMapUI = super.gameCanvas.tool_ImageLoad_Dat("mapui", 8);
		imgMapTile = super.gameCanvas.tool_ImageLoad_Dat("maptile", 68);
		imgMapBuilding = super.gameCanvas.tool_ImageLoad_Dat("building", 10);
		imgCar = super.gameCanvas.tool_ImageLoad_Dat("car" + super.gameCanvas.nowCar, 4);
		imgSellyHospital = super.gameCanvas.tool_ImageLoad("hospital"
				+ super.gameCanvas.verNowHospital, 1);
	}// process_InitImage()

	public void process_InitValue() {
		// tileX and tileY are set first because the three position methods called next read them;
		// the movement and crossing arrays are allocated after. In the tutorial the speech strings
		// are loaded and Hospital.jiaoxue is cleared, which disables the minimap and info keys.
		tileX = DC.LCD_WIDTH / TILESIZE_X;
		tileY = DC.LCD_HEIGHT / 8;

		stateOfWorldMap = STATE_WORLDMAP;
		frameOfWorldMap = 0;

		process_SetPointDisplayCharacter();
		process_SetPointMapScroll();
		process_SetPointWorldMapObject();

		directCharacter = new int[4];
		nextWay = new int[4];
		crossMan = new int[5];

		if (super.gameCanvas.tutoOn) {
			strTutorial = super.gameCanvas.tool_GetString("str_tuto0");
			checkTutorial = new boolean[2];
			Hospital.jiaoxue = false;
		}

		strAccident = super.gameCanvas.tool_GetString("str_accident");
	}// process_InitValue()

	/**
	 * Drops all image references so they can be collected; paint must not run after this.
	 */
	public void process_ReleaseImage() {
		imgMapUI = null;
		imgMapTile = null;
		imgMapBuilding = null;
		imgMiniMapSame = null;
		imgWorldMiniMap = null;
		imgCar = null;
		imgSellyHospital = null;
	}// process_ReleaseImage()

	/**
	 * Drops the arrays, strings and hot menu. Both paint and keyPressed read directCharacter,
	 * nextWay and crossMan, so neither may run after this.
	 */
	public void process_ReleaseValue() {
		directCharacter = null;
		nextWay = null;
		crossMan = null;
		hotmenu = null;
		strTutorial = null;
		checkTutorial = null;
		strAccident = null;
	}// process_ReleaseValue()

}// class
