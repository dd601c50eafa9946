/*
 * Runs the pet-house screen, where a five-entry menu lets the player feed the current pet
 * (gameCanvas.nowPet), give it a gift, talk to it, cure it or view its info. paint() draws the
 * menu panel, the pet's stat bars and sprite, and then whichever sub-screen stateOfPetHouse
 * selects. On top of that it draws the overlays chosen by popupOn, infoOn, gameCanvas.petSkillOn
 * and popup. keyPressed() routes each key to the topmost active overlay, or else to the current
 * state, where it moves cursors, spends items from the gameCanvas inventories, changes the pet's
 * stats and saves. process_InitImage and process_InitValue have to run before the first paint,
 * because paint dereferences the loaded image arrays and the change array. process_InitValue also
 * rolls the pet's skill reward that the petSkillOn overlay reports.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class PetHouse extends GameMode {

	/**
	 * Values for stateOfPetHouse: 0 is the main menu, each item screen has a select and a result
	 * state, and talk and info have one state each.
	 */
	public static final int PETHOUSE_CURSOR = 0;
	public static final int PETHOUSE_FOOD_SELECT = 1;
	public static final int PETHOUSE_FOOD_RESULT = 2;
	public static final int PETHOUSE_GIFT_SELECT = 3;
	public static final int PETHOUSE_GIFT_RESULT = 4;
	public static final int PETHOUSE_TALK = 5;
	public static final int PETHOUSE_CURE_SELECT = 6;
	public static final int PETHOUSE_CURE_RESULT = 7;
	public static final int PETHOUSE_INFO = 8;    

	/**
	 * Current sub-screen, one of the PETHOUSE_* constants; paint and keyPressed both branch on it.
	 */
	int stateOfPetHouse;
	/**
	 * Highlighted main-menu row, 0 to 4: food, gift, talk, cure, info, in the order the fire
	 * handler tests them.
	 */
	int cursorOfPetHouse;
	/**
	 * Page of the current talking-box text; each page covers three lines starting at cursorOfTalk
	 * * 3.
	 */
	int cursorOfTalk;
	/**
	 * Which talk topic was rolled: 0 uses health, 1 hunger, 2 friendship, and it also picks the
	 * "str_pettalk" string set.
	 */
	int randStr;
	/**
	 * Line chosen from strPetHouse: 0 to 3 for item results (liked, half, neutral, reverse), 0 to
	 * 2 for talk moods.
	 */
	int indexStr;
	int cursorOfGift;
	int cursorOfFood;
	int cursorOfCure;
	/**
	 * Yes/No choice in the confirm popup: 0 is YES, 1 is NO.
	 */
	int cursorOfConfirm;
	/**
	 * Set to 1 by a successful skill of pets 4 to 8 so that the STR[222] notice shows first; the
	 * reward sheet waits until it is 0 again.
	 */
	int popup;
	/**
	 * Scroll counters for the two marquee lines of the info overlay; paint increments them every
	 * frame and resets them when the text has scrolled past.
	 */
	int frameOfPetHouse1;
	int frameOfPetHouse2;

	/**
	 * Per-stat increases granted by pets 4 to 8, indexed by the same 0 to 7 stat index as
	 * statusOfSelly, and handed to paint_Result.
	 */
	int[] change;
	/**
	 * Scratch record of the last skill roll; how its slots are laid out depends on nowPet, as
	 * described in process_InitValue.
	 */
	int[] petSkill;
	boolean petSkillSuccess;

	String[] strPetHouse;
	Image[] imgPetHouse;
	Image imgPetItem;
	Image[] imgPet;
	Image[] imgTalkBG;
	Image[] imgFace;
	Image[] imgResult;
	/**
	 * Set at confirm time when the cure index matches the pet's state; read both by the result
	 * painter and by the fire handler that clears the disease.
	 */
	boolean correctCure;
	boolean infoOn;
	/**
	 * Overlay code: 0 none, 1 use-item confirm, 2 out-of-stock notice, 3 level-up notice that can
	 * only be closed with fire.
	 */
	int popupOn;

	/**
	 * Keeps the shared canvas and sets its isTimeStop flag while this screen exists.
	 */
	public PetHouse(GameCanvas gameCanvas) {
		super.gameCanvas = gameCanvas;
		super.gameCanvas.isTimeStop = true;
	}

	public void process_PauseApp() {
	}

	public void process_ResumeApp() {
	}

	@Override
	protected void paint(Graphics g) {
	}

	/**
	 * Builds one frame with the inherited graphics context g. Layers are drawn from the bottom up:
	 * the menu panel and stats, then the state's sub-screen, then the popups, the info overlay and
	 * the skill result, and finally paint_popup, so that later layers cover earlier ones.
	 */
	public void paint() {

		if (DM.DEBUG==5) System.out.println(" PetHouse paint()");

		// Every state sets the same soft-key label, DM.STR[1], with an empty second label.
		switch (stateOfPetHouse) {
		case PETHOUSE_CURSOR:
				SetSoftKey(DM.STR[1], "");
		break;
		case PETHOUSE_FOOD_SELECT:
				SetSoftKey(DM.STR[1], "");
		break;
		case PETHOUSE_FOOD_RESULT:
				SetSoftKey(DM.STR[1], "");
		break;
		case PETHOUSE_GIFT_SELECT:
				SetSoftKey(DM.STR[1], "");
		break;
		case PETHOUSE_GIFT_RESULT:
				SetSoftKey(DM.STR[1], "");
		break;
		case PETHOUSE_TALK:
				SetSoftKey(DM.STR[1], "");
		break;
		case PETHOUSE_CURE_SELECT:
				SetSoftKey(DM.STR[1], "");
		break;
		case PETHOUSE_CURE_RESULT:
				SetSoftKey(DM.STR[1], "");
		break;
		case PETHOUSE_INFO:
				SetSoftKey(DM.STR[1], "");
		break;
		}//end switch

		// Frame counters advance on every paint, including when the info overlay is hidden;
		// opening info resets them to 0.
		frameOfPetHouse1++;
		frameOfPetHouse2++;

		super.gameCanvas.paint_TalkBG(imgTalkBG);

		// Shifts the whole menu panel 17 px down. The matching -= 17 further down must stay paired
		// with it, or the overlays drawn after it, and every later frame, would be offset.
		DC.LCD_VCENTER += 17;

		super.gameCanvas.xFontB.tool_SetSpace(0, 0);

		// border
		DC.SetColor(g, 0xA7, 0xC7, 0xC9);
		// Three nested fills, each 2 px smaller on every side, make a beveled frame: light outer
		// edge, lighter middle, darker inner field.
		DC.FillRect(g, DC.LCD_HCENTER - 85 - 10 , DC.LCD_VCENTER - 78, 190, 128);
		DC.SetColor(g, 0xB7, 0xD7, 0xD9);
		DC.FillRect(g, DC.LCD_HCENTER - 83 - 10 , DC.LCD_VCENTER - 76, 186, 124);
		DC.SetColor(g, 0x7A, 0x99, 0x9B);
		DC.FillRect(g, DC.LCD_HCENTER - 81 - 10 , DC.LCD_VCENTER - 74, 182, 120);
		DC.DrawImage(g, imgPetHouse[0], DC.LCD_HCENTER - 80 - 10 , DC.LCD_VCENTER - 36, 6);


		// Title plate and caption (STR[197]); anchor 0x11 matches MIDP Graphics.HCENTER | TOP.
		DC.DrawImage(g, imgTalkBG[2], DC.LCD_HCENTER - 4 , DC.LCD_VCENTER - 112, 0x11);
		DC.SetColor(g, 0x00, 0x00, 0x00);
		DC.DrawString(g, DM.STR[197], DC.LCD_HCENTER , DC.LCD_VCENTER - 96, 0x11);

		// Five menu buttons spaced 24 px apart; each is a blue edge, a white ring and a pale fill,
		// inset 1 px per layer.
		for (int i = 0; i < 5; i++) {
			DC.SetColor(g, 0x8AD3E2);

			DC.FillRect(g, DC.LCD_HCENTER + 55 - 29 - 10 , DC.LCD_VCENTER - 60 - 12 + 24*i, 74, 20);
			DC.SetColor(g, 0xFFFFFF);

			DC.FillRect(g, DC.LCD_HCENTER + 55 - 28 - 10 , DC.LCD_VCENTER - 60 - 11 + 24*i, 72, 18);
			DC.SetColor(g, 0xF7, 0xFB, 0xBD);
			DC.FillRect(g, DC.LCD_HCENTER + 55 - 27 - 10 , DC.LCD_VCENTER - 60 - 10 + 24*i, 70, 16);
			//cursor
			if (i == cursorOfPetHouse) {
				// The red outline is drawn only on even mainFrame values, so the selected row
				// blinks.
				if (GameCanvas.mainFrame % 2 == 0) {
					DC.SetColor(g, 0xFF0000);
					DC.DrawRect(g, DC.LCD_HCENTER + 27 - 10 , DC.LCD_VCENTER - 71 + 24*i, 71, 17);
				}

			}

		}

		DC.SetColor(g, 0x00, 0x00, 0x00);
		// Button captions come from STR[192] to STR[196], in the same row order as
		// cursorOfPetHouse.
		for (int i = 0 ; i < 5; i++) {
			DC.DrawString(g, DM.STR[192 + i], DC.LCD_HCENTER + 54 , DC.LCD_VCENTER - 67 + 24*i, 0x11);
		}

		//con nuoi va thong tin
		DC.SetColor(g, 0xFF, 0xF7, 0xDE);
		// Stats box: three 34 px wide label images cut side by side from imgPetHouse[1] (source x
		// 0, 34, 68), stacked 14 px apart, each next to an empty 69 px bar track.
		DC.FillRect(g, DC.LCD_HCENTER - 80  - 10 , DC.LCD_VCENTER + 2, 105, 43); 

		super.gameCanvas.tool_DrawClippedImage(imgPetHouse[1], DC.LCD_HCENTER - 79 - 10, DC.LCD_VCENTER + 9 - 6, 0, 0, 34, imgPetHouse[1].getHeight());
		super.gameCanvas.tool_DrawClippedImage(imgPetHouse[1], DC.LCD_HCENTER - 79 - 10, DC.LCD_VCENTER + 9 + 14 -6, 34, 0, 34, imgPetHouse[1].getHeight());
		super.gameCanvas.tool_DrawClippedImage(imgPetHouse[1], DC.LCD_HCENTER - 79 - 10, DC.LCD_VCENTER + 9 + 28 -6, 68, 0, 34, imgPetHouse[1].getHeight());

		DC.SetColor(g, 0xEF, 0xD7, 0xA5);
		for (int i = 0; i < 3; i++) {
			DC.FillRect(g, DC.LCD_HCENTER - 44  - 10 ,DC.LCD_VCENTER + 4 + 14*i, 69, 11);
		}

		// Bars, sprite and state icon need a pet object; without one only the empty tracks are
		// shown.
		if (super.gameCanvas.petOn[super.gameCanvas.nowPet] != null) {
			// Bar length is value * 69 / 100 pixels, drawn one column at a time from a 1 px slice
			// of imgPetHouse[3]. The slice x selects the colour: 0 above 80, 1 above 50, 2
			// otherwise. For example, health 75 gives 51 columns from slice 1.
			for (int i = 0; i < (super.gameCanvas.petOn[super.gameCanvas.nowPet].getHealth()*69)/100; i++) {

				if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getHealth() > 80) {
					super.gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 10 - 44 + i, DC.LCD_VCENTER + 6, 0, 0, 1, imgPetHouse[3].getHeight());
				} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getHealth() > 50) {
					super.gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 10 - 44 + i, DC.LCD_VCENTER + 6, 1, 0, 1, imgPetHouse[3].getHeight());
				} else {
					super.gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 10 - 44 + i, DC.LCD_VCENTER + 6, 2, 0, 1, imgPetHouse[3].getHeight());
				}
			}

			for (int i = 0; i < (super.gameCanvas.petOn[super.gameCanvas.nowPet].getFriendShip()*69) /100; i++) {
				if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getFriendShip() > 80) {
					super.gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 10 - 44 + i, DC.LCD_VCENTER + 20, 0, 0, 1, imgPetHouse[3].getHeight());
				} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getFriendShip() > 50) {
					super.gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 10 - 44 + i, DC.LCD_VCENTER + 20, 1, 0, 1, imgPetHouse[3].getHeight());
				} else {
					super.gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 10 - 44 + i, DC.LCD_VCENTER + 20, 2, 0, 1, imgPetHouse[3].getHeight());
				}
			}

			for (int i = 0; i < (super.gameCanvas.petOn[super.gameCanvas.nowPet].getHungry()*69)/100; i++) {

				if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getHungry() > 80) {
					super.gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 10 - 44 + i, DC.LCD_VCENTER + 34, 0, 0, 1, imgPetHouse[3].getHeight());
				} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getHungry() > 50) {
					super.gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 10 - 44 + i, DC.LCD_VCENTER + 34, 1, 0, 1, imgPetHouse[3].getHeight());
				} else {
					super.gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 10 - 44 + i, DC.LCD_VCENTER + 34, 2, 0, 1, imgPetHouse[3].getHeight());
				}
			}
			DC.SetColor(g, 0x00, 0x00, 0x00);
			DC.DrawString(g, "" + super.gameCanvas.petOn[super.gameCanvas.nowPet].getHealth() + "%", DC.LCD_HCENTER - 10 , DC.LCD_VCENTER + 4, 0x11);
			DC.DrawString(g, "" + super.gameCanvas.petOn[super.gameCanvas.nowPet].getFriendShip() + "%", DC.LCD_HCENTER  - 10 , DC.LCD_VCENTER + 18, 0x11);
			DC.DrawString(g, "" + super.gameCanvas.petOn[super.gameCanvas.nowPet].getHungry() + "%", DC.LCD_HCENTER - 10 , DC.LCD_VCENTER + 32 ,0x11);

			// Pet sprites hold 10 per level: nowPet + (level - 1) * 10. For example, pet 3 at
			// level 2 uses imgPet[13], which process_InitImage filled from the "pet1" set.
			DC.DrawImage(g, imgPet[super.gameCanvas.nowPet + (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel()-1) *10], DC.LCD_HCENTER - 27  - 10, DC.LCD_VCENTER - 36, 3);


			// State badge cut 17 px wide from imgPetHouse[4] at 17 * (state - 2): state 2 gives x
			// 0, state 4 gives x 34.
			super.gameCanvas.tool_DrawClippedImage(imgPetHouse[4], DC.LCD_HCENTER - 77 - 10, DC.LCD_VCENTER - 70, 17*(super.gameCanvas.petOn[super.gameCanvas.nowPet].getState()-2), 0, 17, 16);
		}

		// Restores the centre line shifted above, so the dialogs below are placed around the true
		// screen centre.
		DC.LCD_VCENTER -= 17;
		//paint
		if (stateOfPetHouse == PETHOUSE_FOOD_SELECT) {
			// The item dialog frame uses the same double-rect trick: two overlapping rectangles
			// offset by 1 px give each colour layer clipped corners.
			DC.SetColor(g, 0xC4, 0x00, 0x2A);
			DC.FillRect(g, DC.LCD_HCENTER - 72  - 10, DC.LCD_VCENTER - 92  + 1, 164, 182);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 1  - 10, DC.LCD_VCENTER - 92, 162, 184);
			DC.SetColor(g, 0xFF, 0xDD, 0xE4);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 1  - 10, DC.LCD_VCENTER - 92 + 2, 162, 180);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 2  - 10, DC.LCD_VCENTER - 92 + 1, 160, 182);
			DC.SetColor(g, 0xFF, 0x81, 0x9C);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 2  - 10, DC.LCD_VCENTER - 92 + 3, 160, 178);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 3  - 10, DC.LCD_VCENTER - 92 + 2, 158, 180);

			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 76, 138, 17);
			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER -5, 148, 18);
			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER +14, 148, 47);
			// Owned count of the highlighted food: a digit glyph cut from imgNumber[1] at x 14,
			// followed by the number from petFoodItem.
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 30  + 10, DC.LCD_VCENTER - 87 + 15, 7*2, 0, 7, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 50  + 10, DC.LCD_VCENTER - 87 + 15, 10, super.gameCanvas.petFoodItem[cursorOfFood], super.gameCanvas.imgNumber[0], false);

			super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 60 - 10 , DC.LCD_HCENTER - 60 - 10);

			DC.SetColor(g, 0x00, 0x00, 0x00);
			// Food names start at STR[247] and food descriptions at STR[223], both indexed by
			// cursorOfFood.
			DC.DrawString(g, DM.STR[247 + cursorOfFood], DC.LCD_HCENTER , DC.LCD_VCENTER - 73 , 0x11);

			if (GameCanvas.mainFrame % 2 == 0) {
				DC.SetColor(g, 0xFF9200);
			}
			else {
				DC.SetColor(g, 0xC4002A);
			}
			// Grid of 7 columns with 18 px cells: cursor i sits in column i % 7 and row i / 7.
			// Food 9 is column 2 of row 1. The highlight colour alternates with mainFrame parity.
			DC.FillRect(g, DC.LCD_HCENTER - 64 + 18 * (cursorOfFood % 7), DC.LCD_VCENTER - 58 + 18 * (cursorOfFood / 7), 20, 18);
			DC.FillRect(g, DC.LCD_HCENTER - 63 + 18 * (cursorOfFood % 7), DC.LCD_VCENTER - 59 + 18 * (cursorOfFood / 7), 18, 20);

			// Food icons are the first 11 cells of the imgPetItem strip, 16 px each, starting at
			// source x 0.
			for(int i = 0;i < 11; i++) {
				super.gameCanvas.tool_DrawClippedImage(imgPetItem, DC.LCD_HCENTER - 62 + (18 * (i % 7)), DC.LCD_VCENTER -57 + 18 * (i / 7), 16 * i, 0, 16, 16);
			}

			DC.SetColor(g, 0x00, 0x00, 0x00);

			DC.DrawString(g, DM.STR[198], DC.LCD_HCENTER - 60 - 10, DC.LCD_VCENTER - 1, 0x14);
			super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[223 + cursorOfFood], DC.LCD_HCENTER - 60 - 10, DC.LCD_VCENTER + 18);
		} else if (stateOfPetHouse == PETHOUSE_FOOD_RESULT) {
			// Shows the line picked by process_CheckFood from the "str_petitem1" strings, paged by
			// cursorOfTalk.
			super.gameCanvas.paint_TalkingBox(imgFace, strPetHouse[indexStr], cursorOfTalk);
		}  else if (stateOfPetHouse == PETHOUSE_GIFT_SELECT) {

			DC.SetColor(g, 0xC4, 0x00, 0x2A);
			DC.FillRect(g, DC.LCD_HCENTER - 72  - 10, DC.LCD_VCENTER - 92  + 1, 164, 182);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 1  - 10, DC.LCD_VCENTER - 92, 162, 184);
			DC.SetColor(g, 0xFF, 0xDD, 0xE4);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 1 - 10 , DC.LCD_VCENTER - 92 + 2, 162, 180);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 2 - 10, DC.LCD_VCENTER - 92 + 1, 160, 182);
			DC.SetColor(g, 0xFF, 0x81, 0x9C);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 2 - 10, DC.LCD_VCENTER - 92 + 3, 160, 178);

			DC.FillRect(g, DC.LCD_HCENTER - 72 + 3 - 10, DC.LCD_VCENTER - 92 + 2, 158, 180);

			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 76, 148, 17);

			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER -5, 148, 18);
			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER +14 , 148, 47);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 30  + 10, DC.LCD_VCENTER - 87 + 15, 7*2, 0, 7, 9);
			// Gift count, names (STR[258] onward) and descriptions (STR[234] onward) follow the
			// food layout, indexed by cursorOfGift.
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 50  + 10, DC.LCD_VCENTER - 87 + 15, 10, super.gameCanvas.petGiftItem[cursorOfGift], super.gameCanvas.imgNumber[0], false);

			super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 60 - 10 , DC.LCD_HCENTER - 60 - 10);

			DC.SetColor(g, 0x00, 0x00, 0x00);
			DC.DrawString(g, DM.STR[258 + cursorOfGift], DC.LCD_HCENTER , DC.LCD_VCENTER - 73 , 0x11);
			if (GameCanvas.mainFrame % 2 == 0) {
				DC.SetColor(g, 0xFF9200);
			}
			else {
				DC.SetColor(g, 0xC4002A);
			}
			DC.FillRect(g, DC.LCD_HCENTER - 64 + 18 * (cursorOfGift % 7), DC.LCD_VCENTER - 58 + 18 * (cursorOfGift / 7), 20, 18);
			DC.FillRect(g, DC.LCD_HCENTER - 63 + 18 * (cursorOfGift % 7), DC.LCD_VCENTER - 59 + 18 * (cursorOfGift / 7), 18, 20);

			// Gift icons follow the 11 food icons in the strip: source x 176 + 16 * i, where 176 =
			// 11 * 16.
			for(int i = 0; i < 10; i++) {
				super.gameCanvas.tool_DrawClippedImage(imgPetItem, DC.LCD_HCENTER - 62 + (18 * (i % 7)), DC.LCD_VCENTER -57 + 18 * (i / 7), 176 + 16 * i, 0, 16, 16);
			}

			DC.SetColor(g, 0x00, 0x00, 0x00);
			DC.DrawString(g, DM.STR[199], DC.LCD_HCENTER - 60 - 10, DC.LCD_VCENTER - 1, 0x14);
			super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[234 + cursorOfGift], DC.LCD_HCENTER - 60 - 10, DC.LCD_VCENTER + 18);
		} else if (stateOfPetHouse == PETHOUSE_GIFT_RESULT) {
			super.gameCanvas.paint_TalkingBox(imgFace, strPetHouse[indexStr], cursorOfTalk);
		} else if (stateOfPetHouse == PETHOUSE_TALK) {
			// Talk strings hold three mood lines per pet, so pet 2 in mood 1 reads entry 3 * 2 + 1
			// = 7.
			super.gameCanvas.paint_TalkingBox(imgFace, strPetHouse[3*super.gameCanvas.nowPet + indexStr], cursorOfTalk);
		} else if (stateOfPetHouse == PETHOUSE_CURE_SELECT) {

			DC.SetColor(g, 0xC4, 0x00, 0x2A);
			DC.FillRect(g, DC.LCD_HCENTER - 72  - 10 , DC.LCD_VCENTER - 92  + 1, 164, 182);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 1 - 10,  DC.LCD_VCENTER - 92, 162, 184);
			DC.SetColor(g, 0xFF, 0xDD, 0xE4);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 1 - 10 , DC.LCD_VCENTER - 92 + 2, 162, 180);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 2 - 10, DC.LCD_VCENTER - 92 + 1, 160, 182);
			DC.SetColor(g, 0xFF, 0x81, 0x9C);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 2 - 10 , DC.LCD_VCENTER - 92 + 3, 160, 178);

			DC.FillRect(g, DC.LCD_HCENTER - 72 + 3 - 10, DC.LCD_VCENTER - 92 + 2, 158, 180);

			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 76, 148, 17);

			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER -5, 148, 18);
			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER +14  , 148, 47);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 30  + 10, DC.LCD_VCENTER - 87 + 15, 7*2, 0, 7, 9);
			// Cure items use petCureItem, names from STR[268] and descriptions from STR[244].
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 50  + 10, DC.LCD_VCENTER - 87 + 15, 10, super.gameCanvas.petCureItem[cursorOfCure], super.gameCanvas.imgNumber[0], false);

			super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 60 - 10 , DC.LCD_HCENTER - 60 - 10);

			DC.SetColor(g, 0x00, 0x00, 0x00);
			DC.DrawString(g, DM.STR[268 + cursorOfCure], DC.LCD_HCENTER , DC.LCD_VCENTER - 73 , 0x11);
			if (GameCanvas.mainFrame % 2 == 0) {
				DC.SetColor(g, 0xFF9200);
			}
			else {
				DC.SetColor(g, 0xC4002A);
			}
			DC.FillRect(g, DC.LCD_HCENTER - 64 + 18 * (cursorOfCure % 7), DC.LCD_VCENTER - 58 + 18 * (cursorOfCure / 7), 20, 18);
			DC.FillRect(g, DC.LCD_HCENTER - 63 + 18 * (cursorOfCure % 7), DC.LCD_VCENTER - 59 + 18 * (cursorOfCure / 7), 18, 20);

			// The three cure icons follow the 10 gift icons: source x 336 + 16 * i, where 336 =
			// 176 + 10 * 16.
			for(int i = 0;i < 3; i++) {
				super.gameCanvas.tool_DrawClippedImage(imgPetItem, DC.LCD_HCENTER - 62 + (18 * (i % 7)), DC.LCD_VCENTER -57 + 18 * (i / 7), 336 + 16 * i, 0, 16, 16);
			}

			DC.SetColor(g, 0x00, 0x00, 0x00);
			// The heading differs per cure item: STR[200], STR[201] or STR[202].
			if(cursorOfCure == 0)
				DC.DrawString(g, DM.STR[200], DC.LCD_HCENTER - 60 - 10, DC.LCD_VCENTER - 1, 0x14);
			else if(cursorOfCure == 1)
				DC.DrawString(g, DM.STR[201], DC.LCD_HCENTER - 60 - 10, DC.LCD_VCENTER - 1, 0x14);
			else DC.DrawString(g, DM.STR[202], DC.LCD_HCENTER - 60 - 10, DC.LCD_VCENTER - 1, 0x14);

			super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[244 + cursorOfCure], DC.LCD_HCENTER - 60 - 10, DC.LCD_VCENTER + 18);
		} else if(stateOfPetHouse == PETHOUSE_CURE_RESULT) {
			// Smaller centred dialog for the cure outcome; unlike the item dialogs it is not
			// shifted 10 px left.
			DC.SetColor(g, 0xC4, 0x00, 0x2A);
			DC.FillRect(g, DC.LCD_HCENTER - 64  , DC.LCD_VCENTER - 50  + 1, 128, 98);
			DC.FillRect(g, DC.LCD_HCENTER - 64 + 1 , DC.LCD_VCENTER - 50, 126, 100);
			DC.SetColor(g, 0xFF, 0xDD, 0xE4);
			DC.FillRect(g, DC.LCD_HCENTER - 64 + 1 , DC.LCD_VCENTER - 50 + 2, 126, 96);
			DC.FillRect(g, DC.LCD_HCENTER - 64 + 2 , DC.LCD_VCENTER - 50 + 1, 124, 98);
			DC.SetColor(g, 0xFF, 0x81, 0x9C);
			DC.FillRect(g, DC.LCD_HCENTER - 64 + 2 , DC.LCD_VCENTER - 50 + 3, 124, 94);
			DC.FillRect(g, DC.LCD_HCENTER - 64 + 3 , DC.LCD_VCENTER - 50+ 2, 122, 96);

			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 46, 120, 92);
			super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 50, DC.LCD_HCENTER - 50);
			DC.SetColor(g, 0x00, 0x00, 0x00);
			// A matching cure prints the message for the pet's state (2, 3 or 4, from STR[203] to
			// STR[205]). Any other state prints nothing, and a mismatched cure prints STR[206].
			if (correctCure) {
				switch (super.gameCanvas.petOn[super.gameCanvas.nowPet].getState()) {
				case 2:
					super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[203], DC.LCD_HCENTER -50, DC.LCD_VCENTER - 30);
					break;
				case 3:
					super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[204], DC.LCD_HCENTER  - 50, DC.LCD_VCENTER - 30);			
					break;
				case 4:
					super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[205], DC.LCD_HCENTER - 50 , DC.LCD_VCENTER - 30);
					break;

				default:
					break;
				}
			} else {
				super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[206], DC.LCD_HCENTER - 50, DC.LCD_VCENTER - 30);
			}


		}    

		// The confirm text joins the selected item's name to a per-category question (STR[207] to
		// STR[209]). A popupOn of 1 outside the three select states draws nothing.
		if (popupOn == 1) {
			if(stateOfPetHouse == PETHOUSE_FOOD_SELECT)
				super.gameCanvas.paint_PopUp(DM.STR[247 + cursorOfFood] + DM.STR[207], 128, cursorOfConfirm);
			else if(stateOfPetHouse == PETHOUSE_GIFT_SELECT)
				super.gameCanvas.paint_PopUp(DM.STR[258 + cursorOfGift] + DM.STR[208], 128, cursorOfConfirm);
			else if(stateOfPetHouse == PETHOUSE_CURE_SELECT)
				super.gameCanvas.paint_PopUp(DM.STR[268 + cursorOfCure] + DM.STR[209], 128, cursorOfConfirm);
		}  else if (popupOn == 2) {
			// Out-of-stock notice, set when YES is chosen for an item whose count is 0.
			super.gameCanvas.paint_PopUp(DM.STR[210], 128);
		} else if (popupOn == 3) {
			// Level-up notice, raised after a gift or a talk leaves a level 1 pet at friendship
			// 100.
			super.gameCanvas.paint_PopUp(DM.STR[211],128);
		}

		// The info overlay is drawn after the popups, so it covers them; keyPressed checks popupOn
		// first, though.
		if (infoOn) {

			DC.SetColor(g, 0xC4, 0x00, 0x2A);
			DC.FillRect(g, DC.LCD_HCENTER - 72 - 20 , DC.LCD_VCENTER - 92  + 1, 184, 182);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 1 - 20,  DC.LCD_VCENTER - 92, 182, 184);
			DC.SetColor(g, 0xFF, 0xDD, 0xE4);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 1 - 20 , DC.LCD_VCENTER - 92 + 2, 182, 180);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 2 - 20, DC.LCD_VCENTER - 92 + 1, 180, 182);
			DC.SetColor(g, 0xFF, 0x81, 0x9C);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 2 - 20 , DC.LCD_VCENTER - 92 + 3, 180, 178);

			DC.FillRect(g, DC.LCD_HCENTER - 72 + 3 - 20, DC.LCD_VCENTER - 92 + 2, 178, 180);

			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 86, 168, 87);
			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 2, 168, 33);
			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 36, 168, 33);

			DC.DrawImage(g, super.gameCanvas.imgPopUp[4], DC.LCD_HCENTER, DC.LCD_VCENTER + 73, 0x11);
			DC.DrawImage(g, super.gameCanvas.imgPopUp[5], DC.LCD_HCENTER + super.gameCanvas.imgPopUp[4].getWidth(), DC.LCD_VCENTER + 73, 0x11);

			DC.SetColor(g, 0x000000);
			DC.FillRect(g, DC.LCD_HCENTER - 59 - 20  , DC.LCD_VCENTER - 81 , 75, 76);
			// Clips the sprite to the 75 x 76 black portrait box, then resets the clip to the full
			// screen so later drawing is not cut off.
			DC.SetClip(g, DC.LCD_HCENTER - 59 - 20  , DC.LCD_VCENTER - 81 , 75, 76);
			DC.DrawImage(g, imgPet[super.gameCanvas.nowPet + (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel()-1) *10], DC.LCD_HCENTER - 31  - 10, DC.LCD_VCENTER - 10, 0x21);
			DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);

			DC.SetColor(g, 0x00, 0x00, 0x00);

			super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 60 - 20, DC.LCD_HCENTER - 60 - 30);

			DC.DrawString(g,  super.gameCanvas.petOn[super.gameCanvas.nowPet].getName(), DC.LCD_HCENTER + 31 + 5, DC.LCD_VCENTER  -79, 0x11);
			// Centres the level text around HCENTER + 36 by subtracting half of the width returned
			// by tool_GetStrLen.
			super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[212]+ super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() + DM.STR[213], DC.LCD_HCENTER + 31 - super.gameCanvas.tool_GetStrLen(DM.STR[212]+ super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() + DM.STR[213]) /2 + 5, DC.LCD_VCENTER  - 34);
			super.gameCanvas.xFontB.tool_DrawText(g, 0,  super.gameCanvas.petOn[super.gameCanvas.nowPet].getState2(), DC.LCD_HCENTER + 31 -  super.gameCanvas.tool_GetStrLen( super.gameCanvas.petOn[super.gameCanvas.nowPet].getState2())  / 2 + 5, DC.LCD_VCENTER - 16);
			// Level 1 pets read their description from STR[271 + nowPet], other levels from
			// STR[281 + nowPet].
			if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1)
				super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[271 + super.gameCanvas.nowPet], DC.LCD_HCENTER - 60 - 20 ,  DC.LCD_VCENTER + 6);
			else
				super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[281 + super.gameCanvas.nowPet], DC.LCD_HCENTER - 60 - 20 ,  DC.LCD_VCENTER + 6);

			String temp = DM.STR[214];
			// Each character of Pet.food[nowPet] is parsed as a single digit food index and turned
			// into its name plus a comma. For example, "03" produces STR[214] + STR[247] + "," +
			// STR[250] + ",".
			for(int i = 0 ;i < Pet.food[super.gameCanvas.nowPet].length(); i++) {
				temp = temp + DM.STR[ 247 + Integer.parseInt(Pet.food[super.gameCanvas.nowPet].substring(i, i+1))] + ",";
			}

			temp = temp + DM.STR[215];

			String temp1 = DM.STR[216];
			// Builds the liked-gifts line the same way from Pet.gift digits, using the gift names
			// at STR[258] onward.
			for(int i = 0 ;i < Pet.gift[super.gameCanvas.nowPet].length(); i++) {
				temp1 = temp1 + DM.STR[ 258 + Integer.parseInt(Pet.gift[super.gameCanvas.nowPet].substring(i, i+1))] + ",";
			}
			temp1 = temp1 + DM.STR[217];

			// scroll length is the longer of the two lines
			int len;
			if ( super.gameCanvas.tool_GetStrLen(temp) > super.gameCanvas.tool_GetStrLen(temp1))
				len = super.gameCanvas.tool_GetStrLen(temp);
			else
				len = super.gameCanvas.tool_GetStrLen(temp1);

			// Marquee: the text starts at HCENTER - 40 and moves 2 px left per frame. Once it has
			// moved past len, the counter becomes -40, which restarts the text 80 px to the right
			// of its start.
			super.gameCanvas.xFontB.tool_DrawText3(g, 0, temp, (int)((DC.LCD_HCENTER - 40) - frameOfPetHouse1 * 2), (int)DC.LCD_VCENTER + 40);
			if (frameOfPetHouse1 * 2 > len) {
				frameOfPetHouse1 = -40;
			}

			super.gameCanvas.xFontB.tool_DrawText3(g, 0, temp1, (int)((DC.LCD_HCENTER - 40) - frameOfPetHouse2 * 2), (int)DC.LCD_VCENTER + 55);
			// Both lines share the same len and were reset together, so they wrap on the same
			// frame and stay aligned.
			if (frameOfPetHouse2 * 2 > len) {
				frameOfPetHouse2 = -40;
			}
		}

		// Skill result for the roll made in process_InitValue. It stays visible until the next key
		// press clears petSkillOn.
		if (super.gameCanvas.petSkillOn) {
			if (petSkillSuccess) {
				// Pets 0 to 2 report through a text popup; the other pets show the per-stat sheet.
				if (super.gameCanvas.nowPet < 3) {
					switch (super.gameCanvas.nowPet) {
					case 0:
						// Pet 0 rolled a mart item index. Index 17 uses the separate string
						// STR[589], other indices use STR[410 + index].
						if(petSkill[0] == 17)
							super.gameCanvas.paint_PopUp(DM.STR[218] + DM.STR[219] + DM.STR[589], 128);
						else
							super.gameCanvas.paint_PopUp(DM.STR[218] + DM.STR[219] + DM.STR[410 + petSkill[0]], 128);
						break;
					case 1:
						// Pet 1: petSkill[0] picks the food, gift or cure name table, and
						// petSkill[1] is the item index within it.
						if(petSkill[0] == 0)
							super.gameCanvas.paint_PopUp(DM.STR[218] + DM.STR[219] + DM.STR[247 + petSkill[1]], 128);
						else if(petSkill[0] == 1)
							super.gameCanvas.paint_PopUp(DM.STR[218] + DM.STR[219] + DM.STR[258 + petSkill[1]], 128);
						else if(petSkill[0] == 2)
							super.gameCanvas.paint_PopUp(DM.STR[218] + DM.STR[219] + DM.STR[268 + petSkill[1]], 128);

						break;
					case 2:
						// Pet 2 shows petSkill[0], which is a tenth of the money actually added.
						super.gameCanvas.paint_PopUp(DM.STR[218] + DM.STR[220] + petSkill[0] + DM.STR[316], 128);
						break;
					default:
						break;
					}

				} else {
					// The sheet waits while popup is 1. The first key clears popup, and the next
					// one clears petSkillOn.
					if(popup == 0)
					super.gameCanvas.paint_Result(imgResult, change);
				}
			} else {
				// No reward this time, either because the roll failed or because the pet has no
				// skill case.
				super.gameCanvas.paint_PopUp(DM.STR[221], 128);
			}

		}


		paint_popup();    
	}

	/**
	 * Drawn last in paint(), so the skill notice sits above every other layer.
	 */
	public void paint_popup() {

		if (popup == 1) {
			super.gameCanvas.paint_PopUp(DM.STR[222], 128);
		}

	}

	/**
	 * Classifies cursorOfFood for the current pet into indexStr. The lists are checked in order,
	 * liked then half then reverse, and the first match wins; anything unmatched is 2. Each list
	 * is a string of single digit food indices.
	 */
	public void process_CheckFood() {
		for (int i = 0; i < Pet.food[super.gameCanvas.nowPet].length(); i++) {
			// Food 10 counts as liked for every pet whose liked list is not empty, because the
			// check sits inside the loop.
			if (cursorOfFood == Integer.parseInt(Pet.food[super.gameCanvas.nowPet].substring(i, i+1))|| cursorOfFood == 10) {
				indexStr = 0;
				return;
			}
		}

		for (int i = 0; i < Pet.foodHalf[super.gameCanvas.nowPet].length(); i++) {
			if (cursorOfFood == Integer.parseInt(Pet.foodHalf[super.gameCanvas.nowPet].substring(i, i+1))) {
				indexStr = 1;
				return;
			}
		}

		for (int i = 0; i < Pet.foodReverse[super.gameCanvas.nowPet].length(); i++) {
			if (cursorOfFood == Integer.parseInt(Pet.foodReverse[super.gameCanvas.nowPet].substring(i, i+1))) {
				indexStr = 3;
				return;
			}
		}

		indexStr = 2;
	}

	/**
	 * Same classification for cursorOfGift. Gift 9 takes the place of food 10 and counts as liked
	 * whenever the pet's liked list is not empty.
	 */
	public void process_CheckGift() {
		for (int i = 0; i < Pet.gift[super.gameCanvas.nowPet].length(); i++) {
			if (cursorOfGift == Integer.parseInt(Pet.gift[super.gameCanvas.nowPet].substring(i, i+1)) || cursorOfGift == 9) {
				indexStr = 0;
				return;
			}
		}

		for (int i = 0; i < Pet.giftHalf[super.gameCanvas.nowPet].length(); i++) {
			if (cursorOfGift == Integer.parseInt(Pet.giftHalf[super.gameCanvas.nowPet].substring(i, i+1))) {
				indexStr = 1;
				return;
			}
		}

		for (int i = 0; i < Pet.giftReverse[super.gameCanvas.nowPet].length(); i++) {
			if (cursorOfGift == Integer.parseInt(Pet.giftReverse[super.gameCanvas.nowPet].substring(i, i+1))) {
				indexStr = 3;
				return;
			}
		}

		indexStr = 2;
	}

	/**
	 * Handles one key. The layers are checked in priority order: skill notice, skill result,
	 * popupOn, info overlay, then the current state. Each layer that takes the key returns, so a
	 * single press never reaches two layers.
	 */
	public void keyPressed(int keyCode) {
		if (DM.DEBUG != 0) {
			System.out.print(">>>>> GAME_PETHOUSE ");
			switch(stateOfPetHouse) {
			case PETHOUSE_CURSOR:
				System.out.println("stateOfPetHouse : PETHOUSE_CURSOR");
			break;
			case PETHOUSE_FOOD_SELECT: 
				System.out.println("stateOfPetHouse : PETHOUSE_FOOD_SELECT");
			break;

			case PETHOUSE_FOOD_RESULT: 
				System.out.println("stateOfPetHouse : PETHOUSE_FOOD_RESULT");
			break;

			case PETHOUSE_GIFT_SELECT: 
				System.out.println("stateOfPetHouse : PETHOUSE_GIFT_SELECT");
			break;

			case PETHOUSE_GIFT_RESULT: 
				System.out.println("stateOfPetHouse : PETHOUSE_GIFT_RESULT");
			break;

			case PETHOUSE_TALK: 
				System.out.println("stateOfPetHouse : PETHOUSE_TALK");
			break;

			case PETHOUSE_CURE_SELECT: 
				System.out.println("stateOfPetHouse : PETHOUSE_CURE_SELECT");
			break;

			case PETHOUSE_CURE_RESULT: 
				System.out.println("stateOfPetHouse : PETHOUSE_CURE_RESULT");
			break;

			case PETHOUSE_INFO: 
				System.out.println("stateOfPetHouse : PETHOUSE_INFO");
			break;
			}//end switch
		}

		// Fire, the 5 key (code 53) or -7 clears the skill notice; any other key is ignored while
		// the notice is up.
		if (popup == 1
				&& (keyCode == -5
					|| keyCode == 53
					|| keyCode == -7)) {
			popup = 0;
			return;
		}

		// Any key closes the skill result.
		if (super.gameCanvas.petSkillOn) {
			super.gameCanvas.petSkillOn = false;
			return;
		}

		if (popupOn > 0) { //open popup is to process

			// -7 cancels the confirm and out-of-stock popups, but not popupOn 3, which only fire
			// can close so that the level-up is applied.
			if (keyCode == -7 && popupOn!=3) {
				popupOn = 0;
			} else if (popupOn == 1 && (keyCode == -3 || keyCode == -4 || keyCode == 52 || keyCode == 54)) {
				// Left or right toggles the confirm choice between 0 and 1.
				cursorOfConfirm = (cursorOfConfirm + 1) % 2;
			} else if (keyCode == -5 || keyCode == 53) {

				if(popupOn == 2)
					popupOn = 0;
				else if(popupOn == 3) {
					popupOn = 0;
					// Raising the level changes the sprite index to the level 2 set (offset 10)
					// and the info description table; the change is saved right away.
					super.gameCanvas.petOn[super.gameCanvas.nowPet].setLevel(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() + 1);
					if (DM.DEBUG == 88) System.out.println( ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 44");
					super.gameCanvas.process_Save();
				}
				else if(popupOn == 1) {

					if (cursorOfConfirm == 1) { //NO
						popupOn = 0;
					} else if (cursorOfConfirm == 0) { //YES

						// YES spends one of the selected item and opens its result state. If the
						// count is 0, the out-of-stock popup replaces the confirm and nothing is
						// spent.
						if(stateOfPetHouse == PETHOUSE_FOOD_SELECT) {
							if (super.gameCanvas.petFoodItem[cursorOfFood] == 0) { //het thuc an
								popupOn = 2;
							} else {
								popupOn = 0;
								super.gameCanvas.petFoodItem[cursorOfFood]--;
								stateOfPetHouse = PETHOUSE_FOOD_RESULT;					
								// Loads the food reply strings before process_CheckFood picks the
								// line, so FOOD_RESULT paints from a filled strPetHouse.
								strPetHouse = super.gameCanvas.tool_GetString("str_petitem1");
								process_CheckFood();

								// Food 10 only has an effect when liked: hunger +100 and health
								// +1. Other foods give +50 when liked and +25 for half; a reverse
								// food removes rand(1, 5) friendship, and neutral (2) changes
								// nothing.
								if (cursorOfFood == 10) {
									if (indexStr == 0) {
										super.gameCanvas.petOn[super.gameCanvas.nowPet].addHungry(100);
										super.gameCanvas.petOn[super.gameCanvas.nowPet].addHealth(1);
									}
								} else {
									if (indexStr == 0) {
										super.gameCanvas.petOn[super.gameCanvas.nowPet].addHungry(50);
									} else if (indexStr == 1) {
										super.gameCanvas.petOn[super.gameCanvas.nowPet].addHungry(25);
									} else if (indexStr == 3) {
										super.gameCanvas.petOn[super.gameCanvas.nowPet].subractFriendShip(GameCanvas.rand(1, 5));
									}
								}

								if (DM.DEBUG == 88) System.out.println( ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 45");
								super.gameCanvas.process_Save();
							}

						} else if (stateOfPetHouse == PETHOUSE_GIFT_SELECT) {
							if (super.gameCanvas.petGiftItem[cursorOfGift] == 0) {
								popupOn = 2;
							} else {
								popupOn = 0;
								super.gameCanvas.petGiftItem[cursorOfGift]--;
								stateOfPetHouse = PETHOUSE_GIFT_RESULT;					
								strPetHouse = super.gameCanvas.tool_GetString("str_petitem2");
								process_CheckGift();
								// Gift 9 when liked gives friendship +20 and health +1. Other
								// gifts give +10 when liked and +5 for half; a reverse gift
								// removes rand(1, 5) friendship.
								if (cursorOfGift == 9) {
									if (indexStr == 0) {
										super.gameCanvas.petOn[super.gameCanvas.nowPet].addFriendShip(20);
										super.gameCanvas.petOn[super.gameCanvas.nowPet].addHealth(1);
									}
								} else {
									if (indexStr == 0) {
										super.gameCanvas.petOn[super.gameCanvas.nowPet].addFriendShip(10);
									} else if (indexStr == 1) {
										super.gameCanvas.petOn[super.gameCanvas.nowPet].addFriendShip(5);
									} else if (indexStr == 3) {
										super.gameCanvas.petOn[super.gameCanvas.nowPet].subractFriendShip(GameCanvas.rand(1, 5));
									}
								}

								if (DM.DEBUG == 88) System.out.println( ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 46");
								super.gameCanvas.process_Save();
							}
						} else if (stateOfPetHouse == PETHOUSE_CURE_SELECT) {
							if (super.gameCanvas.petCureItem[cursorOfCure] == 0) {
								popupOn = 2;
							} else {
								popupOn = 0;
								super.gameCanvas.petCureItem[cursorOfCure]--;
								stateOfPetHouse = PETHOUSE_CURE_RESULT;
								// Cure item k matches pet state k + 2, so cure 0 treats state 2.
								// The disease itself is only cleared when the result screen is
								// dismissed.
								if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getState() == cursorOfCure + 2)
									correctCure = true;
								else
									correctCure = false;

								if (DM.DEBUG == 88) System.out.println( ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 47");
								super.gameCanvas.process_Save();
							}
						}
					}
				}


			}
			return;
		}

		// While the info overlay is open it takes every key; fire, 5 or -7 close it.
		if (infoOn) {
			if (keyCode == -5
					|| keyCode == 53
					|| keyCode == -7)
				infoOn = false;
			return;
		}

		switch (keyCode) {
		// -2 or 8 (code 56) moves the menu cursor forward, wrapping 4 to 0.
		case -2:
		case 56:
			if (stateOfPetHouse == PETHOUSE_CURSOR) {
				cursorOfPetHouse = (cursorOfPetHouse + 1) % 5;
			} else if (stateOfPetHouse == PETHOUSE_FOOD_SELECT) {
				// In the two-row grids, adding 7 mod 14 jumps to the same column in the other row.
				// If that cell is empty, the cursor goes to the last item: food 5 gives 12, which
				// becomes 10, and food 10 gives 17 % 14 = 3. Cure has one row and is not changed.
				cursorOfFood = (cursorOfFood + 7)%14;
				if(cursorOfFood >= 11) cursorOfFood = 10;
			} else if (stateOfPetHouse == PETHOUSE_GIFT_SELECT) {
				cursorOfGift = (cursorOfGift + 7) %14;
				if(cursorOfGift >= 10) cursorOfGift = 9;
			}
		break;

		case -1:
		case 50:
			if (stateOfPetHouse == PETHOUSE_CURSOR) {
				// Adding 4 mod 5 steps the menu back one row, wrapping 0 to 4. The grids use the
				// same toggle as the other vertical key because they have only two rows.
				cursorOfPetHouse = (cursorOfPetHouse + 4) % 5;
			} else if (stateOfPetHouse == PETHOUSE_FOOD_SELECT) {
				cursorOfFood = (cursorOfFood + 7)%14;
				if(cursorOfFood >= 11) cursorOfFood = 10;

			} else if (stateOfPetHouse == PETHOUSE_GIFT_SELECT) {
				cursorOfGift = (cursorOfGift + 7) %14;
				if(cursorOfGift >= 10) cursorOfGift = 9;

			}
		break;

		case -3:
		case 52: 
			if (stateOfPetHouse == PETHOUSE_FOOD_SELECT) {
				// Adding size - 1 mod size steps back one cell with wrap, so food 0 becomes 10,
				// gift 0 becomes 9 and cure 0 becomes 2.
				cursorOfFood = (cursorOfFood + 10) % 11;
			} else if (stateOfPetHouse == PETHOUSE_GIFT_SELECT) {
				cursorOfGift = (cursorOfGift + 9) % 10;
			} else if (stateOfPetHouse == PETHOUSE_CURE_SELECT) {
				cursorOfCure = (cursorOfCure + 2) % 3;
			}
		break;

		case -4:
		case 54:
			if (stateOfPetHouse == PETHOUSE_FOOD_SELECT) {
				// Right steps forward with wrap, so the last item goes back to 0.
				cursorOfFood = (cursorOfFood + 1) % 11;
			} else if (stateOfPetHouse == PETHOUSE_GIFT_SELECT) {
				cursorOfGift = (cursorOfGift + 1) % 10;
			} else if (stateOfPetHouse == PETHOUSE_CURE_SELECT) {
				cursorOfCure = (cursorOfCure + 1) % 3;
			}
		break;

		case -5:
		case 53: // fire
			// Once the matching gameCanvas.placeOn flag (17 food, 18 gift, 19 talk, 20 cure) is
			// set, the entry shows placeOnPopUp instead. Each result screen sets its flag when
			// dismissed; info has no flag.
			if (stateOfPetHouse == PETHOUSE_CURSOR) {
				if (cursorOfPetHouse == 0) { //thuc an
					if (super.gameCanvas.placeOn[17] ==true) {
						super.gameCanvas.placeOnPopUp = true;
					} else {
						cursorOfFood = 0;
						stateOfPetHouse = PETHOUSE_FOOD_SELECT;
					}
				} else if (cursorOfPetHouse == 1) {
					if (super.gameCanvas.placeOn[18] == true) {
						super.gameCanvas.placeOnPopUp = true;
					} else {
						stateOfPetHouse = PETHOUSE_GIFT_SELECT;
						cursorOfGift = 0;
					}
				} else if (cursorOfPetHouse == 2) {
					if (super.gameCanvas.placeOn[19] == true) {
						super.gameCanvas.placeOnPopUp = true;
					} else {
						stateOfPetHouse = PETHOUSE_TALK;
						// Rolls a talk topic, loads its string set and rates the matching stat:
						// above 90 gives mood 0, above 50 mood 1, otherwise mood 2. For example,
						// hunger 60 gives indexStr 1.
						randStr = GameCanvas.rand(0, 2);
						strPetHouse = super.gameCanvas.tool_GetString("str_pettalk" + randStr);

						int what = super.gameCanvas.petOn[super.gameCanvas.nowPet].getHealth();
						if (randStr == 1) {
							what = super.gameCanvas.petOn[super.gameCanvas.nowPet].getHungry();
						} else if (randStr == 2) {
							what = super.gameCanvas.petOn[super.gameCanvas.nowPet].getFriendShip();
						}

						if (what > 90) {
							indexStr = 0;
						} else if (what > 50) {
							indexStr = 1;
						} else {
							indexStr = 2;
						}
					}
				} else if (cursorOfPetHouse == 3) {
					if (super.gameCanvas.placeOn[20] == true) {
						super.gameCanvas.placeOnPopUp = true;
					} else {
						stateOfPetHouse = PETHOUSE_CURE_SELECT;
						cursorOfCure = 0;
					}
				} else if (cursorOfPetHouse == 4) {
					infoOn = true;
					frameOfPetHouse1 = 0;
					frameOfPetHouse2 = 0;
				}

				// Every fire on the main menu starts any new talking box at its first page.
				cursorOfTalk = 0;
			} else if (stateOfPetHouse == PETHOUSE_FOOD_SELECT
						|| stateOfPetHouse == PETHOUSE_GIFT_SELECT
						|| stateOfPetHouse == PETHOUSE_CURE_SELECT) {
				// Fire in a select state opens the confirm popup with YES preselected.
				cursorOfConfirm = 0;
				popupOn = 1;
			} else if (stateOfPetHouse == PETHOUSE_FOOD_RESULT) {

				// The text is redrawn from line cursorOfTalk * 3, three lines at a time. When the
				// last line of this page (cursorOfTalk * 3 + 2) reaches the value tool_DrawText2
				// returns, the dialog ends; otherwise the next page is shown.
				if (cursorOfTalk * 3 + 2 >= super.gameCanvas.xFontB.tool_DrawText2(g, 0, strPetHouse[indexStr], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3)) {
					super.gameCanvas.placeOn[17] = true;
					stateOfPetHouse = PETHOUSE_CURSOR;
				} else {
					cursorOfTalk++;
				}
			} else if (stateOfPetHouse == PETHOUSE_GIFT_RESULT) {

				if (cursorOfTalk * 3 + 2 >= super.gameCanvas.xFontB.tool_DrawText2(g, 0, strPetHouse[indexStr], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3)) {
					super.gameCanvas.placeOn[18] = true;
					stateOfPetHouse = PETHOUSE_CURSOR;	
					// A gift can lift friendship to 100. A level 1 pet at exactly 100 then gets
					// the level-up popup.
					if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getFriendShip() == 100
						&& super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1)
					popupOn = 3;
				} else {
					cursorOfTalk++;
				}

			} else if (stateOfPetHouse == PETHOUSE_CURE_RESULT) {
				// Applies the cure only now: disease 0 and health set to 40. A wrong cure still
				// uses up the item and the cure slot.
				if (correctCure) {
					super.gameCanvas.petOn[super.gameCanvas.nowPet].setDisease(0);
					super.gameCanvas.petOn[super.gameCanvas.nowPet].setHealth(40);
				}
				super.gameCanvas.placeOn[20] = true;
				stateOfPetHouse = PETHOUSE_CURSOR;

			} else if (stateOfPetHouse == PETHOUSE_TALK) {
				if (cursorOfTalk * 3 + 2 >= super.gameCanvas.xFontB.tool_DrawText2(g, 0, strPetHouse[3 * super.gameCanvas.nowPet + indexStr], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3)) {
					// Talk rewards depend on mood. Topic 0 gives health 5 - indexStr and
					// friendship indexStr (mood 2 gives +3 health and +2 friendship). Topic 1
					// always gives friendship +6. Topic 2 gives friendship indexStr and hunger 5 -
					// indexStr.
					if (randStr == 0) {
						super.gameCanvas.petOn[super.gameCanvas.nowPet].addHealth(5 - indexStr);
						super.gameCanvas.petOn[super.gameCanvas.nowPet].addFriendShip(indexStr);
					} else if (randStr == 1) {
						super.gameCanvas.petOn[super.gameCanvas.nowPet].addFriendShip(6);
					} else if (randStr == 2) {
						super.gameCanvas.petOn[super.gameCanvas.nowPet].addFriendShip(indexStr);
						super.gameCanvas.petOn[super.gameCanvas.nowPet].addHungry(5 - indexStr);
					}

					super.gameCanvas.placeOn[19] = true;
					stateOfPetHouse = PETHOUSE_CURSOR;
					if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getFriendShip() == 100
						&& super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1)
					popupOn = 3;

				} else {
					cursorOfTalk++;
				}
			}
		break;

		case -7:
			// On the main menu, -7 calls process_TimeFollow(0) and switches the canvas to state 2.
			// In the select, talk and info states it returns to the menu; the result states ignore
			// it.
			if (stateOfPetHouse == PETHOUSE_CURSOR) { //menu
				super.gameCanvas.process_TimeFollow(0);
				super.gameCanvas.setState(2);
			} else if (stateOfPetHouse == PETHOUSE_FOOD_SELECT
						|| stateOfPetHouse == PETHOUSE_GIFT_SELECT
						|| stateOfPetHouse == PETHOUSE_CURE_SELECT
						|| stateOfPetHouse == PETHOUSE_TALK
						|| stateOfPetHouse == PETHOUSE_INFO) {
				stateOfPetHouse = PETHOUSE_CURSOR;
			}
		break;

		default:
		break;
		}
	}

	public void keyReleased(int keyCode) {
	}

	public void pointerPressed(int x, int y) {		

	}

	public void pointerReleased(int x, int y) {

	}

	/**
	 * Loads every image paint needs, which must happen before the first paint.
	 */
	public void process_InitImage() {

		imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
		imgResult = super.gameCanvas.tool_ImageLoad_Dat("result", 6);
		imgPetHouse = super.gameCanvas.tool_ImageLoad_Dat("pethouse", 5);

		// Slots 0 to 9 hold the level 1 sprites from "pet" and slots 10 to 19 the level 2 sprites
		// from "pet1", matching the index nowPet + (level - 1) * 10.
		imgPet = new Image[20];
		Image[] tempImg = super.gameCanvas.tool_ImageLoad_Dat("pet", 10);
		for (int i = 0; i < 10; i++) {
			imgPet[i] = tempImg[i];
		}

		tempImg = super.gameCanvas.tool_ImageLoad_Dat("pet1", 10);
		for (int i = 0; i < 10; i++) {
			imgPet[10 + i] = tempImg[i];
		}

		// From the "itemicon" set, entry 2 is the item strip cut by the grids, and entry 0
		// replaces the first result image.
		tempImg = super.gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
		imgPetItem = tempImg[2];

		imgResult[0] = tempImg[0];
		tempImg = null;

		imgFace = super.gameCanvas.tool_ImageLoad_Dat("face", 13);
		// A nonzero nowDress swaps the first face for the dress-specific face nowDress - 1 from
		// "sellyface".
		if (super.gameCanvas.nowDress > 0) {
			Image[] img = super.gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
				imgFace[0] = img[super.gameCanvas.nowDress - 1];
			img = null;
		}

		// Asks for collection of the temporary arrays dropped just above.
		System.gc();
	}

	/**
	 * Resets the screen to the main menu and allocates change (9 entries) and petSkill (14 slots).
	 * When gameCanvas.petSkillOn is set and no notice is pending, it also rolls the current pet's
	 * skill and saves. A level 1 pet succeeds when rand(0, 3) returns 0, a level 2 pet when
	 * rand(0, 1) returns 0.
	 */
	public void process_InitValue() {

		change = new int[9];

		stateOfPetHouse = PETHOUSE_CURSOR;

		petSkill = new int[14];
		petSkillSuccess = false;

		// The popup == 0 check prevents a second roll while a previous skill notice is still
		// waiting to be dismissed.
		if (super.gameCanvas.petSkillOn && popup == 0) {
			switch (super.gameCanvas.nowPet) {
			case 0:
				if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1 && GameCanvas.rand(0, 3) == 0) {
					// Pet 0 adds petSkill[1] of one random mart item, capped at 99.
					petSkill[0] = GameCanvas.rand(0, 17); //item
					petSkill[1] = GameCanvas.rand(1, 5); //have
					petSkillSuccess = true;

					super.gameCanvas.martItem[petSkill[0]] += petSkill[1];
					if (super.gameCanvas.martItem[petSkill[0]] >= 99) {
						super.gameCanvas.martItem[petSkill[0]] = 99;
					}
				} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2 && GameCanvas.rand(0, 1) == 0) {
					petSkill[0] = GameCanvas.rand(0, 17); //item
					petSkill[1] = GameCanvas.rand(5, 10); //have
					petSkillSuccess = true;

					super.gameCanvas.martItem[petSkill[0]] += petSkill[1];
					if (super.gameCanvas.martItem[petSkill[0]] >= 99) {
						super.gameCanvas.martItem[petSkill[0]] = 99;
					}
				}
			break;

			case 1:
				if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1 && GameCanvas.rand(0, 3) == 0) {

					// Pet 1 first picks a group (0 food, 1 gift, 2 cure), then an item index
					// within it in petSkill[1] and an amount in petSkill[2], capped at 99.
					petSkill[0] = GameCanvas.rand(0, 2); //item

					switch (petSkill[0]) {
					// 3 group
					case 0:
						petSkill[1] = GameCanvas.rand(0, 10);//item
						petSkill[2] = GameCanvas.rand(1, 5);//have
						super.gameCanvas.petFoodItem[petSkill[1]] += petSkill[2];
						if (super.gameCanvas.petFoodItem[petSkill[1]] >= 99) {
							super.gameCanvas.petFoodItem[petSkill[1]] = 99;
						}
					break;
					case 1:
						petSkill[1] = GameCanvas.rand(0, 9);//item
						petSkill[2] = GameCanvas.rand(1, 5);//have

						super.gameCanvas.petGiftItem[petSkill[1]] += petSkill[2];
						if (super.gameCanvas.petGiftItem[petSkill[1]] >= 99) {
							super.gameCanvas.petGiftItem[petSkill[1]] = 99;
						}
					break;
					case 2:
						petSkill[1] = GameCanvas.rand(0, 2); //item
						petSkill[2] = GameCanvas.rand(1, 5);//have
						super.gameCanvas.petCureItem[petSkill[1]] += petSkill[2];
						if (super.gameCanvas.petCureItem[petSkill[1]] >= 99) {
							super.gameCanvas.petCureItem[petSkill[1]] = 99;
						}
					break;
					}
					petSkillSuccess = true;
				} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2 && GameCanvas.rand(0, 1) == 0) {

					petSkill[0] = GameCanvas.rand(0, 2); //item

					switch (petSkill[0]) {
					// 3 group
					case 0:
						petSkill[1] = GameCanvas.rand(0, 10); //item
						petSkill[2] = GameCanvas.rand(5, 10); //have

						super.gameCanvas.petFoodItem[petSkill[1]] += petSkill[2];
						if (super.gameCanvas.petFoodItem[petSkill[1]] >= 99) {
							super.gameCanvas.petFoodItem[petSkill[1]] = 99;
						}
					break;
					case 1:
						petSkill[1] = GameCanvas.rand(0, 9); //item
						petSkill[2] = GameCanvas.rand(5, 10); //have

						super.gameCanvas.petGiftItem[petSkill[1]] += petSkill[2];
						if (super.gameCanvas.petGiftItem[petSkill[1]] >= 99) {
							super.gameCanvas.petGiftItem[petSkill[1]] = 99;
						}
					break;
					case 2:
						petSkill[1] = GameCanvas.rand(0, 2); //item
						petSkill[2] = GameCanvas.rand(5, 10); //have
						
						super.gameCanvas.petCureItem[petSkill[1]] += petSkill[2];
						if (super.gameCanvas.petCureItem[petSkill[1]] >= 99) {
							super.gameCanvas.petCureItem[petSkill[1]] = 99;
						}
					break;
					}//end petSkill[0]
					petSkillSuccess = true;
				}
			break;

			case 2:
				if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1 && GameCanvas.rand(0, 3) == 0) {

					// Pet 2 adds ten times the rolled value to dataMyMoney. For example, a roll of
					// 7 adds 70.
					petSkill[0] = GameCanvas.rand(1, 10); //money
					super.gameCanvas.dataMyMoney = super.gameCanvas.dataMyMoney + petSkill[0] * 10;
					petSkillSuccess = true;
				} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2 && GameCanvas.rand(0, 1) == 0) {
					
					petSkill[0] = GameCanvas.rand(5, 50); //money
					super.gameCanvas.dataMyMoney = super.gameCanvas.dataMyMoney + petSkill[0] * 10;
					petSkillSuccess = true;
	
				}
				break;
			// nowPet 3 has no case here, so it never succeeds and paint shows the failure text.
			// Pet 4 raises one random Selly stat (0 to 7) by 1 or 2 at level 1 and by 2 or 3 at
			// level 2.
			case 4:
				if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1	&& GameCanvas.rand(0, 3) == 0) {

					petSkill[0] = GameCanvas.rand(0, 7); //item
					petSkill[1] = GameCanvas.rand(1, 2); //have
					super.gameCanvas.statusOfSelly[petSkill[0]] += petSkill[1];
					petSkillSuccess = true;
					popup = 1;

				} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2 && GameCanvas.rand(0, 1) == 0) {
					petSkill[0] = GameCanvas.rand(0, 7); //item
					petSkill[1] = GameCanvas.rand(2, 3); //have
					super.gameCanvas.statusOfSelly[petSkill[0]] += petSkill[1];
					petSkillSuccess = true;
					popup = 1;

				}
				// Runs whether or not the roll succeeded. After a failed roll petSkill is still
				// all zeros from the allocation above, so this only writes 0 to change[0].
				change[petSkill[0]] = petSkill[1];
			break;
			// Pets 5 to 8 raise nowPet - 3 stats. The first nowPet - 3 slots of petSkill hold the
			// stat indices and the next nowPet - 3 slots hold the amounts. For pet 5 that is
			// indices in [0..1] and amounts in [2..3].
			case 5:
				if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1
					&& GameCanvas.rand(0, 3) == 0) {

					// A stat index that equals an earlier pick is drawn again, and the inner scan
					// variable is reset, so the picks tend to be different stats.
					for (int i = 0; i < super.gameCanvas.nowPet - 3; i++) {
						petSkill[i] = GameCanvas.rand(0, 7); //item

						if (i > 0) {
							for (int j = 0; j < i ;j++) {
								if (petSkill[i] == petSkill[j]) {
									petSkill[i] = GameCanvas.rand(0, 7); //item
									j = 0;
								}
							}
						}
					}

					petSkill[2] = GameCanvas.rand(1, 2); //have
					petSkill[3] = GameCanvas.rand(1, 2); //have

					super.gameCanvas.statusOfSelly[petSkill[0]] += petSkill[2];
					super.gameCanvas.statusOfSelly[petSkill[1]] += petSkill[3];
					petSkillSuccess = true;
					popup = 1;
				} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2 && GameCanvas.rand(0, 1) == 0) {
					for (int i = 0; i < super.gameCanvas.nowPet - 3; i++) {
						petSkill[i] = GameCanvas.rand(0, 7); //item

						if (i > 0) {
							for (int j = 0; j < i; j++) {
								if (petSkill[i] == petSkill[j]) {
									petSkill[i] = GameCanvas.rand(0, 7); //item
									j = 0;
								}
							}
						}
					}

					petSkill[2] = GameCanvas.rand(2, 3); //have
					petSkill[3] = GameCanvas.rand(2, 3); //have

					super.gameCanvas.statusOfSelly[petSkill[0]] += petSkill[2];
					super.gameCanvas.statusOfSelly[petSkill[1]] += petSkill[3];
					petSkillSuccess = true;
					popup = 1;

				}
				// Copies each amount into change at its stat index for paint_Result. The copies
				// are made even after a failed roll.
				change[petSkill[0]] = petSkill[2];
				change[petSkill[1]] = petSkill[3];

			break;
			// Pet 6 picks three stats, with indices in [0..2] and amounts in [3..5].
			case 6:
				if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1 && GameCanvas.rand(0, 3) == 0) {

					for (int i = 0; i < super.gameCanvas.nowPet - 3; i++) {
						petSkill[i] = GameCanvas.rand(0, 7); //item

						if (i > 0) {
							for (int j = 0; j < i; j++) {
								if (petSkill[i] == petSkill[j]) {
									petSkill[i] = GameCanvas.rand(0, 7); //item
									j = 0;
								}
							}
						}
					}

					petSkill[3] = GameCanvas.rand(1, 2); //have
					petSkill[4] = GameCanvas.rand(1, 2); //have
					petSkill[5] = GameCanvas.rand(1, 2); //have

					super.gameCanvas.statusOfSelly[petSkill[0]] += petSkill[3];
					super.gameCanvas.statusOfSelly[petSkill[1]] += petSkill[4];
					super.gameCanvas.statusOfSelly[petSkill[2]] += petSkill[5];

					petSkillSuccess = true;
					popup = 1;

				} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2 && GameCanvas.rand(0, 1) == 0) {

					for (int i = 0; i < super.gameCanvas.nowPet - 3; i++) {
						petSkill[i] = GameCanvas.rand(0, 7); //item

						if (i > 0) {
							for (int j = 0; j < i; j++) {
								if (petSkill[i] == petSkill[j]) {
									petSkill[i] = GameCanvas.rand(0, 7); //item
									j = 0;
								}
							}
						}
					}

					petSkill[3] = GameCanvas.rand(2, 3); //have
					petSkill[4] = GameCanvas.rand(2, 3); //have
					petSkill[5] = GameCanvas.rand(2, 3); //have

					super.gameCanvas.statusOfSelly[petSkill[0]] += petSkill[3];
					super.gameCanvas.statusOfSelly[petSkill[1]] += petSkill[4];
					super.gameCanvas.statusOfSelly[petSkill[2]] += petSkill[5];

					petSkillSuccess = true;
					popup = 1;

				}
				change[petSkill[0]] = petSkill[3];
				change[petSkill[1]] = petSkill[4];
				change[petSkill[2]] = petSkill[5];
			break;
			// Pet 7 picks four stats, with indices in [0..3] and amounts in [4..7].
			case 7:
				if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1 && GameCanvas.rand(0, 3) == 0) {

					for (int i = 0; i < super.gameCanvas.nowPet - 3; i++) {
						petSkill[i] = GameCanvas.rand(0, 7); //item

						if (i > 0) {
							for (int j = 0; j < i; j++) {
								if (petSkill[i] == petSkill[j]) {
									petSkill[i] = GameCanvas.rand(0, 7); //item
									j = 0;
								}
							}
						}
					}

					petSkill[4] = GameCanvas.rand(1, 2); //have
					petSkill[5] = GameCanvas.rand(1, 2); //have
					petSkill[6] = GameCanvas.rand(1, 2); //have
					petSkill[7] = GameCanvas.rand(1, 2); //have

					super.gameCanvas.statusOfSelly[petSkill[0]] += petSkill[4];
					super.gameCanvas.statusOfSelly[petSkill[1]] += petSkill[5];
					super.gameCanvas.statusOfSelly[petSkill[2]] += petSkill[6];
					super.gameCanvas.statusOfSelly[petSkill[3]] += petSkill[7];

					petSkillSuccess = true;
					popup = 1;

				} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2 && GameCanvas.rand(0, 1) == 0) {
					for (int i = 0; i < super.gameCanvas.nowPet - 3; i++) {
						petSkill[i] = GameCanvas.rand(0, 7); //item

						if (i > 0) {
							for (int j = 0; j < i; j++) {
								if (petSkill[i] == petSkill[j]) {
									petSkill[i] = GameCanvas.rand(0, 7); //item
									j = 0;
								}
							}
						}
					}

					petSkill[4] = GameCanvas.rand(2, 3); //have
					petSkill[5] = GameCanvas.rand(2, 3); //have
					petSkill[6] = GameCanvas.rand(2, 3); //have
					petSkill[7] = GameCanvas.rand(2, 3); //have

					super.gameCanvas.statusOfSelly[petSkill[0]] += petSkill[4];
					super.gameCanvas.statusOfSelly[petSkill[1]] += petSkill[5];
					super.gameCanvas.statusOfSelly[petSkill[2]] += petSkill[6];
					super.gameCanvas.statusOfSelly[petSkill[3]] += petSkill[7];

					petSkillSuccess = true;
					popup = 1;

				}
				change[petSkill[0]] = petSkill[4];
				change[petSkill[1]] = petSkill[5];
				change[petSkill[2]] = petSkill[6];
				change[petSkill[3]] = petSkill[7];
			break;
			// Pet 8 picks five stats, with indices in [0..4] and amounts in [5..9].
			case 8:
				if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1 && GameCanvas.rand(0, 3) == 0) {

					for (int i = 0; i < super.gameCanvas.nowPet - 3; i++) {
						petSkill[i] = GameCanvas.rand(0, 7); //item

						if (i > 0) {
							for (int j = 0; j < i; j++) {
								if (petSkill[i] == petSkill[j]) {
									petSkill[i] = GameCanvas.rand(0, 7); //item
									j = 0;
								}
							}
						}
					}

					petSkill[5] = GameCanvas.rand(1, 2); //have
					petSkill[6] = GameCanvas.rand(1, 2); //have
					petSkill[7] = GameCanvas.rand(1, 2); //have
					petSkill[8] = GameCanvas.rand(1, 2); //have
					petSkill[9] = GameCanvas.rand(1, 2); //have

					super.gameCanvas.statusOfSelly[petSkill[0]] += petSkill[5];
					super.gameCanvas.statusOfSelly[petSkill[1]] += petSkill[6];
					super.gameCanvas.statusOfSelly[petSkill[2]] += petSkill[7];
					super.gameCanvas.statusOfSelly[petSkill[3]] += petSkill[8];
					super.gameCanvas.statusOfSelly[petSkill[4]] += petSkill[9];

					petSkillSuccess = true;
					popup = 1;

				} else if (super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2 && GameCanvas.rand(0, 1) == 0) {

					for (int i = 0; i < super.gameCanvas.nowPet - 3; i++) {
						petSkill[i] = GameCanvas.rand(0, 7); //item

						if (i > 0) {
							for (int j = 0; j < i; j++) {
								if (petSkill[i] == petSkill[j]) {
									petSkill[i] = GameCanvas.rand(0, 7); //item
									j = 0;
								}
							}
						}
					}

					petSkill[5] = GameCanvas.rand(2, 3); //have
					petSkill[6] = GameCanvas.rand(2, 3); //have
					petSkill[7] = GameCanvas.rand(2, 3); //have
					petSkill[8] = GameCanvas.rand(2, 3); //have
					petSkill[9] = GameCanvas.rand(2, 3); //have
					
					super.gameCanvas.statusOfSelly[petSkill[0]] += petSkill[5];
					super.gameCanvas.statusOfSelly[petSkill[1]] += petSkill[6];
					super.gameCanvas.statusOfSelly[petSkill[2]] += petSkill[7];
					super.gameCanvas.statusOfSelly[petSkill[3]] += petSkill[8];
					super.gameCanvas.statusOfSelly[petSkill[4]] += petSkill[9];

					petSkillSuccess = true;
					popup = 1;

				}
				change[petSkill[0]] = petSkill[5];
				change[petSkill[1]] = petSkill[6];
				change[petSkill[2]] = petSkill[7];
				change[petSkill[3]] = petSkill[8];
				change[petSkill[4]] = petSkill[9];
			break;
			}
			if (DM.DEBUG == 88) System.out.println( ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 48");
			// Saves once after any skill roll, whether it succeeded or not, so the changed
			// inventories, money or stats are stored.
			super.gameCanvas.process_Save();
		}
	}

	/**
	 * Clears the image references so the arrays can be garbage collected once no other references
	 * remain; paint must not run again before process_InitImage.
	 */
	public void process_ReleaseImage() {

		imgTalkBG = null;
		imgPetHouse = null;
		imgPet = null;
		imgFace = null;
		imgResult = null;
	}

	/**
	 * Clears the loaded strings and the change table; process_InitValue allocates change again.
	 */
	public void process_ReleaseValue() {
		strPetHouse = null;
		change = null;
	}
}
