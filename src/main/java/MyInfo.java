/*
 * Shows a four-tab status screen whose top tab is held in stateOfMyInfo (0 dress, 1 car, 2
 * inventory, 3 pet) and whose open sub-view is held in stateOfMyInfo2. keyPressed moves between
 * tabs with left and right, loading the images the new tab needs and dropping the rest. Confirm
 * opens a sub-view, for which process_CheckMyDress, process_CheckMyCar or process_CheckMyPet first
 * builds a list of owned indices; a second confirm applies the choice to gameCanvas status and
 * saves. The no-argument paint redraws everything each frame from these fields and gameCanvas
 * data, shifting DC.LCD_VCENTER for parts of the layout and restoring it before returning.
 * process_InitImage and process_InitValue must run before painting, and process_ReleaseValue lets
 * game time run again.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Screen mode driven by the canvas; all drawing goes through DC using the inherited graphics g and
 * the gameCanvas reference set in the constructor.
 */
public class MyInfo extends GameMode{
	 /**
	  * False while focus is on the inventory's three-button tab column, true while focus is on the
	  * item grid; arrow keys move the tab in the first case and cursorOfInventory in the second.
	  */
	 boolean notTab;							// 인벤토리창 에서 맨 처음 위치인지 아닌지 구별
	 /**
	  * Tab-specific arrays (imgCar, imgMiniCar, imgPetHouse, imgPet, and imgLogo after a tab
	  * change) are loaded only when their tab is entered and nulled when another tab is entered.
	  */
	 Image[]	imgMyInfo, imgCar, imgLogo, imgMiniCar, imgTalkBG, imgPetHouse, imgPet, imgItemIcon;
	 /**
	  * cursorOfMyInfo indexes myDress, myCar or myPet in the open sub-view; cursorOfInventory is a
	  * cell in a 7-column grid; cursorOfInventoryTab is 0 to 2; frameOfMyInfo counts paints.
	  */
	 int 		stateOfMyInfo, stateOfMyInfo2, frameOfMyInfo, cursorOfMyInfo, cursorOfInventory, cursorOfInventoryTab;
	 /**
	  * cursorOn[0] and cursorOn[1] flag the left and right arrows as pressed; the key handler sets
	  * them and the sub-view painters clear them after one drawn frame. myDress, myCar and myPet
	  * hold the owned slot indices in ascending order.
	  */
	 int[]		cursorOn, myDress, myCar, myPet;
	// ********** 상태값
	public final static int MYINFO_CHAR					= 0;
	public final static int MYINFO_CAR					= 1;
	public final static int MYINFO_INVENTORY			= 2;
	public final static int MYINFO_PET					= 3;
	/**
	 * Values for stateOfMyInfo2. Changing tabs onto the inventory sets MYINFO2_ITEM at once, so
	 * that tab is seen with ITEM rather than NOTHING.
	 */
	public final static int MYINFO2_NOTHING				= 0;
	public final static int MYINFO2_CAR					= 1;
	public final static int MYINFO2_DRESS				= 2;
	public final static int MYINFO2_ITEM				= 3;
	public final static int MYINFO2_PET					= 4;
	
	/**
	 * Indexed by month number 1 to 12; entry 0 is a zero pad so the month number indexes the table
	 * directly.
	 */
	final int[]		daysPerMonth				= { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

	MyInfo(GameCanvas gameCanvas)
	{
		// ********** 변수 기본값
		super.gameCanvas = gameCanvas;
		// Game time stays stopped for as long as this screen is up; process_ReleaseValue sets the
		// flag back to false.
		gameCanvas.isTimeStop	= true;
	}
	

	// ********** 메모리 확보
	public void process_InitImage()
	{
		// ********** 이미지
		imgMyInfo			= gameCanvas.tool_ImageLoad_Dat("myinfo", 14);
		// Only images needed by the starting tab and by every tab are loaded here; the car and pet
		// images are loaded by the tab-change keys.
		imgLogo				= gameCanvas.tool_ImageLoad_Dat("logo", 11);
		imgTalkBG			= gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
		imgItemIcon			= gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
	}
	public void process_InitValue()
	{
		// The screen always opens on tab 0 with no sub-view.
		stateOfMyInfo		= 0;
		stateOfMyInfo2		= 0;
		// Both arrow flags start at 0, so no arrow is drawn highlighted on the first frame.
		cursorOn			= new int[2];
	}
	// ********** 메모리 해제
	public void process_ReleaseImage()
	{
		// ********** 이미지
		imgMyInfo		= null;
		imgCar			= null;
		imgLogo			= null;
		imgMiniCar		= null;
		imgTalkBG		= null;
		imgItemIcon		= null;
	}
	public void process_ReleaseValue()
	{
		// ********** 변수
		cursorOn	= null;
		myDress		= null;
		myCar		= null;
		
		// Restores the flag set in the constructor so game time runs again after leaving the
		// screen.
		gameCanvas.isTimeStop	= false;
	}

	/**
	 * Nothing is saved on pause; loaded images and cursors stay as they are.
	 */
	public void process_PauseApp()
	{

	}

	public void process_ResumeApp()
	{
		
	}

	// ****************************************************************
	// ****************************************************************
	//		PAINT TOOL
	// ****************************************************************
	// ****************************************************************
	public void paint_RedBox(int x, int y, int width, int height)
	{
		// Draws three nested layers, each made of two overlapping rectangles (one one pixel
		// shorter at top and bottom, one one pixel narrower at each side) so every corner loses a
		// pixel. Each layer is inset one more pixel; for a 35x20 box the outer layer covers 35x18
		// and 33x20, the innermost 29x14 and 31x16.
		DC.SetColor(g, 0xc4, 0x00, 0x2a);
		DC.FillRect(g, x, y + 1, width, height - 2);
		DC.FillRect(g, x + 1, y, width - 2, height);
		DC.SetColor(g, 0xff, 0xdd, 0xe4);
		DC.FillRect(g, x + 1, y + 2, width - 2, height - 4);
		DC.FillRect(g, x + 2, y + 1, width - 4, height - 2);
		DC.SetColor(g, 0xff, 0x81, 0x9c);
		DC.FillRect(g, x + 2, y + 3, width - 4, height - 6);
		DC.FillRect(g, x + 3, y + 2, width - 6, height - 4);
	}
	/**
	 * Same layered shape, but widths shrink by one per step instead of two, so the layers step in
	 * from the left, top and bottom while the right edge is not inset; used as the highlight over
	 * the selected inventory tab button.
	 */
	public void paint_RedBox2(int x, int y, int width, int height)
	{
		DC.SetColor(g, 0xff, 0xbc, 0xc1);
		DC.FillRect(g, x, y + 1, width, height - 2);
		DC.FillRect(g, x + 1, y, width - 1, height);
		DC.SetColor(g, 0xff, 0x9a, 0xa1);
		DC.FillRect(g, x + 1, y + 2, width - 1, height - 4);
		DC.FillRect(g, x + 2, y + 1, width - 2, height - 2);
		DC.SetColor(g, 0xff, 0xbc, 0xc1);
		DC.FillRect(g, x + 2, y + 3, width - 1, height - 6);
		DC.FillRect(g, x + 3, y + 2, width - 2, height - 4);
	}
	
	// ****************************************************************
	// ****************************************************************
	//		PAINT
	// ****************************************************************
	// ****************************************************************
	public void paint()
	{
		// Trace output only when the debug level is 5.
		if(DM.DEBUG == 5)	System.out.println(" Myinfo paint() info1 "+stateOfMyInfo +" info2 "+stateOfMyInfo2);
		// Every case of both switches passes the same two labels, DM.STR[1] and an empty string,
		// so the soft keys read the same in all states.
		switch(stateOfMyInfo)
		{
		case(MYINFO_CHAR):			SetSoftKey(DM.STR[1], "");	break;
		case(MYINFO_CAR):			SetSoftKey(DM.STR[1], "");	break;
		case(MYINFO_INVENTORY):		SetSoftKey(DM.STR[1], "");	break;
		case(MYINFO_PET):			SetSoftKey(DM.STR[1], "");	break;
		}
		switch(stateOfMyInfo2)
		{
		case(MYINFO2_NOTHING):		SetSoftKey(DM.STR[1], "");	break;
		case(MYINFO2_CAR):			SetSoftKey(DM.STR[1], "");	break;
		case(MYINFO2_DRESS):		SetSoftKey(DM.STR[1], "");	break;
		case(MYINFO2_ITEM):			SetSoftKey(DM.STR[1], "");	break;
		case(MYINFO2_PET):			SetSoftKey(DM.STR[1], "");	break;
		}
		
		// Counts painted frames; its parity makes the inventory grid cursor blink.
		frameOfMyInfo++;
		// On screens shorter than 200 px the whole layout moves 13 px down; the matching
		// subtraction at the end of paint undoes it, so this method must not return early or the
		// offset would pile up each frame.
		if(DC.LCD_HEIGHT < 200)	DC.LCD_VCENTER += 13;
		// The background is drawn first so every later box lies on top of it.
		gameCanvas.paint_TalkBG(imgTalkBG);

		
		//***************************************************************************************************************
		// 가장 주 되는 Box 그리기
		//***************************************************************************************************************
		paint_RedBox(DC.LCD_HCENTER - 88 - 10, DC.LCD_VCENTER - 110, 196, 220);
		// 상위 4개의 selected 부분을 위한 Box 그리기
		for(int i = 0; i < 4; i++)
		{
			// Tab boxes are 35 px apart starting 70 px left of center, so tab i spans
			// HCENTER-70+35i to HCENTER-35+35i; tab 2 starts exactly at HCENTER.
			paint_RedBox(DC.LCD_HCENTER - 70 + 35 * i, DC.LCD_VCENTER - 105, 35, 20);
		}
		// 아바타를 그릴수 있는 Box그리기
		if(stateOfMyInfo == MYINFO_INVENTORY)
		{
			// The inventory tab gets a panel 190 px wide starting 95 px left of center; the other
			// tabs use 184 px from 92 px left, built from the same layered-rectangle pattern as
			// paint_RedBox2.
			DC.SetColor(g, 0xc4, 0x00, 0x2a);
			DC.FillRect(g, DC.LCD_HCENTER - 85 - 10, DC.LCD_VCENTER - 89 + 1, 190, 186);
			DC.FillRect(g, DC.LCD_HCENTER - 85 + 1 - 10, DC.LCD_VCENTER - 89, 188, 188);
			DC.SetColor(g, 0xff, 0xbc, 0xc1);
			DC.FillRect(g, DC.LCD_HCENTER - 85 + 1 - 10, DC.LCD_VCENTER - 89 + 2, 188, 184);
			DC.FillRect(g, DC.LCD_HCENTER - 85 + 2 - 10, DC.LCD_VCENTER - 89 + 1, 186, 186);
			DC.SetColor(g, 0xff, 0x9a, 0xa1);
			DC.FillRect(g, DC.LCD_HCENTER - 85 + 2 - 10, DC.LCD_VCENTER - 89 + 3, 186, 182);
			DC.FillRect(g, DC.LCD_HCENTER - 85 + 3 - 10, DC.LCD_VCENTER - 89 + 2, 184, 184);
			DC.SetColor(g, 0xff, 0xbc, 0xc1);
			DC.FillRect(g, DC.LCD_HCENTER - 85 + 3 - 10, DC.LCD_VCENTER - 89 + 4, 184, 180);
			DC.FillRect(g, DC.LCD_HCENTER - 85 + 4 - 10, DC.LCD_VCENTER - 89 + 3, 182, 182);
		}
		else
		{
			DC.SetColor(g, 0xc4, 0x00, 0x2a);
			// Panel for the dress, car and pet tabs.
			DC.FillRect(g, DC.LCD_HCENTER - 72 - 20, DC.LCD_VCENTER - 89 + 1, 184, 186);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 1 - 20, DC.LCD_VCENTER - 89, 182, 188);
			DC.SetColor(g, 0xff, 0xbc, 0xc1);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 1 - 20, DC.LCD_VCENTER - 89 + 2, 182, 184);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 2 - 20, DC.LCD_VCENTER - 89 + 1, 180, 186);
			DC.SetColor(g, 0xff, 0x9a, 0xa1);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 2 - 20, DC.LCD_VCENTER - 89 + 3, 180, 182);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 3 - 20, DC.LCD_VCENTER - 89 + 2, 178, 184);
			DC.SetColor(g, 0xff, 0xbc, 0xc1);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 3 - 20, DC.LCD_VCENTER - 89 + 4, 178, 180);
			DC.FillRect(g, DC.LCD_HCENTER - 72 + 4 - 20, DC.LCD_VCENTER - 89 + 3, 176, 182);
		}
		// 선택된 메뉴가 어디인지 알려주는 Box 칠해주기
		DC.SetColor(g, 0xff, 0xbc, 0xc1);
		// Uses the same 35 px step as the tab boxes, so the fill lands inside the selected tab's
		// box; with stateOfMyInfo 3 it starts at HCENTER+36.
		DC.FillRect(g, DC.LCD_HCENTER - 70 + 35 * stateOfMyInfo + 1, DC.LCD_VCENTER - 105 + 2, 33, 16);
		DC.FillRect(g, DC.LCD_HCENTER - 70 + 35 * stateOfMyInfo + 2, DC.LCD_VCENTER - 105 + 1, 31, 18);
		DC.SetColor(g, 0xff, 0x9a, 0xa1);
		DC.FillRect(g, DC.LCD_HCENTER - 70 + 35 * stateOfMyInfo + 2, DC.LCD_VCENTER - 105 + 3, 31, 16);
		DC.FillRect(g, DC.LCD_HCENTER - 70 + 35 * stateOfMyInfo + 3, DC.LCD_VCENTER - 105 + 2, 29, 16);
		DC.SetColor(g, 0xff, 0xbc, 0xc1);
		DC.FillRect(g, DC.LCD_HCENTER - 70 + 35 * stateOfMyInfo + 3, DC.LCD_VCENTER - 105 + 4, 29, 16);
		DC.FillRect(g, DC.LCD_HCENTER - 70 + 35 * stateOfMyInfo + 4, DC.LCD_VCENTER - 105 + 3, 27, 16);

		
		//***************************************************************************************************************
		// 제일 상위 4개 메뉴 그리기
		//***************************************************************************************************************
		for(int i = 0; i < 4; i++)
		{
			// 아이콘 그려주기
			if(i == stateOfMyInfo)	gameCanvas.tool_DrawClippedImage(imgMyInfo[0], DC.LCD_HCENTER - 65 + 35 * i, DC.LCD_VCENTER - 102, 100 + 26 * i, 0, 25, 13);	// 검정색 아이콘	: 선택된것
			else					gameCanvas.tool_DrawClippedImage(imgMyInfo[0], DC.LCD_HCENTER - 65 + 35 * i, DC.LCD_VCENTER - 102, 25 * i, 0, 25, 13);		// 붉은색 아이콘	: 선택안된것
		}

		// 아바타 정보를 알려주는 제일 밑 메뉴 그리기

		if(stateOfMyInfo == 1)	// 차
		{
			// Car tab; imgCar and imgMiniCar must have been loaded by the tab-change keys or by
			// process_ChangeCar before this branch runs.
			DC.DrawImage(g, imgMyInfo[5], DC.LCD_HCENTER, DC.LCD_VCENTER - 82, Graphics.HCENTER | Graphics.TOP);
			// Shows the first 79x73 region of the second frame of the current car's image set.
			gameCanvas.tool_DrawClippedImage(imgCar[1], DC.LCD_HCENTER - 15, DC.LCD_VCENTER - 19, 0, 0,  79, 73);	//차 그려주기
			DC.DrawImage(g, imgMyInfo[1], DC.LCD_HCENTER, DC.LCD_VCENTER + 76, Graphics.HCENTER | Graphics.BOTTOM);
			// imgMyInfo[13] sits one label-width to the right of the label image drawn just
			// before, so its position follows that image's width.
			DC.DrawImage(g, imgMyInfo[13], DC.LCD_HCENTER + imgMyInfo[1].getWidth(), DC.LCD_VCENTER + 76, Graphics.HCENTER | Graphics.BOTTOM);
			// The bottom panel is only drawn on screens taller than 200 px; shorter screens have
			// no room after the 13 px shift.
			if(DC.LCD_HEIGHT > 200)	paint_Money();
			// 사용자가 선택한 메뉴 Text 입력
			if(stateOfMyInfo2 == MYINFO2_CAR)
			{
				// The sub-view is painted last so it covers the tab content under it.
				paint_MyInfo2_Car();
			}
		}
		else if(stateOfMyInfo == 0)	// 옷
		{
			// Dress tab; the yellow panel is 128x144 and starts 83 px above center.
			gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 83, 128, 144);
			// Moves the center up 11 px for the outfit picture and status block; it is added back
			// right after, so offsets in between are relative to the raised center.
			DC.LCD_VCENTER -= 11;
			// nowDress selects a 39 px column of the icon strip, e.g. nowDress 3 starts at x 117.
			gameCanvas.tool_DrawClippedImage(imgItemIcon[0], DC.LCD_HCENTER - 58, DC.LCD_VCENTER - 50, gameCanvas.nowDress * 39, 0, 39, 80);	//옷 그려주기
			
			//오른쪽 옷 스테이터스
			{
				DC.SetColor(g, 0, 0, 0);
				// Eight rows 15 px apart pair the labels DM.STR[581] to [588] with
				// statusOfSelly[0] to [7].
				for(int i = 0; i < 8; i++)
				{
					DC.DrawString(g, DM.STR[581+i], DC.LCD_HCENTER - 5, DC.LCD_VCENTER - 65 + 15*i, Graphics.LEFT | Graphics.TOP);
					gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 46, DC.LCD_VCENTER - 64 + 15*i, 8, gameCanvas.statusOfSelly[i], gameCanvas.imgNumber[0], false);
				}
				DC.DrawString(g, DM.STR[473], DC.LCD_HCENTER - 55 - 6, DC.LCD_VCENTER + 56, Graphics.LEFT | Graphics.TOP);
				// statusOfSelly[8] is drawn as a ninth number row, 15*8 px below the first, and
				// also as the bar below it.
				gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 46, DC.LCD_VCENTER - 64 + 15*8, 8, gameCanvas.statusOfSelly[8], gameCanvas.imgNumber[0], false);
				DC.SetColor(g, 234, 215, 160);
				DC.FillRect(g, DC.LCD_HCENTER - 34, DC.LCD_VCENTER + 55, 70, 11);
				// The bar fills statusOfSelly[8]*70/100 one-pixel columns of a 70 px track, with
				// the column image chosen by thresholds below 50, below 80, else; a value of 65
				// draws 45 columns of imgMyInfo[9].
				for(int i = 0; i < gameCanvas.statusOfSelly[8] * 70 / 100; i++)
				{
					if(gameCanvas.statusOfSelly[8] < 50)
						DC.DrawImage(g, imgMyInfo[8], DC.LCD_HCENTER - 34 + i, DC.LCD_VCENTER + 57, Graphics.LEFT | Graphics.TOP);
					else if(gameCanvas.statusOfSelly[8] < 80)
						DC.DrawImage(g, imgMyInfo[9], DC.LCD_HCENTER - 34 + i, DC.LCD_VCENTER + 57, Graphics.LEFT | Graphics.TOP);
					else
						DC.DrawImage(g, imgMyInfo[10], DC.LCD_HCENTER - 34 + i, DC.LCD_VCENTER + 57, Graphics.LEFT | Graphics.TOP);
				}
			}
			DC.LCD_VCENTER += 11;
			// Drawn after the center is restored, so it lines up with the car and pet tab labels.
			DC.DrawImage(g, imgMyInfo[2], DC.LCD_HCENTER, DC.LCD_VCENTER + 76, Graphics.HCENTER | Graphics.BOTTOM);
			DC.DrawImage(g, imgMyInfo[13], DC.LCD_HCENTER + imgMyInfo[2].getWidth(), DC.LCD_VCENTER + 76, Graphics.HCENTER | Graphics.BOTTOM);
			if(DC.LCD_HEIGHT > 200)	paint_Money();
			// 사용자가 선택한 메뉴 Text 입력
			if(stateOfMyInfo2 == MYINFO2_DRESS)
			{
				paint_MyInfo2_Dress();
			}
		}
		else if(stateOfMyInfo == 2)	// 가방
		{	// 좌측 , 상단 ^ 이미지 출력
			// Three tab buttons for the inventory, 22 px apart vertically, to the left of the item
			// grid.
			paint_RedBox(DC.LCD_HCENTER - 80, DC.LCD_VCENTER + 20 - 94, 33, 21);
			paint_RedBox(DC.LCD_HCENTER - 80, DC.LCD_VCENTER + 20 - 72, 33, 21);
			paint_RedBox(DC.LCD_HCENTER - 80, DC.LCD_VCENTER + 20 - 50, 33, 21);

			//***************************************************************************************************************
			// 상단 중앙 메뉴 그리기
			//***************************************************************************************************************
			DC.SetColor(g, 0xc4, 0x00, 0x2a);
			// Layered panel behind the item grid, using the same four-layer pattern as the other
			// panels.
			DC.FillRect(g, DC.LCD_HCENTER - 52, DC.LCD_VCENTER + 20 - 98 + 1, 133, 77);
			DC.FillRect(g, DC.LCD_HCENTER - 52 + 1, DC.LCD_VCENTER + 20 - 98, 131, 79);
			DC.SetColor(g, 0xff, 0xbc, 0xc1);
			DC.FillRect(g, DC.LCD_HCENTER - 52 + 1, DC.LCD_VCENTER + 20 - 98 + 2, 131, 75);
			DC.FillRect(g, DC.LCD_HCENTER - 52 + 2, DC.LCD_VCENTER + 20 - 98 + 1, 129, 77);
			DC.SetColor(g, 0xff, 0x9a, 0xa1);
			DC.FillRect(g, DC.LCD_HCENTER - 52 + 2, DC.LCD_VCENTER + 20 - 98 + 3, 129, 73);
			DC.FillRect(g, DC.LCD_HCENTER - 52 + 3, DC.LCD_VCENTER + 20 - 98 + 2, 127, 75);
			DC.SetColor(g, 0xff, 0xbc, 0xc1);
			DC.FillRect(g, DC.LCD_HCENTER - 52 + 3, DC.LCD_VCENTER + 20 - 98 + 4, 127, 71);
			DC.FillRect(g, DC.LCD_HCENTER - 52 + 4, DC.LCD_VCENTER + 20 - 98 + 3, 125, 73);
			
			// Strip at top right that holds the item name and count; the two lower yellow boxes
			// hold the description text.
			gameCanvas.paint_YellowBox2(DC.LCD_HCENTER + 14, DC.LCD_VCENTER + 20 - 94, 123, 17);
			gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 10 + 3, 180, 18);

			gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 10 + 22, 180, 37);
			// Only on screens taller than 200 px, as in the other tabs.
			if(DC.LCD_HEIGHT > 200)	paint_Money();
			
			// cursor 커서 내용 추가
			paint_RedBox2(DC.LCD_HCENTER - 79, DC.LCD_VCENTER - 93 + 20 + 22 * cursorOfInventoryTab, 29, 19);

			// 마켓(상), 아템(중), 장비(하) 아이콘
			for(int i = 0; i < 3; i++)
			{
				// The selected button uses a 26 px wide icon taken from x 66+26i; unselected ones
				// use a 22 px icon from x 22i.
				if(i == cursorOfInventoryTab)	gameCanvas.tool_DrawClippedImage(imgMyInfo[11], DC.LCD_HCENTER - 76, DC.LCD_VCENTER - 90 + 20 + 22 * i, 66 + i * 26, 0, 26, 13);
				else							gameCanvas.tool_DrawClippedImage(imgMyInfo[11], DC.LCD_HCENTER - 76, DC.LCD_VCENTER - 90 + 20 + 22 * i, i * 22, 0, 22, 13);
			}

			//***************************************************************************************************************
			// 아이템 선택 커서 표시
			//***************************************************************************************************************
			if(notTab)
			{
				// Alternates color on even and odd paints, so the grid cursor blinks once per
				// frame.
				if(frameOfMyInfo%2 == 0)	DC.SetColor(g, 0xFF9200);
				else						DC.SetColor(g, 0xC4002A);
				// The grid has 7 columns of 18 px; cursorOfInventory 9 gives column 2, row 1, so
				// the cell starts 36 px right and 18 px below the first cell.
				DC.FillRect(g, DC.LCD_HCENTER - 49 + 18 * (cursorOfInventory % 7), DC.LCD_VCENTER - 76 + 20 + 18 * (cursorOfInventory/7), 20, 18);
				DC.FillRect(g, DC.LCD_HCENTER - 48 + 18 * (cursorOfInventory % 7), DC.LCD_VCENTER - 77 + 20 + 18 * (cursorOfInventory/7), 18, 20);
			}
			//***************************************************************************************************************
			// 하단 텍스트부분 쓰기
			//***************************************************************************************************************
			gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 73 - 10, DC.LCD_HCENTER - 73 - 10);
			// Draws a fixed 7x9 glyph from imgNumber[1] just left of the count drawn in each tab
			// branch.
			gameCanvas.tool_DrawClippedImage(gameCanvas.imgNumber[1], DC.LCD_HCENTER + 47, DC.LCD_VCENTER + 20 - 90, 14, 0, 7, 9);
			//***************************************************************************************************************
			// 마켓 부분
			//***************************************************************************************************************
			if(cursorOfInventoryTab == 0)				// market
			{
				// martItem is read at the cursor position, so cursorOfInventory must stay below 18
				// on this tab, which the key handler keeps.
				gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 67, DC.LCD_VCENTER + 20 - 90, 10, gameCanvas.martItem[cursorOfInventory], gameCanvas.imgNumber[0], false);
				DC.SetColor(g, 0, 0, 0);
				// Cell 17 takes its name from DM.STR[589] instead of the 410+index run.
				if(cursorOfInventory == 17)	DC.DrawString(g, DM.STR[589], DC.LCD_HCENTER + 15, DC.LCD_VCENTER + 20 - 91, Graphics.HCENTER | Graphics.TOP);
				else						DC.DrawString(g, DM.STR[410 + cursorOfInventory], DC.LCD_HCENTER + 15, DC.LCD_VCENTER + 20 - 91, Graphics.HCENTER | Graphics.TOP);
				// Two description lines per market item, from runs starting at DM.STR[590] and
				// DM.STR[608].
				gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[590 + cursorOfInventory], DC.LCD_HCENTER - 73 -10, DC.LCD_VCENTER + 10 + 7);
				gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[608 + cursorOfInventory], DC.LCD_HCENTER - 73 -10, DC.LCD_VCENTER + 10 + 28);
				// 18 icons of 16 px, taken from x 16*i of imgItemIcon[1], laid out in the same
				// 7-column grid two pixels inside each cursor cell.
				for(int i = 0; i < 18; i++)
				{	// Small Version 16 형태 출력
					gameCanvas.tool_DrawClippedImage(imgItemIcon[1], DC.LCD_HCENTER - 47 + 18 * (i % 7), DC.LCD_VCENTER + 20 - 75 + 18 * (i / 7), 16 * i, 0, 16, 16);
				}
			}
			//***************************************************************************************************************
			// 아템 부분
			//***************************************************************************************************************
			else if(cursorOfInventoryTab == 1)	// item
			{
				DC.SetColor(g, 0, 0, 0);
				// The 21 cells split into 11 food items (0 to 10, petFoodItem) and 10 gift items
				// (11 to 20, petGiftItem at index-11); cursor 13 reads petGiftItem[2] and
				// DM.STR[260].
				if(cursorOfInventory < 11)
				{
					gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 67, DC.LCD_VCENTER + 20 - 90, 10, gameCanvas.petFoodItem[cursorOfInventory], gameCanvas.imgNumber[0], false);
					DC.DrawString(g, DM.STR[247 + cursorOfInventory], DC.LCD_HCENTER + 15, DC.LCD_VCENTER + 20 - 91, Graphics.HCENTER | Graphics.TOP);
					DC.DrawString(g, DM.STR[474], DC.LCD_HCENTER -73 - 10, DC.LCD_VCENTER + 10 + 7, Graphics.LEFT | Graphics.TOP);
				}
				else
				{
					gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 67, DC.LCD_VCENTER + 20 - 90, 10, gameCanvas.petGiftItem[cursorOfInventory - 11], gameCanvas.imgNumber[0], false);
					DC.DrawString(g, DM.STR[258 + cursorOfInventory - 11], DC.LCD_HCENTER + 15, DC.LCD_VCENTER + 20 - 91, Graphics.HCENTER | Graphics.TOP);
					DC.DrawString(g, DM.STR[475], DC.LCD_HCENTER -73 - 10, DC.LCD_VCENTER + 10 + 7, Graphics.LEFT | Graphics.TOP);
				}
				// All 21 icons come from the first 21 16-px frames of imgItemIcon[2].
				for(int i = 0; i < 21; i++)
				{	// Small Version 16 형태 출력
					gameCanvas.tool_DrawClippedImage(imgItemIcon[2], DC.LCD_HCENTER - 47 + 18 * (i % 7), DC.LCD_VCENTER + 20 - 75 + 18 * (i / 7), 16 * i, 0, 16, 16);
				}
				// One description string per cell, from DM.STR[223] onward.
				gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[223 + cursorOfInventory], DC.LCD_HCENTER -73 - 10, DC.LCD_VCENTER + 36);
			}
			//***************************************************************************************************************
			// 장비 부분
			//***************************************************************************************************************
			else if(cursorOfInventoryTab == 2)	// 장비 및 기타
			{
				DC.SetColor(g, 0, 0, 0);
				// The third tab has only three cells, each read from petCureItem.
				gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 67, DC.LCD_VCENTER + 20 - 90, 10, gameCanvas.petCureItem[cursorOfInventory], gameCanvas.imgNumber[0], false);
				DC.DrawString(g, DM.STR[268 + cursorOfInventory], DC.LCD_HCENTER + 15, DC.LCD_VCENTER + 20 - 91, Graphics.HCENTER | Graphics.TOP);
				// Cells 0 and 1 get their own caption; every other cell shares DM.STR[202].
				if(cursorOfInventory == 0) DC.DrawString(g, DM.STR[200], DC.LCD_HCENTER -73 - 10, DC.LCD_VCENTER + 10 + 7, Graphics.LEFT | Graphics.TOP);
				else if(cursorOfInventory == 1) DC.DrawString(g, DM.STR[201], DC.LCD_HCENTER -73 - 10, DC.LCD_VCENTER + 10 + 7, Graphics.LEFT | Graphics.TOP);
				else DC.DrawString(g, DM.STR[202], DC.LCD_HCENTER -73 - 10, DC.LCD_VCENTER + 10 + 7, Graphics.LEFT | Graphics.TOP);
					
				// The three icons continue imgItemIcon[2] at x 336, which is 21*16, the frames
				// after the 21 item icons.
				for(int i = 0; i < 3; i++)
				{	// Small Version 16 형태 출력
					gameCanvas.tool_DrawClippedImage(imgItemIcon[2], DC.LCD_HCENTER - 47 + 18 * (i % 7), DC.LCD_VCENTER + 20 - 75, 336 + 16 * i, 0, 16, 16);
				}
				// Descriptions for the three cells start at DM.STR[244].
				gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[244 + cursorOfInventory], DC.LCD_HCENTER -73 - 10, DC.LCD_VCENTER + 36);
			}
		}
		else if(stateOfMyInfo == 3)	// 팻
		{
			// Pet tab; picture panel plus imgPetHouse[0], both depending on images loaded when the
			// tab was entered.
			gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 83, 128, 144);
			DC.DrawImage(g, imgPetHouse[0], DC.LCD_HCENTER, DC.LCD_VCENTER - 78, Graphics.HCENTER | Graphics.TOP);
			// The true branch is empty; only when no pet is held at nowPet is the DM.STR[383] text
			// drawn in the picture area.
			if(gameCanvas.petOn[gameCanvas.nowPet] != null)	;
			else	//	팻입양안되었을경우
			{
				gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 50, DC.LCD_HCENTER - 50);
				gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[383], DC.LCD_HCENTER - 50, DC.LCD_VCENTER - 50);
			}
			// Background for three 69x11 bar tracks, 14 px apart, to the right of the row labels.
			DC.SetColor(g, 255, 247, 222);
			DC.FillRect(g, DC.LCD_HCENTER - 53, DC.LCD_VCENTER + 2, 105, 43);
			// Row labels are 34 px wide slices of imgPetHouse[1], one per bar row.
			gameCanvas.tool_DrawClippedImage(imgPetHouse[1], DC.LCD_HCENTER - 52, DC.LCD_VCENTER + 9 - 6,  0, 0, 34, imgPetHouse[1].getHeight());
			gameCanvas.tool_DrawClippedImage(imgPetHouse[1], DC.LCD_HCENTER - 52, DC.LCD_VCENTER + 9 + 14 - 6,  34, 0, 34, imgPetHouse[1].getHeight());
			gameCanvas.tool_DrawClippedImage(imgPetHouse[1], DC.LCD_HCENTER - 52, DC.LCD_VCENTER + 9 + 28 - 6,  68, 0, 34, imgPetHouse[1].getHeight());
			DC.SetColor(g, 239, 215, 165);
			for(int i = 0; i < 3; i++)
				DC.FillRect(g, DC.LCD_HCENTER - 17, DC.LCD_VCENTER + 4 + 14 * i, 69, 11);
			
			if(gameCanvas.petOn[gameCanvas.nowPet] != null)
			{
				// Bar length is health*69/100 columns of one pixel; the column image is x 0 above
				// 80, x 1 above 50, x 2 otherwise. Health 60 draws 41 columns from x 1.
				for(int i = 0; i < gameCanvas.petOn[gameCanvas.nowPet].getHealth() * 69 / 100; i++)
				{
					if(gameCanvas.petOn[gameCanvas.nowPet].getHealth() > 80)
						gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 17 + i, DC.LCD_VCENTER + 6, 0, 0, 1, imgPetHouse[3].getHeight());
					else if(gameCanvas.petOn[gameCanvas.nowPet].getHealth() > 50)
						gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 17 + i, DC.LCD_VCENTER + 6, 1, 0, 1, imgPetHouse[3].getHeight());
					else
						gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 17 + i, DC.LCD_VCENTER + 6, 2, 0, 1, imgPetHouse[3].getHeight());
				}
				
				// Same rule for friendship on the second row, 14 px lower.
				for(int i = 0; i < gameCanvas.petOn[gameCanvas.nowPet].getFriendShip() * 69 / 100; i++)
				{
					if(gameCanvas.petOn[gameCanvas.nowPet].getFriendShip() > 80)
						gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 17 + i, DC.LCD_VCENTER + 20, 0, 0, 1, imgPetHouse[3].getHeight());
					else if(gameCanvas.petOn[gameCanvas.nowPet].getFriendShip() > 50)
						gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 17 + i, DC.LCD_VCENTER + 20, 1, 0, 1, imgPetHouse[3].getHeight());
					else
						gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 17 + i, DC.LCD_VCENTER + 20, 2, 0, 1, imgPetHouse[3].getHeight());
				}
				
				// Same rule for hunger on the third row.
				for(int i = 0; i < gameCanvas.petOn[gameCanvas.nowPet].getHungry() * 69 / 100; i++)
				{
					if(gameCanvas.petOn[gameCanvas.nowPet].getHungry() > 80)
						gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 17 + i, DC.LCD_VCENTER + 34, 0, 0, 1, imgPetHouse[3].getHeight());
					else if(gameCanvas.petOn[gameCanvas.nowPet].getHungry() > 50)
						gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 17 + i, DC.LCD_VCENTER + 34, 1, 0, 1, imgPetHouse[3].getHeight());
					else
						gameCanvas.tool_DrawClippedImage(imgPetHouse[3], DC.LCD_HCENTER - 17 + i, DC.LCD_VCENTER + 34, 2, 0, 1, imgPetHouse[3].getHeight());
				}
				
				DC.SetColor(g, 0, 0, 0);
				// The raw values are printed as percentages centered over each bar.
				DC.DrawString(g, gameCanvas.petOn[gameCanvas.nowPet].getHealth() +"%"  , DC.LCD_HCENTER, DC.LCD_VCENTER + 4 , Graphics.HCENTER | Graphics.TOP);
				DC.DrawString(g, gameCanvas.petOn[gameCanvas.nowPet].getFriendShip() +"%", DC.LCD_HCENTER, DC.LCD_VCENTER + 18, Graphics.HCENTER | Graphics.TOP);
				DC.DrawString(g, gameCanvas.petOn[gameCanvas.nowPet].getHungry() +"%", DC.LCD_HCENTER, DC.LCD_VCENTER + 32, Graphics.HCENTER | Graphics.TOP);
				
				// State 1 replaces the pet picture with the DM.STR[384] text.
				if(gameCanvas.petOn[gameCanvas.nowPet].getState() == 1)//1이아닌값 잠수탔을때는 1이값
				{
					gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 50, DC.LCD_HCENTER - 50);
					gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[384], DC.LCD_HCENTER - 50, DC.LCD_VCENTER - 50);
				}
				else
				{
					// imgPet holds 20 images, 0 to 9 from "pet" and 10 to 19 from "pet1", so level
					// 1 uses the first set and level 2 the second; nowPet 4 at level 2 picks image
					// 14.
					DC.DrawImage(g, imgPet[gameCanvas.nowPet + (gameCanvas.petOn[gameCanvas.nowPet].getLevel()-1)*10], DC.LCD_HCENTER, DC.LCD_VCENTER - 36, Graphics.HCENTER | Graphics.VCENTER);
				}

				DC.SetColor(g, 0, 0, 0);
				// Text from getState2 is drawn under the bars.
				DC.DrawString(g, gameCanvas.petOn[gameCanvas.nowPet].getState2(), DC.LCD_HCENTER, DC.LCD_VCENTER + 47, Graphics.HCENTER | Graphics.TOP);
				// Hint icons are 17 px frames chosen by getState()-2, so state 2 shows the first
				// frame.
				gameCanvas.tool_DrawClippedImage(imgPetHouse[4], DC.LCD_HCENTER - 50, DC.LCD_VCENTER - 70, 17*(gameCanvas.petOn[gameCanvas.nowPet].getState()-2), 0, 17, 16);		// 펫의 간식힌트 표시
				// The label images at the bottom are only drawn when a pet exists.
				DC.DrawImage(g, imgMyInfo[12], DC.LCD_HCENTER, DC.LCD_VCENTER + 76, Graphics.HCENTER | Graphics.BOTTOM);
				DC.DrawImage(g, imgMyInfo[13], DC.LCD_HCENTER + imgMyInfo[12].getWidth(), DC.LCD_VCENTER + 76, Graphics.HCENTER | Graphics.BOTTOM);
			}	
			if(DC.LCD_HEIGHT > 200)	paint_Money();
			// 사용자가 선택한 메뉴 Text 입력
			if(stateOfMyInfo2 == MYINFO2_PET)
			{
				// The pet list sub-view opens only if process_CheckMyPet ran, which the confirm
				// key does only when a pet is held.
				paint_MyInfo2_Pet();
			}
		}
		// Undoes the 13 px shift from the top of paint.
		if(DC.LCD_HEIGHT < 200)	DC.LCD_VCENTER -= 13;
	} 
	public void paint_Money()
	{
		// Bottom panel, 168x17, 78 px below center, with the DM.STR[185] label on its left.
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 78, 168, 17);
		DC.SetColor(g, 0, 0, 0);
		DC.DrawString(g, DM.STR[185], DC.LCD_HCENTER - 60, DC.LCD_VCENTER + 81, Graphics.LEFT | Graphics.TOP);
		// Positive amounts go through the last-argument-true path with digit group marks; zero and
		// negative amounts are drawn plain, right-aligned further right.
		if(gameCanvas.dataMyMoney > 0)
		{
			gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 25, DC.LCD_VCENTER + 82, 7, gameCanvas.dataMyMoney, gameCanvas.imgNumber[0], true);
			// One mark is added left of the thousands group when the amount exceeds 999 and a
			// second one left of the millions group above 999999; 1500 gets one mark.
			if(gameCanvas.dataMyMoney > 999)				gameCanvas.tool_DrawClippedImage(gameCanvas.imgNumber[1], DC.LCD_HCENTER + 7, DC.LCD_VCENTER + 82, 31, 0, 3, 9);
			if(gameCanvas.dataMyMoney > 999999)			gameCanvas.tool_DrawClippedImage(gameCanvas.imgNumber[1], DC.LCD_HCENTER - 18, DC.LCD_VCENTER + 82, 31, 0, 3, 9);
		}
		else	gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 50, DC.LCD_VCENTER + 82, 7, gameCanvas.dataMyMoney, gameCanvas.imgNumber[0], false);
	}
	
	/**
	 * Requires myDress from process_CheckMyDress and cursorOfMyInfo within it; everything is
	 * indexed by myDress[cursorOfMyInfo], the owned slot number.
	 */
	public void paint_MyInfo2_Dress()
	{
		paint_MyInfo2BG();
		DC.SetColor(g, 0, 0, 0);		// 옷 텍스트 표시
		// Name from DM.STR[626+slot]; the description below comes from DM.STR[637+slot] and the
		// bottom line from DM.STR[800+slot].
		DC.DrawString(g, DM.STR[626 + myDress[cursorOfMyInfo]], DC.LCD_HCENTER, DC.LCD_VCENTER - 72, Graphics.HCENTER | Graphics.TOP);
		DC.DrawImage(g, imgMyInfo[2], DC.LCD_HCENTER, DC.LCD_VCENTER + 70, Graphics.HCENTER | Graphics.TOP);
		DC.DrawImage(g, imgMyInfo[13], DC.LCD_HCENTER + imgMyInfo[2].getWidth(), DC.LCD_VCENTER + 70, Graphics.HCENTER | Graphics.TOP);
		// imgLogo is loaded at init and whenever tab 0 is re-entered, which is the only tab that
		// opens this view.
		DC.DrawImage(g, imgLogo[myDress[cursorOfMyInfo]], DC.LCD_HCENTER - 20, DC.LCD_VCENTER - 34, Graphics.HCENTER | Graphics.VCENTER);// 좌측 로고
		// Takes a 39x34 part of the slot's column in the icon strip, starting 30 px down.
		gameCanvas.tool_DrawClippedImage(imgItemIcon[0], DC.LCD_HCENTER + 19, DC.LCD_VCENTER - 50, myDress[cursorOfMyInfo] * 39, 30, 39, 34);	// 옷 이미지 우측
		gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 75 - 10, DC.LCD_HCENTER - 75 - 10);
		gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[637 + myDress[cursorOfMyInfo]], DC.LCD_HCENTER -75 -10, DC.LCD_VCENTER - 4);


		// imgMyInfo[4] holds four 11 px arrow frames: the left arrow uses x 0 or 22 and the right
		// x 11 or 33, with cursorOn choosing the pressed look.
		gameCanvas.tool_DrawClippedImage(imgMyInfo[4], DC.LCD_HCENTER - 70, DC.LCD_VCENTER - 39, 22 * cursorOn[0], 0, 11, 12);// 좌 화살표
		gameCanvas.tool_DrawClippedImage(imgMyInfo[4], DC.LCD_HCENTER + 59, DC.LCD_VCENTER - 39, 11 + 22 * cursorOn[1], 0, 11, 12);// 우 화살표
		// Clearing the flags right after drawing means the pressed arrow shows for one frame after
		// each key press.
		cursorOn[0] = 0;
		cursorOn[1] = 0;
		DC.DrawString(g, DM.STR[800 + myDress[cursorOfMyInfo]], DC.LCD_HCENTER, DC.LCD_VCENTER + 41, Graphics.HCENTER | Graphics.TOP);
	}
	/**
	 * Pet list view; cursorOfMyInfo indexes myPet, whose entries are petOn slot numbers.
	 */
	public void paint_MyInfo2_Pet()
	{
		DC.SetColor(g, 0xc4, 0x00, 0x2a);
		// Same layered background as paint_MyInfo2BG, but with the yellow boxes used by the car
		// view.
		DC.FillRect(g, DC.LCD_HCENTER - 88 - 10, DC.LCD_VCENTER + 31 - 110 + 1, 196, 169);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 1 - 10, DC.LCD_VCENTER + 31 - 110, 194, 171);
		DC.SetColor(g, 0xff, 0xdd, 0xe4);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 1 - 10, DC.LCD_VCENTER + 31 - 110 + 2, 194, 167);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 2 - 10, DC.LCD_VCENTER + 31 - 110 + 1, 192, 169);
		DC.SetColor(g, 0xff, 0x81, 0x9c);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 2 - 10, DC.LCD_VCENTER + 31 - 110 + 3, 192, 165);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 3 - 10, DC.LCD_VCENTER + 31 - 110 + 2, 190, 167);
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 75, 128, 17);
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 56, 182, 46);
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 9, 182, 18);
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 10, 182, 54);
		DC.SetColor(g, 0, 0, 0);
		// Name from DM.STR[291+slot].
		DC.DrawString(g, DM.STR[291 + myPet[cursorOfMyInfo]], DC.LCD_HCENTER, DC.LCD_VCENTER - 72, Graphics.HCENTER | Graphics.TOP);
		DC.DrawImage(g, imgMyInfo[12], DC.LCD_HCENTER, DC.LCD_VCENTER + 70, Graphics.HCENTER | Graphics.TOP);
		DC.DrawImage(g, imgMyInfo[13], DC.LCD_HCENTER + imgMyInfo[12].getWidth(), DC.LCD_VCENTER + 70, Graphics.HCENTER | Graphics.TOP);
		// Clips to a 34 px high strip so only the top of the pet image shows; the full-screen clip
		// is restored right after so later drawing is not cut.
		DC.SetClip(g, 0, DC.LCD_VCENTER - 50, DC.LCD_WIDTH, 34);
		DC.DrawImage(g, imgPet[myPet[cursorOfMyInfo]], DC.LCD_HCENTER, DC.LCD_VCENTER - 50, Graphics.HCENTER | Graphics.TOP);
		DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
		gameCanvas.tool_DrawClippedImage(imgMyInfo[4], DC.LCD_HCENTER - 70, DC.LCD_VCENTER - 39, 22 * cursorOn[0], 0, 11, 12);// 좌 화살표
		gameCanvas.tool_DrawClippedImage(imgMyInfo[4], DC.LCD_HCENTER + 59, DC.LCD_VCENTER - 39, 11 + 22 * cursorOn[1], 0, 11, 12);// 우 화살표
		cursorOn[0] = 0;
		cursorOn[1] = 0;
		gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER -75 -10, DC.LCD_HCENTER -75 -10);
		// Level line; petOn is indexed by the slot number stored in myPet, the same index
		// process_CheckMyPet found non-null.
		gameCanvas.xFontB.tool_DrawText3(g, 0, DM.STR[476] + " " + gameCanvas.petOn[myPet[cursorOfMyInfo]].getLevel() + DM.STR[213], DC.LCD_HCENTER -75 -10, DC.LCD_VCENTER - 5);
		// Description from DM.STR[271+slot].
		gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[271 + myPet[cursorOfMyInfo]], DC.LCD_HCENTER -75 -10, DC.LCD_VCENTER + 15);
	}
	
	/**
	 * Car list view; cursorOfMyInfo indexes myCar, built by process_CheckMyCar.
	 */
	public void paint_MyInfo2_Car()
	{
		DC.SetColor(g, 0xc4, 0x00, 0x2a);
		DC.FillRect(g, DC.LCD_HCENTER - 88 - 10, DC.LCD_VCENTER + 31 - 110 + 1, 196, 169);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 1 - 10, DC.LCD_VCENTER + 31 - 110, 194, 171);
		DC.SetColor(g, 0xff, 0xdd, 0xe4);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 1 - 10, DC.LCD_VCENTER + 31 - 110 + 2, 194, 167);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 2 - 10, DC.LCD_VCENTER + 31 - 110 + 1, 192, 169);
		DC.SetColor(g, 0xff, 0x81, 0x9c);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 2 - 10, DC.LCD_VCENTER + 31 - 110 + 3, 192, 165);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 3 - 10, DC.LCD_VCENTER + 31 - 110 + 2, 190, 167);
		
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 75, 128, 17);
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 56, 182, 46);
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 9, 182, 18);
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 10, 182, 54);
		
		DC.SetColor(g, 0, 0, 0);
		// Name from DM.STR[650+car].
		DC.DrawString(g, DM.STR[650 + myCar[cursorOfMyInfo]], DC.LCD_HCENTER, DC.LCD_VCENTER - 72, Graphics.HCENTER | Graphics.TOP);
		DC.DrawImage(g, imgMyInfo[1], DC.LCD_HCENTER, DC.LCD_VCENTER + 70, Graphics.HCENTER | Graphics.TOP);
		DC.DrawImage(g, imgMyInfo[13], DC.LCD_HCENTER + imgMyInfo[1].getWidth(), DC.LCD_VCENTER + 70, Graphics.HCENTER | Graphics.TOP);
		// imgMiniCar has 11 entries, matching the 11 slots that process_CheckMyCar scans.
		DC.DrawImage(g, imgMiniCar[myCar[cursorOfMyInfo]], DC.LCD_HCENTER, DC.LCD_VCENTER - 32, Graphics.HCENTER | Graphics.VCENTER);// 차 사진
		gameCanvas.tool_DrawClippedImage(imgMyInfo[4], DC.LCD_HCENTER - 70, DC.LCD_VCENTER - 39, 22 * cursorOn[0], 0, 11, 12);
		gameCanvas.tool_DrawClippedImage(imgMyInfo[4], DC.LCD_HCENTER + 59, DC.LCD_VCENTER - 39, 11 + 22 * cursorOn[1], 0, 11, 12);
		cursorOn[0] = 0;
		cursorOn[1] = 0;
		gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 75 - 10, DC.LCD_HCENTER - 75 - 10);
		// 설명 글씨를 옆으로 흘려서 출력하고 끝나면 처음부터 다시
		gameCanvas.xFontB.tool_DrawText3(g, 0, DM.STR[661 + myCar[cursorOfMyInfo]], DC.LCD_HCENTER - 75 - 10 - GameCanvas.mainFrame*2, DC.LCD_VCENTER - 5);
		// Once the offset passes the string's length, mainFrame is set to -70, so the text starts
		// again 140 px to the right.
		if(GameCanvas.mainFrame*2 > GameCanvas.tool_GetStrLen(DM.STR[661 + myCar[cursorOfMyInfo]]))	GameCanvas.mainFrame = -70;
		
		// Two detail lines per car, at DM.STR[672+2*car] and the next index; car 3 uses 678 and
		// 679.
		DC.DrawString(g, DM.STR[672 + myCar[cursorOfMyInfo] * 2], DC.LCD_HCENTER - 63 - 10 - 10, DC.LCD_VCENTER + 15, Graphics.LEFT | Graphics.TOP);
		DC.DrawString(g, DM.STR[672 + myCar[cursorOfMyInfo] * 2 + 1], DC.LCD_HCENTER - 63 - 10 - 10, DC.LCD_VCENTER + 31, Graphics.LEFT | Graphics.TOP);
		// Speed is read from gameCanvas.carSpeed for the shown car.
		DC.DrawString(g, DM.STR[477] + gameCanvas.carSpeed[myCar[cursorOfMyInfo]], DC.LCD_HCENTER - 63 - 10 - 10, DC.LCD_VCENTER + 43 + 5, Graphics.LEFT | Graphics.TOP);
	}
	
	/**
	 * Background shared by the dress view: layered red panel plus four yellow boxes, the last two
	 * 36 px high, unlike the pet and car views.
	 */
	public void paint_MyInfo2BG()
	{
		DC.SetColor(g, 0xc4, 0x00, 0x2a);
		DC.FillRect(g, DC.LCD_HCENTER - 88 - 10, DC.LCD_VCENTER + 31 - 110 + 1, 196, 169);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 1 - 10, DC.LCD_VCENTER + 31 - 110, 194, 171);
		DC.SetColor(g, 0xff, 0xdd, 0xe4);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 1 - 10, DC.LCD_VCENTER + 31 - 110 + 2, 194, 167);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 2 - 10, DC.LCD_VCENTER + 31 - 110 + 1, 192, 169);
		DC.SetColor(g, 0xff, 0x81, 0x9c);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 2 - 10, DC.LCD_VCENTER + 31 - 110 + 3, 192, 165);
		DC.FillRect(g, DC.LCD_HCENTER - 88 + 3 - 10, DC.LCD_VCENTER + 31 - 110 + 2, 190, 167);
		
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 75, 128, 17);
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 56, 182, 46);
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 9, 182, 36);
		gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 28, 182, 36);
	}
	/**
	 * Two passes over the 10 petOn slots: the first counts non-null entries so myPet can be sized
	 * exactly, the second stores their slot numbers in ascending order. With pets in slots 1 and
	 * 4, myPet becomes {1, 4}.
	 */
	public void process_CheckMyPet()
	{
		if(DM.DEBUG != 0)	System.out.println("---------- MyInfo.process_CheckMyPet() Start stateOfMyInfo2 : " + stateOfMyInfo2);
		int howMany = 0;
		for(int i = 0; i < 10; i++)
		{
			if(gameCanvas.petOn[i] != null)
				howMany++;
		}
		myPet = new int[howMany];
		howMany = 0;
		for(int i = 0; i < 10; i++)
		{
			if(gameCanvas.petOn[i] != null)
			{
				myPet[howMany] = i;
				howMany++;
			}
		}
		// Setting the sub-view state last means paint never sees MYINFO2_PET before myPet is
		// built.
		stateOfMyInfo2 = MYINFO2_PET;
		if(DM.DEBUG != 0)	System.out.println("---------- MyInfo.process_CheckMyPet() End stateOfMyInfo2 : " + stateOfMyInfo2);
	}
	/**
	 * Same two-pass scan over 11 dressOn flags; myDress ends with one entry per true flag, in slot
	 * order.
	 */
	public void process_CheckMyDress()
	{
		int howMany = 0;
		for(int i = 0; i < 11;i++)
		{
			if(gameCanvas.dressOn[i] == true)
				howMany++;
		}
		myDress = new int[howMany];
		howMany = 0;
		for(int i = 0; i < 11; i++)
		{
			if(gameCanvas.dressOn[i] == true)
			{
				myDress[howMany] = i;
				howMany++;
			}
		}
		// The state changes only after myDress is filled.
		stateOfMyInfo2 = MYINFO2_DRESS;
	}
	/**
	 * Same two-pass scan over 11 carOn flags, filling myCar with the owned car slots.
	 */
	public void process_CheckMyCar()
	{
		int howMany = 0;
		for(int i = 0; i < 11;i++)
		{
			if(gameCanvas.carOn[i] == true)
				howMany++;
		}
		myCar = new int[howMany];
		howMany = 0;
		for(int i = 0; i < 11; i++)
		{
			if(gameCanvas.carOn[i] == true)
			{
				myCar[howMany] = i;
				howMany++;
			}
		}
		// The state changes only after myCar is filled.
		stateOfMyInfo2 = MYINFO2_CAR;
	}
	// ****************************************************************
	// ****************************************************************
	//		EVENT
	// ****************************************************************
	// ****************************************************************
	public void pointerPressed(int x, int y)
	{
	}
	public void pointerReleased(int x, int y)
	{
	}
	/**
	 * Key codes below zero are the device's soft, select and arrow keys; 50, 52, 53, 54 and 56 are
	 * the number keys 2, 4, 5, 6 and 8. Each branch first checks stateOfMyInfo2, so the same key
	 * acts on tabs, lists or the inventory grid.
	 */
	public void keyPressed(int keyCode)
	{
		// State trace only when debugging is on.
		if(DM.DEBUG != 0)
		{
			System.out.print(">>>>> GAME_MYINFO ");
			switch(stateOfMyInfo)
			{
			case MYINFO_CHAR:		System.out.print("stateOfMyInfo : MYINFO_CHAR");			break;
			case MYINFO_CAR:		System.out.print("stateOfMyInfo : MYINFO_CAR");			break;
			case MYINFO_INVENTORY:	System.out.print("stateOfMyInfo : MYINFO_INVENTORY");	break;
			case MYINFO_PET:		System.out.print("stateOfMyInfo : MYINFO_PET");			break;
			}
			switch(stateOfMyInfo2)
			{
			case MYINFO2_NOTHING:	System.out.println("  stateOfMyInfo2 : MYINFO2_NOTHING");	break;
			case MYINFO2_CAR:		System.out.println("  stateOfMyInfo2 : MYINFO2_CAR");		break;
			case MYINFO2_DRESS:		System.out.println("  stateOfMyInfo2 : MYINFO2_DRESS");		break;
			case MYINFO2_ITEM:		System.out.println("  stateOfMyInfo2 : MYINFO2_ITEM   notTab : " + notTab);		break;
			case MYINFO2_PET:		System.out.println("  stateOfMyInfo2 : MYINFO2_PET");		break;
			}
		}
		switch(keyCode)
		{
			// ********** 상위 메뉴로 이동한다.
		case -7:	// 우측 소프트키
			// With no sub-view open, back leaves the screen for the saved earlier state. In the
			// inventory, the first back moves focus from the grid to the tab column and the second
			// leaves the screen; other sub-views just close.
			if(stateOfMyInfo2 == MYINFO2_NOTHING)	gameCanvas.setState(gameCanvas.stateBeforeMyInfo);
			else
			{
				if(stateOfMyInfo2 == MYINFO2_ITEM && notTab)
				{
					notTab = false;
				}
				else if(stateOfMyInfo2 == MYINFO2_ITEM && !notTab)
				{
					gameCanvas.setState(gameCanvas.stateBeforeMyInfo);
				}
				else	stateOfMyInfo2 = MYINFO2_NOTHING;
			}
			break;

			// ********** 선택된 메뉴로 이동한다.
		case -5:	// 확인키
		case 53:	// 5번키
			// With no sub-view open, confirm opens the one matching the current tab; the inventory
			// tab only sets ITEM.
			if(stateOfMyInfo2 == MYINFO2_NOTHING)//>>>>> MYINFO_CHAR
			{
				if(stateOfMyInfo == 1)
				{
					// Resets the description scroll so the first car shown starts from the same
					// place.
					GameCanvas.mainFrame = -10;
					process_CheckMyCar();
				}
				else if(stateOfMyInfo == 0)
					process_CheckMyDress();
				else if(stateOfMyInfo == 2)
					stateOfMyInfo2 = MYINFO2_ITEM;
				else if(stateOfMyInfo == 3)	// 팻 선택했다면
				{
					// The pet list is only opened when a pet is held at nowPet, which also ensures
					// myPet will have at least one entry.
					if(gameCanvas.petOn[gameCanvas.nowPet] != null)
					{
						process_CheckMyPet();
					}
				}	
			}
			else if(stateOfMyInfo2 == MYINFO2_CAR)//>>>>> 차 메뉴 선택 차 장착
			{
				// Status is adjusted before process_Save, so the save holds the new car and its
				// stat changes.
				process_ChangeCar(myCar[cursorOfMyInfo]);
				stateOfMyInfo2 = MYINFO2_NOTHING;
				if(DM.DEBUG == 88)	System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 39");
				gameCanvas.process_Save();
			}
			else if(stateOfMyInfo2 == MYINFO2_DRESS)//>>>>> MYINFO_DRESS : 옷입기
			{
				// Same order for the outfit: apply the stat change, close the view, then save.
				process_ChangeDress(myDress[cursorOfMyInfo]);
				stateOfMyInfo2 = MYINFO2_NOTHING;
				if(DM.DEBUG == 88)	System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 40");
				gameCanvas.process_Save();
			}
			else if(stateOfMyInfo2 == MYINFO2_ITEM)//>>>>> MYINFO2_ITEM : 인벤토리
			{
				// Confirm in the inventory only moves focus into the grid; it does nothing once
				// the grid has focus.
				if(!notTab)	notTab = true;
			}
			else if(stateOfMyInfo2 == MYINFO2_PET)//>>>>> MYINFO2_PET : 펫
			{
				// Choosing a pet just sets nowPet to the chosen slot, then saves.
				gameCanvas.nowPet = myPet[cursorOfMyInfo];
				stateOfMyInfo2 = MYINFO2_NOTHING;
				if(DM.DEBUG == 88)	System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 41");
				gameCanvas.process_Save();
			}
			
			break;
			
			// ********** 다음메뉴 이동 , 좌우 이동
		case -4:	// 오른쪽
		case 54:	// 6번키
			if(stateOfMyInfo2 == MYINFO2_NOTHING)//>>>>> 인벤토리 오른쪽 버튼 클릭
			{
				// Wraps from tab 3 to tab 0.
				stateOfMyInfo = (stateOfMyInfo + 1) % 4;
				// Each tab's images are loaded on arrival and nulled on leaving, with System.gc
				// asking to reclaim the dropped arrays.
				if(stateOfMyInfo == 3)
				{
					// Pet images are loaded as two 10-image sets copied into one 20-entry array so
					// level can offset the index by 10.
					imgPetHouse = gameCanvas.tool_ImageLoad_Dat("pethouse", 5);
					imgPet = new Image[20];
					Image[] tempImg = gameCanvas.tool_ImageLoad_Dat("pet", 10);
					for(int i = 0; i < 10; i++)	imgPet[i] = tempImg[i];
					tempImg = gameCanvas.tool_ImageLoad_Dat("pet1", 10);
					for(int i = 0; i < 10; i++)	imgPet[10 + i] = tempImg[i];
				}
				else
				{
					imgPetHouse		= null;
					imgPet			= null;
					System.gc();
				}
				if(stateOfMyInfo == 0)
				{
					imgLogo			= gameCanvas.tool_ImageLoad_Dat("logo", 11);
				}
				else
				{
					imgLogo			= null;
					System.gc();
				}
				if(stateOfMyInfo == 1)
				{
					// The car image set is chosen by name from nowCar, e.g. "car2" for car 2.
					imgCar			= gameCanvas.tool_ImageLoad_Dat("car" + gameCanvas.nowCar, 4);
					imgMiniCar		= gameCanvas.tool_ImageLoad_Dat("minicar", 11);
				}
				else
				{
					imgCar			= null;
					imgMiniCar		= null;
					System.gc();
				}
				// ********** 인벤토리 처음 들어간다고 인식시키기
				if(stateOfMyInfo == MYINFO_INVENTORY)
				{
					// Entering the inventory opens ITEM at once with focus on the first tab
					// button, so the ITEM branches below handle all further keys there.
					stateOfMyInfo2 		= MYINFO2_ITEM;
					cursorOfInventoryTab= 0;
					notTab				= false;
				}
				// Each tab change resets the list cursor so it cannot point past a list built for
				// another tab.
				cursorOfMyInfo	= 0;
			}
			else if(stateOfMyInfo2 == MYINFO2_PET)//>>>>> 펫
			{
				// Wraps to the first entry, e.g. cursor 2 of 3 goes to 0.
				cursorOfMyInfo = (cursorOfMyInfo + 1) % myPet.length;
				// Marks the right arrow as pressed for the next painted frame.
				cursorOn[1] = 1;
			}
			else if(stateOfMyInfo2 == MYINFO2_DRESS)//>>>>> 옷
			{
				cursorOfMyInfo = (cursorOfMyInfo + 1) % myDress.length;
				cursorOn[1] = 1;
			}
			else if(stateOfMyInfo2 == MYINFO2_CAR)//>>>>> 차
			{
				cursorOfMyInfo = (cursorOfMyInfo + 1) % myCar.length;
				cursorOn[1] = 1;
				// Restarts the description scroll for the newly shown car.
				GameCanvas.mainFrame = -10;
			}
			else if(stateOfMyInfo2 == MYINFO2_ITEM)//>>>>> 인벤토리
			{
				if(notTab)
				{
					if(cursorOfInventoryTab == 0)
					{
						// Each tab wraps over its own cell count: 18 market cells, 21 items, 3
						// equipment cells.
						cursorOfInventory = (cursorOfInventory + 1) % 18;
					}
					else if(cursorOfInventoryTab == 1)
					{
						cursorOfInventory = (cursorOfInventory + 1) % 21;
					}
					else if(cursorOfInventoryTab == 2)
					{
						cursorOfInventory = (cursorOfInventory + 1) % 3;
					}
				}
				else
				{
					// Right from the tab column leaves the inventory for the pet tab, loading its
					// images the same way the tab-change branch does and closing any sub-view.
					stateOfMyInfo = MYINFO_PET;
					stateOfMyInfo2 = MYINFO2_NOTHING;
					imgPetHouse = gameCanvas.tool_ImageLoad_Dat("pethouse", 5);
					imgPet = new Image[20];
					Image[] tempImg = gameCanvas.tool_ImageLoad_Dat("pet", 10);
					for(int i = 0; i < 10; i++)	imgPet[i] = tempImg[i];
					tempImg = gameCanvas.tool_ImageLoad_Dat("pet1", 10);
					for(int i = 0; i < 10; i++)	imgPet[10 + i] = tempImg[i];
					cursorOfMyInfo = 0;
				}
			}
			break;
			// ********** 이전메누 이동 , 좌우 이동
		case -3:	// 왼쪽
		case 52:	// 4번키
			if(stateOfMyInfo2 == MYINFO2_NOTHING)//>>>>> 인벤토리 왼쪽 버튼 클릭
			{
				// Adding 3 modulo 4 steps back one tab with wrap, e.g. tab 0 goes to tab 3.
				stateOfMyInfo = (stateOfMyInfo + 3) % 4;
				if(stateOfMyInfo == 3)
				{
					imgPetHouse = gameCanvas.tool_ImageLoad_Dat("pethouse", 5);
					imgPet = new Image[20];
					Image[] tempImg = gameCanvas.tool_ImageLoad_Dat("pet", 10);
					for(int i = 0; i < 10; i++)	imgPet[i] = tempImg[i];
					tempImg = gameCanvas.tool_ImageLoad_Dat("pet1", 10);
					for(int i = 0; i < 10; i++)	imgPet[10 + i] = tempImg[i];
				}
				else
				{
					// Pet images are dropped when moving left off the pet tab.
					imgPetHouse		= null;
					imgPet			= null;
				}
				
				if(stateOfMyInfo == 0)
				{
					imgLogo			= gameCanvas.tool_ImageLoad_Dat("logo", 11);
				}
				else
				{
					imgLogo			= null;
					System.gc();
				}
				
				if(stateOfMyInfo == 1)
				{
					imgCar			= gameCanvas.tool_ImageLoad_Dat("car" + gameCanvas.nowCar, 4);
					imgMiniCar		= gameCanvas.tool_ImageLoad_Dat("minicar", 11);
				}
				else
				{
					imgCar			= null;
					imgMiniCar		= null;
					System.gc();
				}
				
				if(stateOfMyInfo == MYINFO_INVENTORY)
				{
					stateOfMyInfo2 		= MYINFO2_ITEM;
					cursorOfInventoryTab= 0;
					notTab				= false;
				}
				cursorOfMyInfo	= 0;
			}
			else if(stateOfMyInfo2 == MYINFO2_PET)//>>>>> 펫
			{
				// Adding length-1 modulo length steps back one entry with wrap, e.g. 0 of 3 goes
				// to 2.
				cursorOfMyInfo = (cursorOfMyInfo + (myPet.length - 1)) % myPet.length;
				// Marks the left arrow as pressed for the next painted frame.
				cursorOn[0] = 1;
			}
			else if(stateOfMyInfo2 == MYINFO2_DRESS)//>>>>> 옷
			{
				cursorOfMyInfo = (cursorOfMyInfo + (myDress.length - 1)) % myDress.length;
				cursorOn[0] = 1;
			}
			else if(stateOfMyInfo2 == MYINFO2_CAR)//>>>>> 차
			{
				cursorOfMyInfo = (cursorOfMyInfo + (myCar.length - 1)) % myCar.length;
				cursorOn[0] = 1;
				// Restarts the description scroll for the newly shown car.
				GameCanvas.mainFrame = -10;
			}
			else if(stateOfMyInfo2 == MYINFO2_ITEM)//>>>>> 인벤토리
			{
				if(notTab)
				{
					if(cursorOfInventoryTab == 0)
					{
						// Adding count-1 modulo the tab's count steps back one cell with wrap.
						cursorOfInventory = (cursorOfInventory + 17) % 18;
					}
					else if(cursorOfInventoryTab == 1)
					{
						cursorOfInventory = (cursorOfInventory + 20) % 21;	//	3줄
					}
					else if(cursorOfInventoryTab == 2)
					{
						cursorOfInventory = (cursorOfInventory + 2) % 3;	//	한줄
					}
				}
				else
				{
					// Left from the tab column leaves the inventory for the car tab, loading its
					// images.
					stateOfMyInfo = 1;
					stateOfMyInfo2 = MYINFO2_NOTHING;
					imgCar			= gameCanvas.tool_ImageLoad_Dat("car" + gameCanvas.nowCar, 4);
					imgMiniCar		= gameCanvas.tool_ImageLoad_Dat("minicar", 11);
					cursorOfMyInfo = 0;
				}
			}
			break;
			// ********** 상하 이동
		case -2:	// 아래
		case 56:	// 8번키
			if(stateOfMyInfo2 == MYINFO2_ITEM)//>>>>> 인벤토리 아래 버튼 클릭
			{
				if(!notTab)
				{
					// Without grid focus, down cycles the tab buttons and resets the cell so it
					// fits the new tab's count.
					cursorOfInventoryTab = (cursorOfInventoryTab + 1) % 3;
					cursorOfInventory = 0;
				}
				else
				{
					if(cursorOfInventoryTab == 0)
					{
						// Adding 7 modulo 21 moves down one row of the 7x3 grid and wraps to the
						// top; the market has only 18 cells, so 18 to 20 clamp to 17. Cell 12
						// becomes 19, clamped to 17; cell 16 wraps to 2.
						cursorOfInventory = (cursorOfInventory + 7) % 21;
						if(cursorOfInventory >= 18)	cursorOfInventory = 17;
					}
					else if(cursorOfInventoryTab == 1)
					{
						// The item tab fills all 21 cells, so no clamp is needed; the equipment
						// tab has a single row and ignores down.
						cursorOfInventory = (cursorOfInventory + 7) % 21;
					}
				}
			}
			
			break;
		case -1:	// 위
		case 50:	// 2번키
			if(stateOfMyInfo2 == MYINFO2_ITEM)
			{
				if(!notTab)
				{
					// Adding 2 modulo 3 cycles the tab buttons upward.
					cursorOfInventoryTab = (cursorOfInventoryTab + 2) % 3;
					cursorOfInventory = 0;
				}
				else
				{
					if(cursorOfInventoryTab == 0)
					{
						// Adding 14 modulo 21 moves up one row with wrap to the bottom, again
						// clamped for the 18-cell market; cell 3 becomes 17 and cell 5 becomes 19,
						// clamped to 17.
						cursorOfInventory = (cursorOfInventory + 14) % 21;
						if(cursorOfInventory >= 18)	cursorOfInventory = 17;
					}
					else if(cursorOfInventoryTab == 1)
					{
						cursorOfInventory = (cursorOfInventory + 14) % 21;
					}
				}
			}
			break;
		}
	}
	/**
	 * Statuses 6 and 7 each carry the worn slot number as a bonus, so changing outfit subtracts
	 * the old slot and adds the new; going from slot 2 to 5 raises both by 3. This relies on
	 * statusOfSelly already including the current nowDress.
	 */
	public void process_ChangeDress(int index)
	{
		System.out.println("----------- gameCanvas.statusOfSelly[GameCanvas.STATUS_CHARM] " + gameCanvas.statusOfSelly[6] + " gameCanvas.nowDress; " + gameCanvas.nowDress + " index " + index);
		// 현재 입은 옷을 스테이터스에서 빼줌
		gameCanvas.statusOfSelly[6] -= gameCanvas.nowDress;
		gameCanvas.statusOfSelly[7] -= gameCanvas.nowDress;
		// 새로 입는 옷을 스테이터스에 더해줌
		gameCanvas.statusOfSelly[6] += index;
		gameCanvas.statusOfSelly[7] += index;
		// 새로 입은 옷 저장
		gameCanvas.nowDress = index;
	}
	/**
	 * Car n adds n to status 3, 2n to statuses 4 and 7, and n-5 to status 5 for n of 6 or more;
	 * the old car's bonus is removed and the new one's added. Going from car 7 to car 9 adds 2, 4,
	 * 2 and 4 to statuses 3, 4, 5 and 7. Car 0 and numbers outside 1 to 10 match no case and
	 * change nothing.
	 */
	public void process_ChangeCar(int index)
	{
		// ********** 스태이터스 계산
		switch(gameCanvas.nowCar)	// 기존 차 해제
		{
		case 1:
			gameCanvas.statusOfSelly[3]--;
			gameCanvas.statusOfSelly[4]-=2;
			gameCanvas.statusOfSelly[7]-=2;
			break;
		case 2:
			gameCanvas.statusOfSelly[3]-=2;
			gameCanvas.statusOfSelly[4]-=4;
			gameCanvas.statusOfSelly[7]-=4;
			break;
		case 3:
			gameCanvas.statusOfSelly[3]-=3;
			gameCanvas.statusOfSelly[4]-=6;
			gameCanvas.statusOfSelly[7]-=6;
			break;
		case 4:
			gameCanvas.statusOfSelly[3]-=4;
			gameCanvas.statusOfSelly[4]-=8;
			gameCanvas.statusOfSelly[7]-=8;
			break;
		case 5:
			gameCanvas.statusOfSelly[3]-=5;
			gameCanvas.statusOfSelly[4]-=10;
			gameCanvas.statusOfSelly[7]-=10;
			break;
		case 6:
			gameCanvas.statusOfSelly[3]-=6;
			gameCanvas.statusOfSelly[4]-=12;
			gameCanvas.statusOfSelly[5]-=1;
			gameCanvas.statusOfSelly[7]-=12;
			break;
		case 7:
			gameCanvas.statusOfSelly[3]-=7;
			gameCanvas.statusOfSelly[4]-=14;
			gameCanvas.statusOfSelly[5]-=2;
			gameCanvas.statusOfSelly[7]-=14;
			break;
		case 8:
			gameCanvas.statusOfSelly[3]-=8;
			gameCanvas.statusOfSelly[4]-=16;
			gameCanvas.statusOfSelly[5]-=3;
			gameCanvas.statusOfSelly[7]-=16;
			break;
		case 9:
			gameCanvas.statusOfSelly[3]-=9;
			gameCanvas.statusOfSelly[4]-=18;
			gameCanvas.statusOfSelly[5]-=4;
			gameCanvas.statusOfSelly[7]-=18;
			break;
		case 10:
			gameCanvas.statusOfSelly[3]-=10;
			gameCanvas.statusOfSelly[4]-=20;
			gameCanvas.statusOfSelly[5]-=5;
			gameCanvas.statusOfSelly[7]-=20;
			break;
		}
		// Applied after the old car's bonus is removed, so swapping to the same car leaves the
		// status unchanged.
		switch(index)
		{
		case 1:
			gameCanvas.statusOfSelly[3]++;
			gameCanvas.statusOfSelly[4]+=2;
			gameCanvas.statusOfSelly[7]+=2;
			break;
		case 2:
			gameCanvas.statusOfSelly[3]+=2;
			gameCanvas.statusOfSelly[4]+=4;
			gameCanvas.statusOfSelly[7]+=4;
			break;
		case 3:
			gameCanvas.statusOfSelly[3]+=3;
			gameCanvas.statusOfSelly[4]+=6;
			gameCanvas.statusOfSelly[7]+=6;
			break;
		case 4:
			gameCanvas.statusOfSelly[3]+=4;
			gameCanvas.statusOfSelly[4]+=8;
			gameCanvas.statusOfSelly[7]+=8;
			break;
		case 5:
			gameCanvas.statusOfSelly[3]+=5;
			gameCanvas.statusOfSelly[4]+=10;
			gameCanvas.statusOfSelly[7]+=10;
			break;
		case 6:
			gameCanvas.statusOfSelly[3]+=6;
			gameCanvas.statusOfSelly[4]+=12;
			gameCanvas.statusOfSelly[5]++;
			gameCanvas.statusOfSelly[7]+=12;
			break;
		case 7:
			gameCanvas.statusOfSelly[3]+=7;
			gameCanvas.statusOfSelly[4]+=14;
			gameCanvas.statusOfSelly[5]+=2;
			gameCanvas.statusOfSelly[7]+=14;
			break;
		case 8:
			gameCanvas.statusOfSelly[3]+=8;
			gameCanvas.statusOfSelly[4]+=16;
			gameCanvas.statusOfSelly[5]+=3;
			gameCanvas.statusOfSelly[7]+=16;
			break;
		case 9:
			gameCanvas.statusOfSelly[3]+=9;
			gameCanvas.statusOfSelly[4]+=18;
			gameCanvas.statusOfSelly[5]+=4;
			gameCanvas.statusOfSelly[7]+=18;
			
			break;
		case 10:
			gameCanvas.statusOfSelly[3]+=10;
			gameCanvas.statusOfSelly[4]+=20;
			gameCanvas.statusOfSelly[5]+=5;
			gameCanvas.statusOfSelly[7]+=20;
			break;
		}
		// nowCar is updated only after both switches, because the first switch reads the old
		// value.
		gameCanvas.nowCar = index;
		// Reloads the car image set so the car tab shows the new car as soon as the sub-view
		// closes.
		imgCar			= gameCanvas.tool_ImageLoad_Dat("car" + gameCanvas.nowCar, 4);
	}
	public void keyReleased(int keyCode)
	{
	}

	/**
	 * Empty; this screen draws through the no-argument paint above.
	 */
	protected void paint(Graphics graphics)
	{
	}

}
