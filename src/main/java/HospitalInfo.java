/*
 * Draws and drives a three-tab management screen. The tabs show the current nurse and doctor
 * levels, the hospital building level and the lobby style, and each lets the player pick a new
 * one. keyPressed updates cursorOfTab, cursorOfItem, isSelected, isChange and cursorOfChange, and
 * on commit writes the chosen index into the matching gameCanvas field. paint reads those same
 * fields every frame, draws the active tab, and while isChange is set draws one of four chooser
 * overlays on top. process_InitImage must run before painting, because paint and the overlays
 * index the image arrays it fills. process_ReleaseValue clears the time stop that the constructor
 * sets.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The graphics context g used by every draw call is not declared here; it comes from GameMode, and
 * gameCanvas is this class's only link to game state.
 */
public class HospitalInfo extends GameMode {

	/**
	 * Active tab. keyPressed keeps it in 0..2 with modular steps: 0 shows the nurse and doctor
	 * boxes, 1 the building and 2 the lobby.
	 */
	int cursorOfTab;
	/**
	 * Row inside tab 0: 0 is the nurse box and 1 the doctor box. paint offsets the highlight by
	 * cursorOfItem * 64 px, the same gap as between the two boxes.
	 */
	int cursorOfItem;

	int frameOfString;
	int numItem;
	/**
	 * Candidate index shown in the open chooser. It is seeded from the current gameCanvas value
	 * when the chooser opens and is written back only when a commit key is pressed.
	 */
	int cursorOfChange;
	/**
	 * Scratch screen coordinates for the lobby tile being drawn. Both preview loops recompute them
	 * for every tile, so no value carries over between frames.
	 */
	int mapX, mapY;
	/**
	 * True once focus has moved into the tab's content. While it is set, left and right no longer
	 * switch tabs, and key -7 clears it instead of leaving the screen.
	 */
	boolean isSelected;
	/**
	 * Set by a left or right step in the chooser and cleared by the overlay right after it draws,
	 * so the pressed arrow sprite shows for one paint only.
	 */
	boolean isArrowLeft, isArrowRight;
	/**
	 * True while a chooser overlay is open. It sends keys to the chooser branch of keyPressed and
	 * makes paint draw the overlay after everything else.
	 */
	boolean isChange;
	int scroll;

	/**
	 * Sprite set loaded from "managecommon". Entry 0 is the arrow strip, entry 5 the tab-label
	 * strip, and entries 3, 4 and 6 are the footer pieces.
	 */
	Image imgParts[];
	/**
	 * Staff portraits, interleaved by level: the nurse of level n is at 2n and the doctor of level
	 * n at 2n + 1.
	 */
	Image[] imgDoctorsIcon;
	Image[] imgBuildingIcon;
	/**
	 * Tiles for the committed lobby, drawn in the tab 2 preview. They are reloaded only when a
	 * lobby choice is committed.
	 */
	Image[] imgLobbyIcon;
	/**
	 * Tiles for the lobby under cursorOfChange, drawn by paint_Lobby. They are reloaded each time
	 * the chooser steps to an opened lobby.
	 */
	Image[] imgSelectLobby;
	Image[] imgTalkBG;

	/**
	 * Setting isTimeStop here pauses game time for as long as this screen is up;
	 * process_ReleaseValue clears it again. The eventRoom value is written unchanged.
	 */
	public HospitalInfo(GameCanvas gameCanvasTemp) {
		super.gameCanvas = gameCanvasTemp;
		gameCanvas.eventRoom = 27;
		gameCanvas.isTimeStop = true;
	}

	/**
	 * Draws in back-to-front order: backdrop, frame, tab strip, then the pane chosen by
	 * cursorOfTab, then the money bar, and last any open chooser. Because the overlay comes last,
	 * it covers the pane it edits.
	 */
	public void paint() {
		if (DM.DEBUG == 5)System.out.println(" Hospitalinfo paint()");
		SetSoftKey(DM.STR[1], "");
		super.gameCanvas.paint_TalkBG(imgTalkBG);

		// The outer frame is 196 px wide and starts 98 px left of centre, so it is centred on
		// LCD_HCENTER. The three tab boxes are 35 px wide and start at centre - 70, + 0, + 35 and
		// + 70.
		paint_RedBox(DC.LCD_HCENTER - 88 - 10, DC.LCD_VCENTER - 101, 196, 202);
		for (int i = 0; i < 3; i++) {
			paint_RedBox(DC.LCD_HCENTER - 70 + i * 35, DC.LCD_VCENTER - 96, 35, 20);
		}
		// The content panel is built from nested pairs of rectangles. In each pair one rect is a
		// pixel taller and the other a pixel wider, so the corners look cut. The layers step
		// inward by one pixel and alternate between two pink shades.
		DC.SetColor(g, 196, 0, 42);
		DC.FillRect(g, DC.LCD_HCENTER - 72 - 20, DC.LCD_VCENTER - 80 + 1, 184, 168);
		DC.FillRect(g, DC.LCD_HCENTER - 72 + 1 - 20, DC.LCD_VCENTER - 80, 182, 170);
		DC.SetColor(g, 255, 188, 193);
		DC.FillRect(g, DC.LCD_HCENTER - 72 + 1 - 20, DC.LCD_VCENTER - 80 + 2, 182, 166);
		DC.FillRect(g, DC.LCD_HCENTER - 72 + 2 - 20, DC.LCD_VCENTER - 80 + 1, 180, 168);
		DC.SetColor(g, 255, 154, 161);
		DC.FillRect(g, DC.LCD_HCENTER - 72 + 2 - 20, DC.LCD_VCENTER - 80 + 3, 180, 164);
		DC.FillRect(g, DC.LCD_HCENTER - 72 + 3 - 20, DC.LCD_VCENTER - 80 + 2, 178, 166);
		DC.SetColor(g, 255, 188, 193);
		DC.FillRect(g, DC.LCD_HCENTER - 72 + 3 - 20, DC.LCD_VCENTER - 80 + 4, 178, 162);
		DC.FillRect(g, DC.LCD_HCENTER - 72 + 4 - 20, DC.LCD_VCENTER - 80 + 3, 176, 164);

		DC.SetColor(g, 255, 188, 193);
		// Recolours the interior of the active tab box with the same layered pattern. The x offset
		// 35 * cursorOfTab matches the tab boxes drawn above, so for tab 2 the fill starts at
		// centre + 1.
		DC.FillRect(g, DC.LCD_HCENTER - 70 + (35 * cursorOfTab) + 1, DC.LCD_VCENTER - 96 + 2, 33, 16);
		DC.FillRect(g, DC.LCD_HCENTER - 70 + (35 * cursorOfTab) + 2, DC.LCD_VCENTER - 96 + 1, 31, 18);
		DC.SetColor(g, 255, 154, 161);
		DC.FillRect(g, DC.LCD_HCENTER - 70 + (35 * cursorOfTab) + 2, DC.LCD_VCENTER - 96 + 3, 31, 16);
		DC.FillRect(g, DC.LCD_HCENTER - 70 + (35 * cursorOfTab) + 3, DC.LCD_VCENTER - 96 + 2, 29, 16);
		DC.SetColor(g, 255, 188, 193);
		DC.FillRect(g, DC.LCD_HCENTER - 70 + (35 * cursorOfTab) + 3, DC.LCD_VCENTER - 96 + 4, 29, 16);
		DC.FillRect(g, DC.LCD_HCENTER - 70 + (35 * cursorOfTab) + 4, DC.LCD_VCENTER - 96 + 3, 27, 16);
		// Each tab label is a 25x13 cell of imgParts[5]. Unselected labels come from x = i * 25
		// and the selected one from x = 100 + i * 25; for example, tab 1 selected reads its cell
		// at x 125.
		for (int i = 0; i < 3; i++) {
			if (i == cursorOfTab) {
				super.gameCanvas.tool_DrawClippedImage(imgParts[5], DC.LCD_HCENTER - 65 + i * 35, DC.LCD_VCENTER - 93, 100 + i * 25, 0, 25,
						13);
			} else {
				super.gameCanvas.tool_DrawClippedImage(imgParts[5], DC.LCD_HCENTER - 65 + i * 35, DC.LCD_VCENTER - 93, i * 25, 0, 25, 13);
			}
		}
		if (cursorOfTab == 0) {
			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 83 + 9, 168, 62);
			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 83 + 9 + 64, 168, 62);
			if (isSelected) {
				DC.SetColor(g, 0xf7df9c);
				// The highlight sits behind the portrait of the focused row. Its y moves by 64 per
				// row, matching the two yellow boxes.
				DC.FillRect(g, DC.LCD_HCENTER - 33, DC.LCD_VCENTER - 73 + cursorOfItem * 64, 66, 44);
			}
			
			// The nurse icon is at index verNowNurse * 2 and the doctor icon at 1 + verNowDoctor *
			// 2. For example, verNowDoctor 2 uses imgDoctorsIcon[5].
			DC.DrawImage(g, imgDoctorsIcon[super.gameCanvas.verNowNurse * 2], DC.LCD_HCENTER, DC.LCD_VCENTER - 57, 3);
			DC.DrawImage(g, imgDoctorsIcon[1 + super.gameCanvas.verNowDoctor * 2], DC.LCD_HCENTER, DC.LCD_VCENTER - 57 + 65, 3);
			
			DC.SetColor(g, 0, 0, 0);
			// Names use the same interleaving in DM.STR from base 694: a level-2 nurse reads
			// STR[698] and a level-2 doctor STR[699].
			DC.DrawString(g, DM.STR[(694 + super.gameCanvas.verNowNurse * 2)], DC.LCD_HCENTER, DC.LCD_VCENTER - 41, 17);
			DC.DrawString(g, DM.STR[(694 + super.gameCanvas.verNowDoctor * 2 + 1)], DC.LCD_HCENTER, DC.LCD_VCENTER - 41 + 64, 17);
			DC.DrawString(g, DM.STR[151], DC.LCD_HCENTER - 58, DC.LCD_VCENTER - 27, 20);
			DC.DrawString(g, DM.STR[152], DC.LCD_HCENTER - 58, DC.LCD_VCENTER - 27 + 64, 20);
			
			
			// At level 0 only one glyph is drawn, taken from x 7 of the imgNumber[1] strip. Higher
			// levels draw two glyphs from x 14 and x 28 and then the stat value.
			if (super.gameCanvas.verNowNurse == 0) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER - 26, 7, 0, 7, 9);
			} else {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER - 26, 14, 0, 7,
						9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER - 26, 28, 0, 3,
						9);
				// Stats in DOCTORSABILITY are also interleaved from index 10, so a nurse at level
				// n reads 10 + 2n. For example, verNowNurse 3 reads DOCTORSABILITY[16].
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER - 26, 12,
						super.gameCanvas.DOCTORSABILITY[10 + super.gameCanvas.verNowNurse * 2], super.gameCanvas.imgNumber[0], false);
			}
			if (super.gameCanvas.verNowDoctor == 0) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER - 26 + 64, 7, 0,
						7, 9);
			} else {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER - 26 + 64, 14, 0,
						7, 9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER - 26 + 64, 28, 0,
						3, 9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER - 26 + 64, 12,
						super.gameCanvas.DOCTORSABILITY[10 + super.gameCanvas.verNowDoctor * 2 + 1], super.gameCanvas.imgNumber[0], false);
			}
			// Footer for tabs 0 and 1. The second piece is placed imgParts[3].getWidth() - 25 to
			// the right of centre, so it overlaps the first by 25 px.
			DC.DrawImage(g, imgParts[3], DC.LCD_HCENTER, DC.LCD_VCENTER + 63 - 9, 17);
			DC.DrawImage(g, imgParts[6], DC.LCD_HCENTER + imgParts[3].getWidth() - 25, DC.LCD_VCENTER + 63 - 9, 17);
		} else if (cursorOfTab == 1) {
			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 83 + 9, 168, 127);
			// Level 0 has its own label, STR[160]. Any other level is shown as the number followed
			// by STR[161]; for example, level 2 prints "2" + STR[161].
			if (super.gameCanvas.verNowHospital == 0) {
				DC.SetColor(g, 0, 0, 0);
				DC.DrawString(g, DM.STR[160], DC.LCD_HCENTER, DC.LCD_VCENTER - 29, 17);
			} else {
				DC.SetColor(g, 0, 0, 0);
				DC.DrawString(g, super.gameCanvas.verNowHospital + DM.STR[161], DC.LCD_HCENTER, DC.LCD_VCENTER - 29, 17);
			}
			DC.DrawImage(g, imgBuildingIcon[super.gameCanvas.verNowHospital], DC.LCD_HCENTER, DC.LCD_VCENTER - 37, 33);
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, DM.STR[162], DC.LCD_HCENTER - 58, DC.LCD_VCENTER + 39 - 13 - 36, 20);
			DC.DrawString(g, DM.STR[154], DC.LCD_HCENTER - 58, DC.LCD_VCENTER + 39 - 26, 20);
			DC.DrawString(g, DM.STR[155], DC.LCD_HCENTER - 58, DC.LCD_VCENTER + 52 - 16, 20);
			
			// The first stat value is fixed by level rather than read from a table: 1 for level 0,
			// 3 for level 3 and 2 for every other level.
			if (super.gameCanvas.verNowHospital == 0) {
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER + 37 - 46, 12, 1, super.gameCanvas.imgNumber[0], false);
			} else {
				if(super.gameCanvas.verNowHospital == 3){
					super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER + 37 - 46, 12, 3, super.gameCanvas.imgNumber[0], false);
				}else
					super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER + 37 - 46, 12, 2, super.gameCanvas.imgNumber[0], false);
			}

			// Level 0 shows a single glyph on both rows. Otherwise each row shows two glyphs and a
			// value from UPGRADEABILITY at 4 + level and 8 + level; for example, level 2 reads
			// indices 6 and 10.
			if (super.gameCanvas.verNowHospital == 0) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 47, DC.LCD_VCENTER + 40 - 26, 7, 0, 7, 9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 47, DC.LCD_VCENTER + 53 - 16, 7, 0, 7, 9);
			} else {
				super.gameCanvas
						.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 31, DC.LCD_VCENTER + 40 - 26, 14, 0, 7, 9);
				super.gameCanvas
						.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 31, DC.LCD_VCENTER + 53 - 16, 14, 0, 7, 9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 47, DC.LCD_VCENTER + 40 - 26, 28, 0, 3,
						9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER + 40 - 26, 12,
						super.gameCanvas.UPGRADEABILITY[4 + super.gameCanvas.verNowHospital], super.gameCanvas.imgNumber[0], false);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 47, DC.LCD_VCENTER + 53 - 16, 28, 0, 3,
						9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER + 53 - 16, 12,
						super.gameCanvas.UPGRADEABILITY[8 + super.gameCanvas.verNowHospital], super.gameCanvas.imgNumber[0], false);
			}
			DC.DrawImage(g, imgParts[3], DC.LCD_HCENTER, DC.LCD_VCENTER + 63 - 9, 17);
			DC.DrawImage(g, imgParts[6], DC.LCD_HCENTER + imgParts[3].getWidth() - 25, DC.LCD_VCENTER + 63 - 9, 17);
		} else if (cursorOfTab == 2) {
			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 83 + 9, 168, 127);
			DC.SetColor(g, 0, 0, 0);
			// The lobby name is read from DM.STR at 704 + dataNowLobby, one entry per lobby id.
			DC.DrawString(g, DM.STR[704 + super.gameCanvas.dataNowLobby], DC.LCD_HCENTER, DC.LCD_VCENTER - 33, 17);
			
			// Lobby floor preview, clipped into the icon box
			DC.SetClip(g, DC.LCD_HCENTER - 36, DC.LCD_VCENTER - 53 - 18, 72, 36);
			// Lobbies 2, 3, 4 and 6 have their own floor colours; every other id, including 0, 1
			// and 5, uses white with a grey right half. The clip set above keeps both fills inside
			// the 72x36 box.
			switch (super.gameCanvas.dataNowLobby) {
			case 2:
				DC.SetColor(g, 0xf5e7e4);
				break;
			case 3:
				DC.SetColor(g, 0xfffde8);
				break;
			case 4:
				DC.SetColor(g, 0xffe7dd);
				break;
			case 6:
				DC.SetColor(g, 0xefeddf);
				break;
			default:
				DC.SetColor(g, 0xffffff);
				break;
			}
			// The two fills split at LCD_HCENTER. The left one starts at x 0 and the right one
			// overdraws from the centre, so the clip box shows two shades.
			DC.FillRect(g, 0, 0, 160, DC.LCD_HEIGHT);
			switch (super.gameCanvas.dataNowLobby) {
			case 2:
				DC.SetColor(g, 0xc6b5b0);
				break;
			case 3:
				DC.SetColor(g, 0xf3edba);
				break;
			case 4:
				DC.SetColor(g, 0xffcbba);
				break;
			case 6:
				DC.SetColor(g, 0xe3dec8);
				break;
			default:
				DC.SetColor(g, 0xdedfde);
				break;
			}
			
			DC.FillRect(g, DC.LCD_HCENTER, 0, 160, DC.LCD_HEIGHT);
			int gapX = 0;
			int gapY = 0;
			// Walks a 50 by 11 tile grid. Odd rows shift right by 16 px, half the 32 px column
			// step, and rows step down 8 px, which staggers the tiles. For example, row 1 col 0
			// gives mapX 16, drawn at x -24 after the -40 shift.
			for (int y = 0; y < 50; y++) {
				for (int x = 0; x < 11; x++) {
					mapX = (x * 32) + 16 * (y % 2);
					// The rows are anchored to the bottom of the screen: row 0 sits at LCD_HEIGHT
					// - 316 and row 49 at LCD_HEIGHT - 316 + 392. Most tiles fall outside the clip
					// box and are not visible.
					mapY = DC.LCD_HEIGHT - 316 + y * 8;

					// Odd rows skip column 10, so the shifted rows hold 10 tiles and even rows
					// hold 11.
					if (y % 2 == 1 && x == 10)
						continue;
						// Lobbies 0, 2, 3 and 4 draw the THEMEMAP tile only where BASEMAP is below
						// 5. Lobbies 1 and 5 draw every BASEMAP tile, and lobby 6 draws BASEMAP
						// tiles below 5. Any other id draws no tiles.
						switch (super.gameCanvas.dataNowLobby) {
						case 0:
						case 2:
						case 3:
						case 4:
							if (LobbyH.BASEMAP[y][x] < 5) {
								DC.DrawImage(g, imgLobbyIcon[LobbyH.THEMEMAP[y][x]], (mapX - 40) + gapX, mapY + 18 + gapY, 33);
							}
							break;
						case 1:
						case 5:
							DC.DrawImage(g, imgLobbyIcon[LobbyH.BASEMAP[y][x]], (mapX - 40) + gapX, mapY + 18 + gapY, 33);
							break;
						case 6:
							if (LobbyH.BASEMAP[y][x] < 5) {
								DC.DrawImage(g, imgLobbyIcon[LobbyH.BASEMAP[y][x]], (mapX - 40) + gapX, mapY + 18 + gapY, 33);
							}
							break;
						}
				}
			}
			
			// Resets the clip to the full screen before the stat rows; without this, the labels
			// and numbers would be cut to the preview box.
			DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, DM.STR[156], DC.LCD_HCENTER - 58, DC.LCD_VCENTER - 21 + 4, 20);
			DC.DrawString(g, DM.STR[154], DC.LCD_HCENTER - 58, DC.LCD_VCENTER - 7 + 4, 20);
			DC.DrawString(g, DM.STR[152], DC.LCD_HCENTER - 58, DC.LCD_VCENTER + 7 + 4, 20);
			DC.DrawString(g, DM.STR[151], DC.LCD_HCENTER - 58, DC.LCD_VCENTER + 21 + 4, 20);
			DC.DrawString(g, DM.STR[155], DC.LCD_HCENTER - 58, DC.LCD_VCENTER + 35 + 4, 20);
			// LOBBYABILITY is read in blocks of seven per stat, at 7, 14, 21, 28 and 35 plus the
			// lobby id, so seven lobby ids fit in each block. A value of 0 draws one glyph. A
			// value of 5 also draws a 0 digit 12 px left of the value. Any other value draws the
			// two glyphs and the value alone.
			if (super.gameCanvas.LOBBYABILITY[7 + super.gameCanvas.dataNowLobby] == 0) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER - 21 + 5, 7, 0,
						7, 9);
			} else if (super.gameCanvas.LOBBYABILITY[7 + super.gameCanvas.dataNowLobby] == 5) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER - 21 + 5, 14, 0,
						7, 9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER - 21 + 5, 28, 0,
						3, 9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 37 + 2, DC.LCD_VCENTER - 21 + 5, 12, 0, super.gameCanvas.imgNumber[0], false);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER - 21 + 5, 12,
						super.gameCanvas.LOBBYABILITY[7 + super.gameCanvas.dataNowLobby], super.gameCanvas.imgNumber[0], false);
			} else {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER - 21 + 5, 14, 0,
						7, 9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER - 21 + 5, 28, 0,
						3, 9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER - 21 + 5, 12,
						super.gameCanvas.LOBBYABILITY[7 + super.gameCanvas.dataNowLobby], super.gameCanvas.imgNumber[0], false);
			}

			// Same three-way layout as the row above, for the block at offset 14.
			if (super.gameCanvas.LOBBYABILITY[14 + super.gameCanvas.dataNowLobby] == 0) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER - 2, 7, 0, 7, 9);
			} else if (super.gameCanvas.LOBBYABILITY[14 + super.gameCanvas.dataNowLobby] == 5) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER - 2, 14, 0, 7, 9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER - 2, 28, 0, 3, 9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 37 + 2, DC.LCD_VCENTER - 2, 12, 0, super.gameCanvas.imgNumber[0], false);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER - 2, 12,
						super.gameCanvas.LOBBYABILITY[14 + super.gameCanvas.dataNowLobby], super.gameCanvas.imgNumber[0], false);
			} else {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER - 2, 14, 0, 7, 9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER - 2, 28, 0, 3, 9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER - 2, 12,
						super.gameCanvas.LOBBYABILITY[14 + super.gameCanvas.dataNowLobby], super.gameCanvas.imgNumber[0], false);
			}

			// Same layout for the block at offset 21.
			if (super.gameCanvas.LOBBYABILITY[21 + super.gameCanvas.dataNowLobby] == 0) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER + 12, 7, 0, 7, 9);
			} else if (super.gameCanvas.LOBBYABILITY[21 + super.gameCanvas.dataNowLobby] == 5) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER + 12, 14, 0, 7, 9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER + 12, 28, 0, 3, 9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 37 + 2, DC.LCD_VCENTER + 12, 12, 0, super.gameCanvas.imgNumber[0], false);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER + 12, 12,
						super.gameCanvas.LOBBYABILITY[21 + super.gameCanvas.dataNowLobby], super.gameCanvas.imgNumber[0], false);
			} else {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER + 12, 14, 0, 7,
						9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER + 12, 28, 0, 3, 9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER + 12, 12,
						super.gameCanvas.LOBBYABILITY[21 + super.gameCanvas.dataNowLobby], super.gameCanvas.imgNumber[0], false);
			}

			// Same layout for the block at offset 28.
			if (super.gameCanvas.LOBBYABILITY[28 + super.gameCanvas.dataNowLobby] == 0) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER + 26, 7, 0, 7, 9);
			} else if (super.gameCanvas.LOBBYABILITY[28 + super.gameCanvas.dataNowLobby] == 5) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER + 26, 14, 0, 7, 9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER + 26, 28, 0, 3, 9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 37 + 2, DC.LCD_VCENTER + 26, 12, 0, super.gameCanvas.imgNumber[0], false);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER + 26, 12,
						super.gameCanvas.LOBBYABILITY[28 + super.gameCanvas.dataNowLobby], super.gameCanvas.imgNumber[0], false);
			} else {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER + 26, 14, 0, 7,
						9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER + 26, 28, 0, 3, 9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER + 26, 12,
						super.gameCanvas.LOBBYABILITY[28 + super.gameCanvas.dataNowLobby], super.gameCanvas.imgNumber[0], false);
			}

			// Same layout for the block at offset 35.
			if (super.gameCanvas.LOBBYABILITY[35 + super.gameCanvas.dataNowLobby] == 0) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER + 40, 7, 0, 7, 9);
			} else if (super.gameCanvas.LOBBYABILITY[35 + super.gameCanvas.dataNowLobby] == 5) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER + 40, 14, 0, 7, 9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER + 40, 28, 0, 3, 9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 37 + 2, DC.LCD_VCENTER + 40, 12, 0, super.gameCanvas.imgNumber[0], false);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER + 40, 12,
						super.gameCanvas.LOBBYABILITY[35 + super.gameCanvas.dataNowLobby], super.gameCanvas.imgNumber[0], false);
			} else {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER + 40, 14, 0, 7,
						9);
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2, DC.LCD_VCENTER + 40, 28, 0, 3, 9);
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2, DC.LCD_VCENTER + 40, 12,
						super.gameCanvas.LOBBYABILITY[35 + super.gameCanvas.dataNowLobby], super.gameCanvas.imgNumber[0], false);
			}
			// Tab 2 uses footer piece 4 instead of 3. Its second piece is offset by the full width
			// of piece 4, without the 25 px overlap used by tabs 0 and 1.
			DC.DrawImage(g, imgParts[4], DC.LCD_HCENTER, DC.LCD_VCENTER + 63 - 9, 17);
			DC.DrawImage(g, imgParts[6], DC.LCD_HCENTER + imgParts[4].getWidth(), DC.LCD_VCENTER + 63 - 9, 17);
		}

		// The money bar is drawn only on screens taller than 200 px. On shorter screens it would
		// fall in the area the panel already covers.
		if (DC.LCD_HEIGHT > 200) {
			paint_Money();
		}
		// The overlay is chosen by the same tab and item cursors that keyPressed used to open it,
		// so the chooser always edits the field it will commit to.
		if (isChange) {
			if (cursorOfTab == 0) {
				if (cursorOfItem == 0) {
					paint_Nurse();
				} else {
					paint_Doctor();
				}
			} else if (cursorOfTab == 1) {
				paint_Building();
			} else if (cursorOfTab == 2) {
				paint_Lobby();
			}
		}
	}

	/**
	 * Shared backdrop for the nurse, doctor and building choosers: a pink base, a title strip, a
	 * 46 px picture box and two 36 px text boxes. paint_Lobby draws its own version with different
	 * box heights.
	 */
	public void paint_ChangeBase() {
		super.gameCanvas.paint_PinkBase(DC.LCD_HCENTER - 88 - 10, DC.LCD_VCENTER + 31 - 110, 196, 171, false);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 75, 128, 17);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 56, 182, 46);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 56 + 47, 182, 36);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 56 + 47 + 37, 182, 36);
	}

	/**
	 * Chooser for the nurse level. Its title, portrait, description and stat all follow
	 * cursorOfChange instead of verNowNurse, so stepping previews a level before it is committed.
	 */
	public void paint_Nurse() {
		paint_ChangeBase();
		DC.SetColor(g, 0, 0, 0);
		DC.DrawString(g, DM.STR[(694 + cursorOfChange * 2)], DC.LCD_HCENTER, DC.LCD_VCENTER - 72, 17);
		DC.DrawImage(g, imgDoctorsIcon[cursorOfChange * 2], DC.LCD_HCENTER, DC.LCD_VCENTER - 50 + 17, 3);
		// The wrapped description starts 85 px left of centre, and the same value is passed for
		// both spacing arguments. Descriptions are read from STR[163 + level].
		super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 75 - 10, DC.LCD_HCENTER - 75 - 10);
		super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[163 + cursorOfChange], DC.LCD_HCENTER - 75 - 10,
				DC.LCD_VCENTER - 4);
		// The label is right-aligned so that it ends 11 px left of centre, using its measured
		// width from tool_GetStrLen.
		DC.DrawString(g, DM.STR[151], (DC.LCD_HCENTER - (GameCanvas.tool_GetStrLen(DM.STR[151])) - 11), DC.LCD_VCENTER - 6
				+ 47, 20);
		// Same glyph logic as tab 0: one glyph at level 0, otherwise two glyphs plus
		// DOCTORSABILITY[10 + 2 * level].
		if (cursorOfChange == 0) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 25 + 2, DC.LCD_VCENTER - 5 + 47, 7, 0, 7, 9);
		} else {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 9 + 2, DC.LCD_VCENTER - 5 + 47, 14, 0, 7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 25 + 2, DC.LCD_VCENTER - 5 + 47, 28, 0, 3, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER - 5 + 47, 12,
					super.gameCanvas.DOCTORSABILITY[10 + cursorOfChange * 2], super.gameCanvas.imgNumber[0], false);
		}

		// Arrow cells in imgParts[0] are 11x12. The left arrow uses x 0 when idle and x 22 when
		// pressed; the right arrow uses x 11 when idle and x 33 when pressed.
		if (isArrowLeft) {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER - 77, DC.LCD_VCENTER - 50 + 12, 22, 0, 11, 12);
		} else {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER - 77, DC.LCD_VCENTER - 50 + 12, 0, 0, 11, 12);
		}
		if (isArrowRight) {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER + 66, DC.LCD_VCENTER - 50 + 12, 33, 0, 11, 12);
		} else {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER + 66, DC.LCD_VCENTER - 50 + 12, 11, 0, 11, 12);
		}

		DC.DrawImage(g, imgParts[3], DC.LCD_HCENTER, DC.LCD_VCENTER + 63 + 7, 17);
		DC.DrawImage(g, imgParts[6], DC.LCD_HCENTER + imgParts[3].getWidth(), DC.LCD_VCENTER + 63 + 7, 17);
		// Clearing the flags after drawing means each key press lights its arrow for exactly one
		// frame.
		isArrowLeft = false;
		isArrowRight = false;
	}

	/**
	 * Chooser for the doctor level. It mirrors paint_Nurse with odd indices: title STR[695 + 2 *
	 * level], portrait 1 + 2 * level, description STR[168 + level] and stat DOCTORSABILITY[11 + 2
	 * * level].
	 */
	public void paint_Doctor() {
		paint_ChangeBase();
		DC.SetColor(g, 0, 0, 0);
		DC.DrawString(g, DM.STR[(694 + cursorOfChange * 2 + 1)], DC.LCD_HCENTER, DC.LCD_VCENTER - 72, 17);
		DC.DrawImage(g, imgDoctorsIcon[1 + cursorOfChange * 2], DC.LCD_HCENTER, DC.LCD_VCENTER - 50 + 17, 3);
		super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 75 - 10, DC.LCD_HCENTER - 75 - 10);
		super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[168 + cursorOfChange], DC.LCD_HCENTER - 75 - 10, DC.LCD_VCENTER - 4);
		DC.DrawString(g, DM.STR[152], (DC.LCD_HCENTER - (GameCanvas.tool_GetStrLen(DM.STR[152])) - 11), DC.LCD_VCENTER - 6
				+ 47, 20);
		if (cursorOfChange == 0) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 25 + 2, DC.LCD_VCENTER - 5 + 47, 7, 0, 7, 9);
		} else {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 9 + 2, DC.LCD_VCENTER - 5 + 47, 14, 0, 7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 25 + 2, DC.LCD_VCENTER - 5 + 47, 28, 0, 3, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 29 + 2, DC.LCD_VCENTER - 5 + 47, 12,
					super.gameCanvas.DOCTORSABILITY[10 + cursorOfChange * 2 + 1], super.gameCanvas.imgNumber[0], false);
		}

		if (isArrowLeft) {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER - 77, DC.LCD_VCENTER - 50 + 12, 22, 0, 11, 12);
		} else {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER - 77, DC.LCD_VCENTER - 50 + 12, 0, 0, 11, 12);
		}
		if (isArrowRight) {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER + 66, DC.LCD_VCENTER - 50 + 12, 33, 0, 11, 12);
		} else {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER + 66, DC.LCD_VCENTER - 50 + 12, 11, 0, 11, 12);
		}
		DC.DrawImage(g, imgParts[3], DC.LCD_HCENTER, DC.LCD_VCENTER + 63 + 7, 17);
		DC.DrawImage(g, imgParts[6], DC.LCD_HCENTER + imgParts[3].getWidth(), DC.LCD_VCENTER + 63 + 7, 17);
		isArrowLeft = false;
		isArrowRight = false;
	}

	/**
	 * Chooser for the building level. The same stats as tab 1 are laid out in two columns, keyed
	 * by cursorOfChange.
	 */
	public void paint_Building() {
		paint_ChangeBase();
		DC.SetColor(g, 0, 0, 0);
		// Same title rule as tab 1: STR[160] for level 0, otherwise the number followed by
		// STR[161].
		if (cursorOfChange == 0) {
			DC.DrawString(g, DM.STR[160], DC.LCD_HCENTER, DC.LCD_VCENTER - 72, 17);
		} else {
			DC.DrawString(g, cursorOfChange + DM.STR[161], DC.LCD_HCENTER, DC.LCD_VCENTER - 72, 17);
		}
		DC.DrawImage(g, imgBuildingIcon[cursorOfChange], DC.LCD_HCENTER, DC.LCD_VCENTER - 50 + 17, 3);
		super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 75 - 10, DC.LCD_HCENTER - 75 - 10);
		// Building descriptions start at STR[173], one per level.
		super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[173 + cursorOfChange], DC.LCD_HCENTER - 75 - 10, DC.LCD_VCENTER - 4);
		DC.DrawString(g, DM.STR[162], DC.LCD_HCENTER - 69 - 16, DC.LCD_VCENTER + 32, 20);
		DC.DrawString(g, DM.STR[154], DC.LCD_HCENTER - 69 - 16, DC.LCD_VCENTER + 48, 20);
		DC.DrawString(g, DM.STR[155], DC.LCD_HCENTER - 58 + 69, DC.LCD_VCENTER + 48, 20);

		// The fixed value 1, 3 or 2 follows the same rule as tab 1, drawn 95 px further left to
		// fit the two-column layout.
		if (cursorOfChange == 0) {
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 - 95, DC.LCD_VCENTER + 37 - 4, 12, 1, super.gameCanvas.imgNumber[0], false);
		} else {
			if(cursorOfChange == 3){
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 - 95, DC.LCD_VCENTER + 37 - 4, 12, 3, super.gameCanvas.imgNumber[0], false);
			}else
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 - 95, DC.LCD_VCENTER + 37 - 4, 12, 2, super.gameCanvas.imgNumber[0], false);
		}

		// UPGRADEABILITY[4 + level] goes in the left column and [8 + level] in the right column.
		// Level 0 shows a single glyph in each column.
		if (cursorOfChange == 0) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER - 11, DC.LCD_VCENTER + 49, 7, 0, 7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 58 + 16, DC.LCD_VCENTER + 49, 7, 0, 7, 9);
		} else {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER - 27, DC.LCD_VCENTER + 49, 14, 0, 7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 42 + 16, DC.LCD_VCENTER + 49, 14, 0, 7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER - 11, DC.LCD_VCENTER + 49, 28, 0, 3, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 1 - 6, DC.LCD_VCENTER + 49, 12,
					super.gameCanvas.UPGRADEABILITY[4 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
			
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 58 + 16, DC.LCD_VCENTER + 49, 28, 0, 3, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 62 + 16, DC.LCD_VCENTER + 49, 12, super.gameCanvas.UPGRADEABILITY[8 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
		}

		if (isArrowLeft) {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER - 77, DC.LCD_VCENTER - 50 + 12, 22, 0, 11, 12);
		} else {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER - 77, DC.LCD_VCENTER - 50 + 12, 0, 0, 11, 12);
		}
		if (isArrowRight) {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER + 66, DC.LCD_VCENTER - 50 + 12, 33, 0, 11, 12);
		} else {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER + 66, DC.LCD_VCENTER - 50 + 12, 11, 0, 11, 12);
		}
		DC.DrawImage(g, imgParts[3], DC.LCD_HCENTER, DC.LCD_VCENTER + 63 + 7, 17);
		DC.DrawImage(g, imgParts[6], DC.LCD_HCENTER + imgParts[3].getWidth(), DC.LCD_VCENTER + 63 + 7, 17);
		isArrowLeft = false;
		isArrowRight = false;
	}

	/**
	 * Chooser for the lobby. It builds its own backdrop because the text boxes here are 18 and 54
	 * px tall instead of 36 and 36.
	 */
	public void paint_Lobby() {
		super.gameCanvas.paint_PinkBase(DC.LCD_HCENTER - 88 - 10, DC.LCD_VCENTER + 31 - 110, 196, 171, false);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 75, 128, 17);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 56, 182, 46);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 56 + 47, 182, 18);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 56 + 47 + 19, 182, 54);
		DC.SetColor(g, 0, 0, 0);
		DC.DrawString(g, DM.STR[704 + cursorOfChange], DC.LCD_HCENTER, DC.LCD_VCENTER - 72, 17);

		// The preview box here sits 20 px lower than the one in tab 2 and is drawn with
		// imgSelectLobby. The tile y offset is +40 instead of +18 to keep the grid aligned with
		// the lower clip.
		DC.SetClip(g, DC.LCD_HCENTER - 36, DC.LCD_VCENTER - 31 - 20, 72, 36);
		// The colour choices must match those in tab 2 so that the preview looks the same before
		// and after a commit.
		switch (cursorOfChange) {
		case 2:
			DC.SetColor(g, 0xf5e7e4);
			break;
		case 3:
			DC.SetColor(g, 0xfffde8);
			break;
		case 4:
			DC.SetColor(g, 0xffe7dd);
			break;
		case 6:
			DC.SetColor(g, 0xefeddf);
			break;
		default:
			DC.SetColor(g, 0xffffff);
			break;
		}
		DC.FillRect(g, 0, 0, 160, DC.LCD_HEIGHT);
		switch (cursorOfChange) {
		case 2:
			DC.SetColor(g, 0xc6b5b0);
			break;
		case 3:
			DC.SetColor(g, 0xf3edba);
			break;
		case 4:
			DC.SetColor(g, 0xffcbba);
			break;
		case 6:
			DC.SetColor(g, 0xe3dec8);
			break;
		default:
			DC.SetColor(g, 0xdedfde);
			break;
		}
		DC.FillRect(g, DC.LCD_HCENTER, 0, 160, DC.LCD_HEIGHT);

		int gapX = 0;
		int gapY = 0;
		// Same staggered 50x11 walk and per-lobby tile rules as in paint, with the tile set for
		// the candidate lobby.
		for (int y = 0; y < 50; y++) {
			for (int x = 0; x < 11; x++) {
				mapX = (x * 32) + 16 * (y % 2);
				mapY = DC.LCD_HEIGHT - 316 + y * 8;

				if (y % 2 == 1 && x == 10)
					continue;
				switch (cursorOfChange) {
				case 0:
				case 2:
				case 3:
				case 4:
					if (LobbyH.BASEMAP[y][x] < 5) {
						DC.DrawImage(g, imgSelectLobby[LobbyH.THEMEMAP[y][x]], (mapX - 40) + gapX, mapY + 40 + gapY + 0, 33);
					}
					break;
				case 1:
				case 5:
					DC.DrawImage(g, imgSelectLobby[LobbyH.BASEMAP[y][x]], (mapX - 40) + gapX, mapY + 40 + gapY + 0, 33);
					break;
				case 6:
					if (LobbyH.BASEMAP[y][x] < 5) {
						DC.DrawImage(g, imgSelectLobby[LobbyH.BASEMAP[y][x]], (mapX - 40) + gapX, mapY + 40 + gapY + 0, 33);
					}
					break;
				}
			}
		}
		// Restores the full-screen clip before the text and numbers, which would otherwise be cut
		// to the preview.
		DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);

		super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 75 - 10, DC.LCD_HCENTER - 75 - 10);
		// Lobby descriptions start at STR[177], one per lobby id.
		super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[177 + cursorOfChange], DC.LCD_HCENTER - 75 - 10, DC.LCD_VCENTER - 6);
		DC.SetColor(g, 0, 0, 0);
		// The five stat labels sit in two columns, with left entries at centre - 85 and right
		// entries at centre + 5. Each label lines up with the LOBBYABILITY block drawn next to it.
		DC.DrawString(g, DM.STR[156], DC.LCD_HCENTER - 69 - 6 - 10, DC.LCD_VCENTER - 21 + 35, 20);
		DC.DrawString(g, DM.STR[151], DC.LCD_HCENTER - 69 - 6 - 10, DC.LCD_VCENTER - 7 + 38, 20);
		DC.DrawString(g, DM.STR[154], DC.LCD_HCENTER - 69 + 74, DC.LCD_VCENTER - 7 + 38, 20);
		DC.DrawString(g, DM.STR[152], DC.LCD_HCENTER - 69 - 6 - 10, DC.LCD_VCENTER + 7 + 41, 20);
		DC.DrawString(g, DM.STR[155], DC.LCD_HCENTER - 69 + 74, DC.LCD_VCENTER + 7 + 41, 20);


		// Same 0 / 5 / other rules as tab 2, shifted 64 px left for the left column. Blocks 21 and
		// 35 are shifted 26 px right for the right column.
		if (super.gameCanvas.LOBBYABILITY[7 + cursorOfChange] == 0) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 - 64, DC.LCD_VCENTER + 15, 7, 0, 7,
					9);
		} else if (super.gameCanvas.LOBBYABILITY[7 + cursorOfChange] == 5) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2 - 64, DC.LCD_VCENTER + 15, 14, 0,
					7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 - 64, DC.LCD_VCENTER + 15, 28, 0,
					3, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 37 + 2 - 64, DC.LCD_VCENTER + 15, 12, 0, super.gameCanvas.imgNumber[0], false);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 - 64, DC.LCD_VCENTER + 15, 12,
					super.gameCanvas.LOBBYABILITY[7 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
		} else {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2 - 64, DC.LCD_VCENTER + 15, 14, 0, 7,
					9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 - 64, DC.LCD_VCENTER + 15, 28, 0, 3,
					9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 - 64, DC.LCD_VCENTER + 15, 12,
					super.gameCanvas.LOBBYABILITY[7 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
		}

		if (super.gameCanvas.LOBBYABILITY[14 + cursorOfChange] == 0) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 - 64, DC.LCD_VCENTER + 32, 7, 0, 7,
					9);
		} else if (super.gameCanvas.LOBBYABILITY[14 + cursorOfChange] == 5) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2 - 64, DC.LCD_VCENTER + 32, 14, 0,
					7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 - 64, DC.LCD_VCENTER + 32, 28, 0,
					3, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 37 + 2 - 64, DC.LCD_VCENTER + 32, 12, 0, super.gameCanvas.imgNumber[0], false);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 - 64, DC.LCD_VCENTER + 32, 12,
					super.gameCanvas.LOBBYABILITY[14 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
		} else {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2 - 64, DC.LCD_VCENTER + 32, 14, 0, 7,
					9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 - 64, DC.LCD_VCENTER + 32, 28, 0, 3,
					9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 - 64, DC.LCD_VCENTER + 32, 12,
					super.gameCanvas.LOBBYABILITY[14 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
		}

		if (super.gameCanvas.LOBBYABILITY[21 + cursorOfChange] == 0) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 + 16 + 10, DC.LCD_VCENTER + 32, 7, 0,
					7, 9);
		} else if (super.gameCanvas.LOBBYABILITY[21 + cursorOfChange] == 5) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2 + 16 + 10, DC.LCD_VCENTER + 32,
					14, 0, 7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 + 16 + 10, DC.LCD_VCENTER + 32, 28,
					0, 3, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 37 + 2 + 16 + 10, DC.LCD_VCENTER + 32, 12, 0, super.gameCanvas.imgNumber[0],
					false);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 + 16 + 10, DC.LCD_VCENTER + 32, 12,
					super.gameCanvas.LOBBYABILITY[21 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
		} else {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2 + 16 + 10, DC.LCD_VCENTER + 32,
					14, 0, 7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 + 16 + 10, DC.LCD_VCENTER + 32,
					28, 0, 3, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 + 16 + 10, DC.LCD_VCENTER + 32, 12,
					super.gameCanvas.LOBBYABILITY[21 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
		}

		if (super.gameCanvas.LOBBYABILITY[28 + cursorOfChange] == 0) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 - 64, DC.LCD_VCENTER + 49, 7, 0, 7,
					9);
		} else if (super.gameCanvas.LOBBYABILITY[28 + cursorOfChange] == 5) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2 - 64, DC.LCD_VCENTER + 49, 14, 0,
					7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 - 64, DC.LCD_VCENTER + 49, 28, 0,
					3, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 37 + 2 - 64, DC.LCD_VCENTER + 49, 12, 0, super.gameCanvas.imgNumber[0], false);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 - 64, DC.LCD_VCENTER + 49, 12,
					super.gameCanvas.LOBBYABILITY[28 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
		} else {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2 - 64, DC.LCD_VCENTER + 49, 14, 0, 7,
					9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 - 64, DC.LCD_VCENTER + 49, 28, 0, 3,
					9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 - 64, DC.LCD_VCENTER + 49, 12,
					super.gameCanvas.LOBBYABILITY[28 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
		}

		if (super.gameCanvas.LOBBYABILITY[35 + cursorOfChange] == 0) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 + 16 + 10, DC.LCD_VCENTER + 49, 7,
					0, 7, 9);
		} else if (super.gameCanvas.LOBBYABILITY[35 + cursorOfChange] == 5) {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2 + 16 + 10, DC.LCD_VCENTER + 49,
					14, 0, 7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 + 16 + 10, DC.LCD_VCENTER + 49,
					28, 0, 3, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 37 + 2 + 16 + 10, DC.LCD_VCENTER + 49, 12, 0, super.gameCanvas.imgNumber[0],
					false);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 + 16 + 10, DC.LCD_VCENTER + 49, 12,
					super.gameCanvas.LOBBYABILITY[35 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
		} else {
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 29 + 2 + 16 + 10, DC.LCD_VCENTER + 49,
					14, 0, 7, 9);
			super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 45 + 2 + 16 + 10, DC.LCD_VCENTER + 49,
					28, 0, 3, 9);
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 49 + 2 + 16 + 10, DC.LCD_VCENTER + 49, 12,
					super.gameCanvas.LOBBYABILITY[35 + cursorOfChange], super.gameCanvas.imgNumber[0], false);
		}

		if (isArrowLeft) {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER - 77, DC.LCD_VCENTER - 50 + 12, 22, 0, 11, 12);
		} else {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER - 77, DC.LCD_VCENTER - 50 + 12, 0, 0, 11, 12);
		}
		if (isArrowRight) {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER + 66, DC.LCD_VCENTER - 50 + 12, 33, 0, 11, 12);
		} else {
			super.gameCanvas.tool_DrawClippedImage(imgParts[0], DC.LCD_HCENTER + 66, DC.LCD_VCENTER - 50 + 12, 11, 0, 11, 12);
		}
		DC.DrawImage(g, imgParts[3], DC.LCD_HCENTER, DC.LCD_VCENTER + 63 + 7, 17);
		DC.DrawImage(g, imgParts[6], DC.LCD_HCENTER + imgParts[3].getWidth(), DC.LCD_VCENTER + 63 + 7, 17);
		isArrowLeft = false;
		isArrowRight = false;
	}

	/**
	 * Draws the label and the player's money under the panel.
	 */
	public void paint_Money() {
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 78 - 9, 168, 17);
		DC.SetColor(g, 0, 0, 0);
		DC.DrawString(g, DM.STR[185], DC.LCD_HCENTER - 60, DC.LCD_VCENTER + 81 - 9, 20);
		// Positive amounts use the drawing mode with the last argument true, anchored at centre +
		// 25. A separator glyph from x 31 of imgNumber[1] is added for amounts above 999 and again
		// above 999999. For example, 1500000 gets both.
		if (super.gameCanvas.dataMyMoney > 0) {
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 25, DC.LCD_VCENTER + 82 - 9, 7, super.gameCanvas.dataMyMoney,
					super.gameCanvas.imgNumber[0], true);

			if (super.gameCanvas.dataMyMoney > 999) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 7, DC.LCD_VCENTER + 82 - 9, 31, 0, 3,
						9);
			}
			if (super.gameCanvas.dataMyMoney > 999999) {
				super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER - 18, DC.LCD_VCENTER + 82 - 9, 31, 0, 3,
						9);
			}
		} else {
			// Zero and negative amounts skip the separators and use the other drawing mode at
			// centre + 50.
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 50, DC.LCD_VCENTER + 82 - 9, 7, super.gameCanvas.dataMyMoney,
					super.gameCanvas.imgNumber[0], false);
		}

	}

	/**
	 * Three nested rounded layers, each inset by one pixel, where one rect of each pair is a pixel
	 * taller and the other a pixel wider. For a 35x20 box, the outer pair is 35x18 at y + 1 and
	 * 33x20 at x + 1.
	 */
	public void paint_RedBox(int X, int Y, int width, int height) {
		DC.SetColor(g, 196, 0, 42);
		DC.FillRect(g, X, Y + 1, width, height - 2);
		DC.FillRect(g, X + 1, Y, width - 2, height);
		DC.SetColor(g, 255, 221, 228);
		DC.FillRect(g, X + 1, Y + 2, width - 2, height - 4);
		DC.FillRect(g, X + 2, Y + 1, width - 4, height - 2);
		DC.SetColor(g, 255, 129, 156);
		DC.FillRect(g, X + 2, Y + 3, width - 4, height - 6);
		DC.FillRect(g, X + 3, Y + 2, width - 6, height - 4);
	}

	/**
	 * This screen reacts to key presses only; release and pointer events are ignored.
	 */
	public void keyReleased(int keyCode) {
	}

	public void pointerReleased(int x, int y) {
	}

	public void pointerPressed(int x, int y) {
	}

	/**
	 * Drawing goes through the no-argument paint, which uses the inherited g, so this overload
	 * draws nothing.
	 */
	protected void paint(Graphics g) {
	}

	/**
	 * Handles one key code. While a chooser is open, keys step the candidate, commit it or cancel.
	 * Otherwise they move focus between tabs and rows or open a chooser.
	 */
	public void keyPressed(int KeyCode) {

		if (DM.DEBUG != 0)
			System.out.println(">>>>> GAME_HOSINFO ");
		// numItem is set from the tab on every call: 8, 4 or 7.
		switch (cursorOfTab) {
		case 0:
			numItem = 8;
			break;
		case 1:
			numItem = 4;
			break;
		case 2:
			numItem = 7;
			break;
		}

		if (isChange) {
			if (cursorOfTab == 0) {
				if (cursorOfItem == 0) {

					// Codes -5 and 53 commit the candidate, -7 cancels without writing, -3 and 52
					// step back, and -4 and 54 step forward.
					switch (KeyCode) {
					case -5:
					case 53:
						super.gameCanvas.verNowNurse = cursorOfChange;
						isChange = false;
						break;
					case -7:
						isChange = false;
						break;
					case -3:
					case 52:
						// Adding verBestNurse modulo verBestNurse + 1 is a step back that wraps
						// without going negative. With verBestNurse 3, candidate 0 goes to 3 and
						// candidate 2 goes to 1.
						cursorOfChange = (cursorOfChange + super.gameCanvas.verBestNurse) % (super.gameCanvas.verBestNurse + 1);
						isArrowLeft = true;
						break;
					case -4:
					case 54:
						// Stepping forward wraps past the best unlocked level. With verBestNurse
						// 3, candidate 3 goes to 0, so only levels 0..verBestNurse can be chosen.
						cursorOfChange = (cursorOfChange + 1) % (super.gameCanvas.verBestNurse + 1);
						isArrowRight = true;
						break;
					}
				} else {

					switch (KeyCode) {
					case -5:
					case 53:
						super.gameCanvas.verNowDoctor = cursorOfChange;
						isChange = false;
						break;
					case -7:
						isChange = false;
						break;
					case -3:
					case 52:
						// Same wrap-around stepping as the nurse branch, bounded by verBestDoctor.
						cursorOfChange = (cursorOfChange + super.gameCanvas.verBestDoctor) % (super.gameCanvas.verBestDoctor + 1);
						isArrowLeft = true;
						break;
					case -4:
					case 54:
						cursorOfChange = (cursorOfChange + 1) % (super.gameCanvas.verBestDoctor + 1);
						isArrowRight = true;
						break;
					}
				}

			} else if (cursorOfTab == 1) {
				switch (KeyCode) {
				case -5:
				case 53:
					super.gameCanvas.verNowHospital = cursorOfChange;
					isChange = false;
					// Tabs 1 and 2 open their chooser together with isSelected, so closing the
					// chooser also clears isSelected and returns focus to the tab strip in one key
					// press.
					isSelected = false;
					break;
				case -7:
					isChange = false;
					isSelected = false;
					break;
				case -3:
				case 52:
					// Steps within 0..verBestHospital with the same modular arithmetic as the
					// staff choosers.
					cursorOfChange = (cursorOfChange + super.gameCanvas.verBestHospital) % (super.gameCanvas.verBestHospital + 1);
					isArrowLeft = true;
					break;
				case -4:
				case 54:
					cursorOfChange = (cursorOfChange + 1) % (super.gameCanvas.verBestHospital + 1);
					isArrowRight = true;
					break;
				}
			} else if (cursorOfTab == 2) {
				switch (KeyCode) {
				case -5:
				case 53:
					super.gameCanvas.dataNowLobby = cursorOfChange;
					System.out.println("cursorOfChange==" + cursorOfChange);
					// Reloads the tile set for the main pane so that the tab 2 preview shows the
					// committed lobby on the next paint.
					imgLobbyIcon = super.gameCanvas.tool_ImageLoad_RoomTile(cursorOfChange);
					isChange = false;
					isSelected = false;
					break;
				case -7:
					isChange = false;
					isSelected = false;
					break;
				case -3:
				case 52:
					// Skip lobbies that have not been opened yet
					do {
						// The step back is the same modular step, repeated until isOpenedLobby is
						// true. The candidate's tiles are loaded only for the lobby where the loop
						// stops.
						cursorOfChange = (cursorOfChange + super.gameCanvas.dataBestLobby) % (super.gameCanvas.dataBestLobby + 1);
						if (super.gameCanvas.isOpenedLobby[cursorOfChange]) {
							imgSelectLobby = super.gameCanvas.tool_ImageLoad_RoomTile(cursorOfChange);
							break;
						}
					} while (true);
					isArrowLeft = true;
					break;
				case -4:
				case 54:
					// Steps forward with wrap-around, repeating until it reaches an opened lobby,
					// then loads that lobby's tiles.
					do {
						cursorOfChange = (cursorOfChange + 1) % (super.gameCanvas.dataBestLobby + 1);
						if (super.gameCanvas.isOpenedLobby[cursorOfChange]) {
							imgSelectLobby = super.gameCanvas.tool_ImageLoad_RoomTile(cursorOfChange);
							break;
						}
					} while (true);
					isArrowRight = true;
					break;
				}
			}
		} else {
			// No chooser is open, so keys move focus instead.
			switch (KeyCode) {
			case -7:
				// Key -7 first drops focus from the content. Only from the tab strip does it call
				// setState(16) to leave this screen.
				if (isSelected) {
					isSelected = false;
				} else {
					gameCanvas.setState(16);
				}
				break;
			case -5:
				if (isSelected) {
					if (cursorOfTab == 0) {
						// In tab 0, opening the chooser seeds the candidate with the level now in
						// use for the focused row, so the first frame shows the current nurse or
						// doctor.
						if (isChange == false) {
							isChange = true;
							if (cursorOfItem == 0)
								cursorOfChange = super.gameCanvas.verNowNurse;
							else
								cursorOfChange = super.gameCanvas.verNowDoctor;
						} else {
							isChange = false;
						}
					} else {
						// For tabs 1 and 2, this toggles the chooser and seeds the candidate from
						// the hospital level or lobby id. The break ends the whole switch, so
						// nothing below runs for this key.
						isChange = !isChange;
						if (cursorOfTab == 1)
							cursorOfChange = super.gameCanvas.verNowHospital;
						else
							cursorOfChange = super.gameCanvas.dataNowLobby;
						// isOpenedLobby is indexed with the seeded candidate on both tabs. When
						// that entry is true, the candidate's tiles are loaded for paint_Lobby.
						if (super.gameCanvas.isOpenedLobby[cursorOfChange]) {
							imgSelectLobby = super.gameCanvas.tool_ImageLoad_RoomTile(cursorOfChange);
						}
						break;
					}
				} else {
					// From the tab strip, tab 0 only moves focus into the rows and waits for a
					// second press. Tabs 1 and 2 open their chooser at once, seeded with the
					// current value.
					if (cursorOfTab == 0) {
						isSelected = true;
					} else if (cursorOfTab == 1) {
						isSelected = true;
						isChange = true;
						cursorOfChange = super.gameCanvas.verNowHospital;
					} else if (cursorOfTab == 2) {
						isSelected = true;
						isChange = true;
						cursorOfChange = super.gameCanvas.dataNowLobby;
						// Loads the candidate's tiles before the first paint_Lobby, which draws
						// from imgSelectLobby.
						imgSelectLobby = super.gameCanvas.tool_ImageLoad_RoomTile(cursorOfChange);
					}
				}
				break;
			case -2:
			case -1:
			case 50:
			case 56:
				// In tab 0 with focus in the rows, up and down swap between the nurse and doctor
				// rows. Anywhere else they toggle isSelected.
				if (cursorOfTab == 0 && isSelected) {
					if (cursorOfItem == 0)
						cursorOfItem = 1;
					else
						cursorOfItem = 0;
				} else {
					isSelected = !isSelected;
					if (cursorOfItem == 2) {
						imgSelectLobby = super.gameCanvas.tool_ImageLoad_RoomTile(cursorOfChange);
					}
				}
				break;
			// Tabs change only while focus is on the strip. Going left adds 2 modulo 3, which is a
			// wrapping step back: tab 0 goes to tab 2.
			case -4:
				if (!isSelected)
					cursorOfTab = (cursorOfTab + 1) % 3;
				break;
			case -3:
				if (!isSelected)
					cursorOfTab = (cursorOfTab + 2) % 3;
				break;
			}
		}
	}

	public void process_InitValue() {
	}

	/**
	 * Resumes game time that the constructor stopped.
	 */
	public void process_ReleaseValue() {
		super.gameCanvas.isTimeStop = false;
	}

	/**
	 * Loads the sprites that paint indexes. The main-pane lobby tiles are loaded for the lobby in
	 * use now; imgSelectLobby is filled later, when a lobby chooser opens.
	 */
	public void process_InitImage() {
		imgParts = super.gameCanvas.tool_ImageLoad_Dat("managecommon", 7);
		imgDoctorsIcon = super.gameCanvas.tool_ImageLoad_Dat("doctorsicon", 10);
		imgBuildingIcon = super.gameCanvas.tool_ImageLoad_Dat("buildingicon", 4);
		System.out.println("gameCanvas.dataNowLobby==" + gameCanvas.dataNowLobby);
		imgLobbyIcon = super.gameCanvas.tool_ImageLoad_RoomTile(gameCanvas.dataNowLobby);
		imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
	}

	/**
	 * Drops the image references loaded by process_InitImage, so a new process_InitImage call is
	 * needed before this screen can be painted again.
	 */
	public void process_ReleaseImage() {
		imgParts = null;
		imgDoctorsIcon = null;
		imgBuildingIcon = null;
		imgLobbyIcon = null;
		imgTalkBG = null;
	}

	public void process_PauseApp() {
	}

	public void process_ResumeApp() {
	}

}
