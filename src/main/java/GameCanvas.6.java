import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class GameCanvas extends DM implements Runnable {

	int frmMainGameTime;
	int timeTodayMinutes, timeTodayHours;

	public Image imgTalk[];
	public Image imgNumber[];
	public Image imgPopUp[];

	public static Graphics g;
	XFont xFontB;

	/**
	 * Tiles the talk background in a brick pattern: odd rows shift right by 24, and each row also
	 * draws talkBG[1] 24 pixels to the left of talkBG[0], so 48-pixel columns and 24-pixel rows
	 * fill the area without gaps.
	 */
	public void paint_TalkBG(Image talkBG[]) {
		// Two extra columns and one extra row cover the shifted edge and any remainder of the
		// width or height division. At width 176 that is 176/48 = 3, plus 2, giving 5 columns,
		// which reach past x = 176 even on shifted rows.
		for (int cTalkX = 0; cTalkX < ((DC.LCD_WIDTH / 48) + 2); cTalkX++)
			for (int cTalkY = 0; cTalkY < ((DC.LCD_HEIGHT / 24) + 1); cTalkY++) {
				// The anchor value 20 is Graphics.TOP | Graphics.LEFT (16 + 4).
				DC.DrawImage(g, talkBG[0], (48 * cTalkX) + ((cTalkY % 2) * 24),
						24 * cTalkY, 20);
				DC.DrawImage(g, talkBG[1], -24 + (48 * cTalkX)
						+ ((cTalkY % 2) * 24), 24 * cTalkY, 20);
			}
	}

	/**
	 * Draws the speaker's name plate and, on wider screens, a portrait, both chosen by
	 * xFontB.face. A face code that matches no branch draws no name. 'i' draws the black name
	 * colour but no plate.
	 */
	public void paint_TalkFace(Image imgFace[]) {
		// Face 'A' puts the plate on the right side of the screen. 'K' uses a longer plate, and
		// every other code except 'i' uses the default left plate.
		if (xFontB.face == 'A') {
			// The plate middle is stretched by drawing imgTalk[5] once per pixel column. The ends,
			// imgTalk[3] and imgTalk[4], are drawn afterwards so they cover the strip's edges.
			for (int cTalkX = 0; cTalkX < 90; cTalkX++) {
				DC.DrawImage(g, imgTalk[5], DC.LCD_WIDTH - 55 + cTalkX - 40,
						DC.LCD_HEIGHT - 52, Graphics.BOTTOM | Graphics.LEFT);
			}
			DC.DrawImage(g, imgTalk[3], DC.LCD_WIDTH - 60 - 40,
					DC.LCD_HEIGHT - 52, Graphics.BOTTOM | Graphics.LEFT);
			DC.DrawImage(g, imgTalk[4], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
					Graphics.BOTTOM | Graphics.RIGHT);
		} else if (xFontB.face == 'K') {
			for (int cTalkX = 0; cTalkX < 120; cTalkX++) {
				DC.DrawImage(g, imgTalk[5], 5 + cTalkX, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.LEFT);
			}
			DC.DrawImage(g, imgTalk[3], 0, DC.LCD_HEIGHT - 52, Graphics.BOTTOM
					| Graphics.LEFT);
			DC.DrawImage(g, imgTalk[4], 130, DC.LCD_HEIGHT - 52, Graphics.BOTTOM
					| Graphics.RIGHT);
		} else if (xFontB.face != 'i') {
			for (int cTalkX = 0; cTalkX < 90; cTalkX++) {
				DC.DrawImage(g, imgTalk[5], 5 + cTalkX, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.LEFT);
			}
			DC.DrawImage(g, imgTalk[3], 0, DC.LCD_HEIGHT - 52, Graphics.BOTTOM
					| Graphics.LEFT);
			DC.DrawImage(g, imgTalk[4], 100, DC.LCD_HEIGHT - 52, Graphics.BOTTOM
					| Graphics.RIGHT);

		}
		// All name strings are drawn in black, set once here for every branch below.
		DC.SetColor(g, 0x0, 0x0, 0x0);
		if (xFontB.face == 'A') {
			// Face codes map to consecutive STR entries from 725 to 777. The portrait indices in
			// imgFace do not follow the same order, and some codes share a portrait; for example
			// 'J' and 'Q' both use 9, and 'L' and 'f' both use 10.
			DC.DrawString(g, STR[725], DC.LCD_WIDTH - 30 - 20,
					DC.LCD_HEIGHT - 70, Graphics.TOP | Graphics.HCENTER);
			DC.DrawImage(g, imgFace[0], 0, DC.LCD_HEIGHT - 52, Graphics.BOTTOM
					| Graphics.LEFT);
		} else if (xFontB.face == 'B') {
			DC.DrawString(g, STR[726], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			// Portraits are drawn only on screens wider than 176 pixels, since the right-anchored
			// face would otherwise overlap the text area.
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[1], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'C') {
			DC.DrawString(g, STR[727], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[3], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'D') {
			DC.DrawString(g, STR[728], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[2], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'E') {
			DC.DrawString(g, STR[729], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[4], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'F') {
			DC.DrawString(g, STR[730], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[5], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'G') {
			DC.DrawString(g, STR[731], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[11], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'H') {
			DC.DrawString(g, STR[732], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[6], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'I') {
			DC.DrawString(g, STR[733], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[8], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'J') {
			DC.DrawString(g, STR[734], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[9], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'K') {
			DC.DrawString(g, STR[735], 65, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[7], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'L') {
			DC.DrawString(g, STR[736], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[10], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'M') {
			DC.DrawString(g, STR[737], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'N') {
			DC.DrawString(g, STR[738], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'O') {
			DC.DrawString(g, STR[739], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'P') {
			DC.DrawString(g, STR[740], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'Q') {
			DC.DrawString(g, STR[741], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[9], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'R') {
			DC.DrawString(g, STR[742], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'S') {
			DC.DrawString(g, STR[743], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'T') {
			DC.DrawString(g, STR[744], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'U') {
			DC.DrawString(g, STR[745], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'V') {
			DC.DrawString(g, STR[746], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'W') {
			DC.DrawString(g, STR[747], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'X') {
			DC.DrawString(g, STR[748], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'Y') {
			DC.DrawString(g, STR[749], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[12], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'Z') {
			DC.DrawString(g, STR[750], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'a') {
			DC.DrawString(g, STR[751], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'b') {
			DC.DrawString(g, STR[752], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'c') {
			DC.DrawString(g, STR[753], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'd') {
			DC.DrawString(g, STR[754], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'e') {
			DC.DrawString(g, STR[755], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'f') {
			DC.DrawString(g, STR[756], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[10], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'g') {
			DC.DrawString(g, STR[757], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'h') {
			DC.DrawString(g, STR[758], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'j') {
			DC.DrawString(g, STR[759], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'k') {
			DC.DrawString(g, STR[760], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'l') {
			DC.DrawString(g, STR[761], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'm') {
			DC.DrawString(g, STR[762], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'n') {
			DC.DrawString(g, STR[763], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'o') {
			DC.DrawString(g, STR[764], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'p') {
			DC.DrawString(g, STR[765], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'q') {
			DC.DrawString(g, STR[766], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'r') {
			DC.DrawString(g, STR[767], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 's') {
			DC.DrawString(g, STR[768], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 't') {
			DC.DrawString(g, STR[769], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'u') {
			DC.DrawString(g, STR[770], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'v') {
			DC.DrawString(g, STR[771], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'w') {
			DC.DrawString(g, STR[772], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'x') {
			DC.DrawString(g, STR[773], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'y') {
			DC.DrawString(g, STR[774], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'z') {
			DC.DrawString(g, STR[775], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == '%') {
			DC.DrawString(g, STR[776], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == '*') {
			DC.DrawString(g, STR[777], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		}

	}

	/**
	 * Draws the talk box, then the face plate, then the bottom frame, and finally the text again
	 * on top. cursorOfTalk * 3 is passed with a step of 3, so each unit of the cursor reveals
	 * three steps' worth of text.
	 */
	public void paint_TalkingBox(Image imgFace[], String strTalk,
			int cursorOfTalk) {
		xFontB.tool_SetSpace(10, 10);
		xFontB.tool_DrawText2(g, 0, strTalk, 10, DC.LCD_HEIGHT - 46,
				cursorOfTalk * 3, 3);
		// Passing a null imgFace skips the name plate and portrait entirely.
		if (imgFace != null) {
			paint_TalkFace(imgFace);
		}
		// Stretches the bottom frame one pixel column at a time between the corner images, which
		// are drawn afterwards so they cover the strip's ends.
		for (int cTalkX = 0; cTalkX < DC.LCD_WIDTH - 10; cTalkX++) {
			DC.DrawImage(g, imgTalk[2], 5 + cTalkX, DC.LCD_HEIGHT,
					Graphics.BOTTOM | Graphics.LEFT);
		}
		DC.DrawImage(g, imgTalk[0], 0, DC.LCD_HEIGHT, Graphics.BOTTOM
				| Graphics.LEFT);
		DC.DrawImage(g, imgTalk[1], DC.LCD_WIDTH, DC.LCD_HEIGHT,
				Graphics.BOTTOM | Graphics.RIGHT);
		// The text is drawn a second time so that it sits above the frame images painted after the
		// first pass.
		xFontB.tool_DrawText2(g, 0, strTalk, 10, DC.LCD_HEIGHT - 46,
				cursorOfTalk * 3, 3);
	}

	/**
	 * Draws the popup base and its two mirrored clips. Every offset on the right side is measured
	 * from x + w, so the decoration stays symmetric for any width.
	 */
	public void paint_PopBase(int x, int y, int w, int h) {
		paint_PinkBase(x, y, w, h, true);
		// The inner yellow box is inset by 5 pixels on each side.
		paint_YellowBox(y + 5, w - 10, h - 10);
		DC.SetColor(g, 0xffffff);
		DC.FillRect(g, x + 21, y - 2, 9, 2);
		DC.FillRect(g, x + w - 31, y - 2, 9, 2);
		DC.SetColor(g, 0xff819c);
		DC.FillRect(g, x + 20, y + 5, 11, 2);
		DC.FillRect(g, x + w - 32, y + 5, 11, 2);
		DC.SetColor(g, 0x7a7a7a);
		DC.FillRect(g, x + 22, y - 1, 3, 7);
		DC.FillRect(g, x + 26, y - 1, 3, 7);
		DC.FillRect(g, x + w - 30, y - 1, 3, 7);
		DC.FillRect(g, x + w - 26, y - 1, 3, 7);
		DC.SetColor(g, 0xbbbbbb);
		DC.FillRect(g, x + 23, y, 1, 5);
		DC.FillRect(g, x + 27, y, 1, 5);
		DC.FillRect(g, x + w - 29, y, 1, 5);
		DC.FillRect(g, x + w - 25, y, 1, 5);
	}

	/**
	 * A two-choice popup. cursor must be 0 or 1: cursor 0 uses imgPopUp[2] and [1], and cursor 1
	 * uses [0] and [3]. Any other value indexes outside those images.
	 */
	public void paint_PopUp(String str, int width, int cursor) {
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		// The text is first drawn only to obtain the returned count. That count times 12, plus 80
		// for padding and buttons, gives the box height; a return of 3 gives 116. The base then
		// covers this first draw.
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 40, 0, 100) * 12 + 80;
		// Centres the box vertically. With a height of 116 the top is at LCD_VCENTER - 58.
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len);
		// This is the visible text pass, 20 pixels below the box top.
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);
		DC.SetColor(g, 255, 195, 195);
		// Four nested rectangles, each 4 pixels narrower on both sides, shade the highlight. It
		// moves 58 pixels per cursor step, matching the two buttons at HCENTER - 29 and HCENTER +
		// 29.
		DC.FillRect(g, DC.LCD_HCENTER - 55 + 58 * cursor, y + len - 36, 52, 20);
		DC.SetColor(g, 255, 167, 167);
		DC.FillRect(g, DC.LCD_HCENTER - 51 + 58 * cursor, y + len - 36, 44, 20);
		DC.SetColor(g, 255, 137, 137);
		DC.FillRect(g, DC.LCD_HCENTER - 47 + 58 * cursor, y + len - 36, 36, 20);
		DC.SetColor(g, 255, 120, 120);
		DC.FillRect(g, DC.LCD_HCENTER - 43 + 58 * cursor, y + len - 36, 28, 20);
		DC.DrawImage(g, imgPopUp[2 - cursor * 2], DC.LCD_HCENTER - 29, y + len
				- 26, Graphics.HCENTER | Graphics.VCENTER);
		DC.DrawImage(g, imgPopUp[cursor * 2 + 1], DC.LCD_HCENTER + 29, y + len
				- 26, Graphics.HCENTER | Graphics.VCENTER);

		// Resets the text margins that were set at the start, so later text is not indented by
		// this popup's layout.
		xFontB.tool_SetSpace(0, 0);
	}

	/**
	 * Draws the same popup box as paint_PopUp, but with no buttons.
	 */
	public void paint_PopUp_cyl(String str, int width, int cursor) {
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 40, 0, 100) * 12 + 80;
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len);
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);
	}

	/**
	 * Draws a popup with a single centred button image, imgPopUp[4].
	 */
	public void paint_PopUp(String str, int width) {
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 40, 0, 100) * 12 + 80;
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len);
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);

		DC.DrawImage(g, imgPopUp[4], DC.LCD_HCENTER, y + len - 33,
				Graphics.TOP | Graphics.HCENTER);

		xFontB.tool_SetSpace(0, 0);
	}

	/**
	 * The box is 12 pixels taller than the measured height, and both buttons are lowered by 20.
	 * imgPopUp[5] sits one imgPopUp[4] width to the right of centre.
	 */
	public void paint_PopUp_Net(String str, int width) {
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 40, 0, 100) * 12 + 80;
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len + 12);
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);
		DC.SetColor(g, 0, 0, 0);

		DC.DrawImage(g, imgPopUp[4], DC.LCD_HCENTER, y + len - 33 + 20,
				Graphics.TOP | Graphics.HCENTER);

		DC.DrawImage(g, imgPopUp[5], DC.LCD_HCENTER + imgPopUp[4].getWidth(),
				y + len - 33 + 20, Graphics.TOP | Graphics.HCENTER);

		xFontB.tool_SetSpace(0, 0);
	}

	/**
	 * Uses a fixed width of 128 with 60 pixels of padding; a return of 2 gives a height of 84.
	 */
	public void paint_PopUp(String str) {
		int width = 128;
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 20, 0, 100) * 12 + 60;
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len);
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);
		xFontB.tool_SetSpace(0, 0);
	}

	/**
	 * The same as paint_PopUp(String), except that the measuring pass is drawn 45 pixels above
	 * centre instead of 20; the visible text position is identical.
	 */
	public void paint_PopUp2(String str) {
		int width = 128;
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 45, 0, 100) * 12 + 60;
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len);
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);
		xFontB.tool_SetSpace(0, 0);
	}

	/**
	 * Draws an HH:MM clock. Hours and minutes are split into tens and units, so 9 appears as "09".
	 * Values above 99 would show only their last two digits in the units slot, with the tens slot
	 * receiving a larger value.
	 */
	public void paint_Watch(int x, int y) {
		DC.SetColor(g, 0x575757);
		// The grey rectangle is covered by two black ones that leave only its four corner pixels,
		// which gives the clock rounded corners.
		DC.FillRect(g, x, y, 35, 15);
		DC.SetColor(g, 0);
		DC.FillRect(g, x + 1, y, 33, 15);
		DC.FillRect(g, x, y + 1, 35, 13);
		tool_DrawNumber(x + 3, y + 4, 0, timeTodayHours / 10, imgNumber[2],
				false);
		tool_DrawNumber(x + 9, y + 4, 0, timeTodayHours % 10, imgNumber[2],
				false);
		tool_DrawNumber(x + 20, y + 4, 0, timeTodayMinutes / 10, imgNumber[2],
				false);
		tool_DrawNumber(x + 26, y + 4, 0, timeTodayMinutes % 10, imgNumber[2],
				false);
		// The colon blinks: it is shown for frames 0 to 4 of every 10-frame period of
		// frmMainGameTime and hidden for frames 5 to 9.
		if (frmMainGameTime % 10 < 5) {
			DC.SetColor(g, 0xffffff);
			DC.FillRect(g, x+17, y+3, 1, 3);
			DC.FillRect(g, x+17, y+9, 1, 3);
		}
	}
}
