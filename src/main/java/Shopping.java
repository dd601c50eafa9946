/*
 * Runs an in-game shop screen with five views, picked by stateOfShopping: a main menu, a ten-item
 * dress list, a ten-item car list, a three-tab mart of stackable items and a ten-entry pet list.
 * keyPressed moves the selection cursors, opens and closes the dialog kept in popUp, charges
 * gameCanvas.dataMyMoney or gameCanvas.dataMyKong (chosen by isKong), records ownership flags or
 * item counts on gameCanvas, and calls process_Save after commits. paint reads the same fields and
 * redraws the whole screen, so a key's effect shows on the next repaint. process_InitValue and
 * process_InitImage must run before paint or keyPressed, since both index cursorOn and the image
 * arrays; the release methods null them again.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Shopping extends GameMode{


	/**
	 * When true, prices come from the Kong tables and payment from gameCanvas.dataMyKong instead
	 * of dataMyMoney; stepping back to the menu with -7 resets it to false, and a pet bought from
	 * dialog 7 forces it true.
	 */
	boolean isKong;
	/**
	 * 0 means no dialog. keyPressed treats 1, 2, 4, 9, 10 and 11 as messages closed by any key,
	 * and 3, 5, 6, 7 and 8 as dialogs that take a choice; 5 is the quantity picker drawn inside
	 * this class.
	 */
	int popUp;//弹窗类型
	/**
	 * Incremented once per paint call; paint_ShoppingMart uses its parity to blink the grid cursor
	 * between two colours.
	 */
	int frameOfShopping;
	/**
	 * Index 0..9 into the dress or car tables, kept in range by the % 10 wraps in keyPressed;
	 * ownership flags and pictures use it plus one.
	 */
	int cursorOfShopping;//服装或者汽车的类别
	/**
	 * Main-menu choice 0..3; key 53 maps it to the dress, car, mart and pet sections in that
	 * order.
	 */
	int cursorOfShopping2;//桌面光标的位置
	/**
	 * Index within the current mart tab: 0..17 on tab 0, 0..20 on tab 1 (foods then gifts), 0..2
	 * on tab 2; reset to 0 whenever the tab changes.
	 */
	int cursorOfMart;//百货的类别
	/**
	 * Holds one of the SHOPPING_ constants; paint and keyPressed both branch on it.
	 */
	int stateOfShopping ;
	/**
	 * 0 selects the left button, 1 the right; keyPressed toggles it with (x + 1) % 2, and the
	 * key-53 purchase branches buy only when it is 0.
	 */
	int cursorOfConfirm;//确认框光标
	/**
	 * Amount picked in dialog 5; the -1 and -2 handlers wrap it so that the held count plus the
	 * amount stays at or below 99, and it is reset to 0 when the dialog opens or the grid cursor
	 * moves.
	 */
	int countOfConfirm;//百货数量
	int cursorOfPet;
	/**
	 * Pet index 0..9, wrapped with % 10; it indexes Pet.priceKong, Pet.priceMoney, imgPet, petOn
	 * and the strings from 291, 349 and 271.
	 */
	int cursorOfPetPet;
	/**
	 * Section codes stored in stateOfShopping; SHOPPING_CURSOR is the main menu.
	 */
	public static final int SHOPPING_CURSOR = 0;
	public static final int SHOPPING_DRESS = 1;
	public static final int SHOPPING_CAR = 2;
	public static final int SHOPPING_MART = 3;
	public static final int SHOPPING_PET = 4;
	/**
	 * Flags for the left [0] and right [1] arrows: keyPressed sets one to 1 on a left or right
	 * move, and paint draws that arrow from the highlighted slice and then clears both, so the
	 * highlight lasts one frame.
	 */
	int[] cursorOn; //箭头状态
	/**
	 * Parallel to carPrice, dressPriceKong and carPriceKong by cursorOfShopping; each Kong entry
	 * is the money price divided by 1000, e.g. 23000 and 23 at index 6. totalBuySum is raised by
	 * the money price even when the Kong table is charged.
	 */
	final int[] dressPrice = {2000, 3000, 5000, 7000, 11000 ,13000, 23000, 37000, 41000, 53000}; //服装价格
	final int[] carPrice = {5000, 11000, 17000, 19000, 31000, 41000, 53000, 67000, 83000, 101000}; //汽车价格
	/**
	 * Unit prices of the 18 tab-0 mart items, indexed by cursorOfMart; a purchase charges price
	 * times countOfConfirm, e.g. 20 times 5 is 100.
	 */
	final int[] martPrice = {10, 10, 10, 10, 20, 20, 20, 20, 30, 10, 10, 10, 10, 10, 10, 20, 50, 50};
	final int[] dressPriceKong = {2, 3, 5, 7, 11 ,13, 23, 37, 41, 53}; //服装价格
	final int[] carPriceKong = {5, 11, 17, 19, 31, 41, 53, 67, 83, 101}; //汽车价格
	final int[] martKong = { 10, 10, 10, 10, 20, 20, 20, 20, 30, 10,10, 10, 10, 10,10, 20, 50, 50};
	/**
	 * Selected mart tab 0..2, moved by -2 and -1 while notTab is false.
	 */
	int cursorOfMartTab;
	/**
	 * False while the tab column has focus, true once key 53 moves focus into the item grid; -7
	 * from the grid returns focus to the tabs before a second -7 leaves the mart.
	 */
	boolean notTab;
	/**
	 * Filled by process_InitImage with fixed frame counts; paint indexes them directly, e.g.
	 * imgShopping[0..3] are the menu pictures and imgShopping[7] the arrow strip.
	 */
	Image[] imgShopping, imgLogo, imgMiniCar, imgManageCommon, imgTalkBG, imgPet, imgItemIcon;

	/**
	 * Starts the looped "lobby" sound only when process_CheckEventSound returns 0, and sets
	 * isTimeStop on the shared canvas.
	 */
	Shopping(GameCanvas gameCanvas){
		super();
		super.gameCanvas = gameCanvas;
		if (super.gameCanvas.process_CheckEventSound()==0)
			super.gameCanvas.soundManager.tool_PlaySound("lobby", true);
		super.gameCanvas.isTimeStop = true;
	}

	public void process_PauseApp() {	}
	public void process_ResumeApp() {	}

	/**
	 * Draws one frame: the common background, then the panel of the current section. Each buying
	 * section ends with the money display and paint_PopUp so an open dialog sits on top; the main
	 * menu draws neither.
	 */
	public void paint(){
		System.out.println(" gameCanvas.dataMyMoney===="+super.gameCanvas.dataMyMoney);
		if(DM.DEBUG==5){
			System.out.println(" Shopping paint()");
		}
		// All five states show the same left soft key STR[1] and an empty right one; any other
		// value leaves the labels unchanged.
		switch (stateOfShopping) {
			case SHOPPING_CURSOR:
			super.SetSoftKey(DM.STR[1], "");
			break;
			case SHOPPING_DRESS:
			super.SetSoftKey(DM.STR[1], "");
			break;
			case SHOPPING_CAR:
			super.SetSoftKey(DM.STR[1], "");
			break;
			case SHOPPING_MART:
			super.SetSoftKey(DM.STR[1], "");
			break;
			case SHOPPING_PET:
			super.SetSoftKey(DM.STR[1], "");
			break;
			default:
		break;
		}
		// On screens under 200 pixels high the vertical centre is pushed down 13 pixels for the
		// whole frame; the subtraction at the end of paint undoes it, so code added in between
		// must not return early or the shift would pile up across frames.
		if (DC.LCD_HEIGHT < 200)
			DC.LCD_VCENTER += 13;
		frameOfShopping++;
		paint_ShoppingBG();
		// Two-tone panel behind the menu picture: a light 128x98 fill, then a darker 31-pixel band
		// along its bottom for the caption STR[347].
		DC.SetColor(g, 204, 214, 175);
		DC.FillRect(g, DC.LCD_HCENTER - 64 , DC.LCD_VCENTER - 71, 128, 98);
		DC.SetColor(g, 152, 160, 128);
		DC.FillRect(g, DC.LCD_HCENTER - 64 , DC.LCD_VCENTER - 4 , 128, 31);
		if (stateOfShopping == SHOPPING_CURSOR){
			// Each menu choice has its own picture imgShopping[0..3] and title STR[339..342]; the
			// pet picture (choice 3) sits 6 pixels higher.
			if(cursorOfShopping2 == 0){
				DC.DrawImage(g, imgShopping[0], DC.LCD_HCENTER, DC.LCD_VCENTER - 32, Graphics.HCENTER|Graphics.VCENTER);
				DC.SetColor(g, 0, 0, 0);
				DC.DrawString(g, DM.STR[339], DC.LCD_HCENTER, DC.LCD_VCENTER - 95, Graphics.TOP|Graphics.HCENTER);
			}
			else if(cursorOfShopping2 == 1){
				DC.DrawImage(g, imgShopping[1], DC.LCD_HCENTER, DC.LCD_VCENTER -32, Graphics.HCENTER|Graphics.VCENTER);
				DC.SetColor(g, 0, 0, 0);
				DC.DrawString(g, DM.STR[340], DC.LCD_HCENTER, DC.LCD_VCENTER - 95, Graphics.TOP|Graphics.HCENTER);
			}
			else if(cursorOfShopping2 == 2){
				DC.DrawImage(g, imgShopping[2], DC.LCD_HCENTER, DC.LCD_VCENTER -32, Graphics.HCENTER|Graphics.VCENTER);
				DC.SetColor(g, 0, 0, 0);
				DC.DrawString(g, DM.STR[341], DC.LCD_HCENTER, DC.LCD_VCENTER - 95, Graphics.TOP|Graphics.HCENTER);
			}
			else if(cursorOfShopping2 == 3){
				DC.DrawImage(g, imgShopping[3], DC.LCD_HCENTER, DC.LCD_VCENTER - 32 - 6, Graphics.HCENTER|Graphics.VCENTER);
				DC.SetColor(g, 0, 0, 0);
				DC.DrawString(g, DM.STR[342], DC.LCD_HCENTER, DC.LCD_VCENTER - 95, Graphics.TOP|Graphics.HCENTER);
			}
			// Arrows are 11-pixel-wide slices of imgShopping[7]: the left arrow reads x 0, or 22
			// when highlighted; the right arrow reads 11, or 33. For example cursorOn[1] = 1 gives
			// source x 11 + 22 = 33.
			super.gameCanvas.tool_DrawClippedImage(imgShopping[7], DC.LCD_HCENTER - 75, DC.LCD_VCENTER - 22, 22*cursorOn[0], 0, 11, 22);
			super.gameCanvas.tool_DrawClippedImage(imgShopping[7], DC.LCD_HCENTER + 64, DC.LCD_VCENTER - 22, 11+22*cursorOn[1], 0, 11, 22);
			// Clearing here makes a highlight set by one key press show for exactly one repaint.
			cursorOn[0] = cursorOn[1] =0;

			super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 75 - 10, DC.LCD_HCENTER - 75-10);
			// The menu description STR[343..346] follows cursorOfShopping2, so a new menu entry
			// needs a picture, title and description slot as well as a change to the % 4 wraps.
			super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[(343+cursorOfShopping2)], DC.LCD_HCENTER - 75 - 10, DC.LCD_VCENTER + 41);
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString ( g, DM.STR[347], DC.LCD_HCENTER, DC.LCD_VCENTER + 6, Graphics.TOP|Graphics.HCENTER);
		}
		else if (stateOfShopping == SHOPPING_PET){
			paint_BuyBG2();
			// Price table and currency flag follow isKong; both tables are indexed by
			// cursorOfPetPet.
			if(isKong)
				super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER - 30, Pet.priceKong[cursorOfPetPet], true);
			else
				super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER - 30, Pet.priceMoney[cursorOfPetPet], false);
			super.gameCanvas.xFontB.tool_SetSpace(0, 0);
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, DM.STR[(291+cursorOfPetPet)], DC.LCD_HCENTER, DC.LCD_VCENTER - 96, Graphics.TOP|Graphics.HCENTER);
			//图片
			DC.SetClip(g, 0, DC.LCD_VCENTER - 75 , DC.LCD_WIDTH, 34);
			DC.DrawImage(g, imgPet[cursorOfPetPet], DC.LCD_HCENTER, DC.LCD_VCENTER - 75, Graphics.TOP|Graphics.HCENTER);
			DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
			super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 75 - 10, DC.LCD_HCENTER - 75-10);
			super.gameCanvas.xFontB.tool_DrawText2(g, 0, DM.STR[(349+cursorOfPetPet)], DC.LCD_HCENTER - 75 - 10, DC.LCD_VCENTER - 4-4, 0, 10);
			super.gameCanvas.xFontB.tool_DrawText2(g, 0, DM.STR[(271+cursorOfPetPet)], DC.LCD_HCENTER - 75 - 10, DC.LCD_VCENTER - 4 + 42+5, 0, 10);
			super.gameCanvas.tool_DrawClippedImage(imgShopping[7], DC.LCD_HCENTER - 70, DC.LCD_VCENTER - 63, 22*cursorOn[0], 0, 11, 12);
			super.gameCanvas.tool_DrawClippedImage(imgShopping[7], DC.LCD_HCENTER + 59, DC.LCD_VCENTER - 63, 11+22*cursorOn[1], 0, 11, 12);
			cursorOn[0] = cursorOn[1] =0;

			//已拥有标记
			if (super.gameCanvas.petOn[cursorOfPetPet] != null )
				DC.DrawImage(g, imgManageCommon[1], DC.LCD_HCENTER + 4, DC.LCD_VCENTER - 74, Graphics.TOP|Graphics.HCENTER);

			// The money display sits 12 pixels lower than in the dress and car screens, matching
			// the taller frame from paint_BuyBG2.
			if(isKong)
				super.gameCanvas.paint_MyMoney(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER + 63+12, super.gameCanvas.dataMyKong, isKong);			//显示钱
			else
				super.gameCanvas.paint_MyMoney(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER + 63+12, super.gameCanvas.dataMyMoney, isKong);			//显示钱
			// The type argument is read only for dialog 3, where it picks the suffix STR[55] or
			// STR[56]; here it comes from cursorOfShopping being 2, 5 or 8.
			if (cursorOfShopping == 2 ||  cursorOfShopping == 5 || cursorOfShopping == 8 )
				paint_PopUp(DM.STR[(291+cursorOfPetPet)], 1);
			else
				paint_PopUp(DM.STR[(291+cursorOfPetPet)], 0);
		}
		else if (stateOfShopping == SHOPPING_DRESS){
			paint_BuyBG();
			super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 14, 180, 50);

			if(isKong)
				super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER - 73, DC.LCD_VCENTER - 30, dressPriceKong[cursorOfShopping], isKong);
			else
				super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER - 73, DC.LCD_VCENTER - 30, dressPrice[cursorOfShopping], isKong);
			super.gameCanvas.xFontB.tool_SetSpace(0, 0);
			DC.SetColor(g, 0, 0, 0);
			// Dress i uses title STR[627 + i], picture imgLogo[i + 1], text STR[638 + i] and
			// STR[801 + i], and flag dressOn[i + 1]; for i = 0 these are 627, 1, 638, 801 and 1.
			DC.DrawString(g, DM.STR[626+1+cursorOfShopping], DC.LCD_HCENTER, DC.LCD_VCENTER - 96, Graphics.TOP|Graphics.HCENTER);

			DC.DrawImage(g, imgLogo[1+cursorOfShopping], DC.LCD_HCENTER - 20, DC.LCD_VCENTER - 58, Graphics.HCENTER|Graphics.VCENTER);
			// Item icons are 39x34 cells in row y 30 of imgItemIcon[0] starting at x 39: dress 0
			// reads x 39, dress 9 reads x 390.
			super.gameCanvas.tool_DrawClippedImage(imgItemIcon[0], DC.LCD_HCENTER + 19, DC.LCD_VCENTER - 74, 39+cursorOfShopping*39, 30, 39, 34);
			super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 75 - 10, DC.LCD_HCENTER - 75-10);
			super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[(637+1+cursorOfShopping)], DC.LCD_HCENTER - 75 - 10, DC.LCD_VCENTER - 4);
			super.gameCanvas.tool_DrawClippedImage(imgShopping[7], DC.LCD_HCENTER - 70, DC.LCD_VCENTER - 63, 22*cursorOn[0], 0, 11, 12);
			super.gameCanvas.tool_DrawClippedImage(imgShopping[7], DC.LCD_HCENTER + 59, DC.LCD_VCENTER - 63, 11+22*cursorOn[1], 0, 11, 12);
			cursorOn[0] = cursorOn[1] =0;

			if (super.gameCanvas.dressOn[1+cursorOfShopping]){
				DC.DrawImage(g, imgManageCommon[1], DC.LCD_HCENTER + 4, DC.LCD_VCENTER - 74, Graphics.TOP|Graphics.HCENTER);
			}

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, DM.STR[800+1+cursorOfShopping], DC.LCD_HCENTER-63, DC.LCD_VCENTER + 41, Graphics.TOP|Graphics.LEFT); //服装描述

			if(isKong)
				super.gameCanvas.paint_MyMoney(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER + 63, super.gameCanvas.dataMyKong, isKong);
			else
				super.gameCanvas.paint_MyMoney(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER + 63, super.gameCanvas.dataMyMoney, isKong);
			// Only the last dress (index 9) uses suffix type 0 in dialog 3; the others use type 1.
			if (cursorOfShopping == 9 )
				paint_PopUp(DM.STR[626+1+cursorOfShopping], 0);
			else
				paint_PopUp(DM.STR[626+1+cursorOfShopping], 1);
		}

		else if (stateOfShopping == SHOPPING_CAR){
			paint_BuyBG();

			// Car i uses title STR[651 + i], name STR[662 + i], picture imgMiniCar[i + 1], spec
			// lines STR[674 + 2i] and STR[675 + 2i], speed carSpeed[i + 1] and flag carOn[i + 1];
			// for i = 3 the spec lines are 680 and 681.
			if(isKong)
				super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER - 73, DC.LCD_VCENTER - 30, carPriceKong[cursorOfShopping], isKong);
			else
				super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER - 73, DC.LCD_VCENTER - 30, carPrice[cursorOfShopping], isKong);
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, DM.STR[650+1+cursorOfShopping], DC.LCD_HCENTER, DC.LCD_VCENTER - 96, Graphics.TOP|Graphics.HCENTER);

			DC.DrawImage(g, imgMiniCar[1+cursorOfShopping], DC.LCD_HCENTER, DC.LCD_VCENTER - 57, Graphics.HCENTER|Graphics.VCENTER);			//车
			super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 75 - 10, DC.LCD_HCENTER - 75-10);
			//车名，滚动显示
			super.gameCanvas.xFontB.tool_DrawText3(g, 0, DM.STR[(661+1+cursorOfShopping)], DC.LCD_HCENTER - 75 - GameCanvas.mainFrame*2 -10, DC.LCD_VCENTER - 11);
			//滚动超过文字长度后重新开始
			if (GameCanvas.mainFrame*2>GameCanvas.tool_GetStrLen(DM.STR[(661+1+cursorOfShopping)]))
				GameCanvas.mainFrame = - 70;
			super.gameCanvas.tool_DrawClippedImage(imgShopping[7], DC.LCD_HCENTER - 70, DC.LCD_VCENTER - 63, 22*cursorOn[0], 0, 11, 12);
			super.gameCanvas.tool_DrawClippedImage(imgShopping[7], DC.LCD_HCENTER + 59, DC.LCD_VCENTER - 63, 11+22*cursorOn[1], 0, 11, 12);
			cursorOn[0] = cursorOn[1] =0;

			if (super.gameCanvas.carOn[1+cursorOfShopping]){
				DC.DrawImage(g, imgManageCommon[1], DC.LCD_HCENTER + 4, DC.LCD_VCENTER - 74, Graphics.TOP|Graphics.HCENTER);			}
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, DM.STR[(672+cursorOfShopping*2+2)], DC.LCD_HCENTER-63, DC.LCD_VCENTER + 11, Graphics.TOP|Graphics.LEFT);
			DC.DrawString(g, DM.STR[(672+cursorOfShopping*2+1+2)], DC.LCD_HCENTER-63, DC.LCD_VCENTER + 27, Graphics.TOP|Graphics.LEFT);
			DC.DrawString(g, DM.STR[359]+super.gameCanvas.carSpeed[cursorOfShopping+1], DC.LCD_HCENTER-63, DC.LCD_VCENTER + 43, Graphics.TOP|Graphics.LEFT);

			if(isKong)
				super.gameCanvas.paint_MyMoney(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER + 63, super.gameCanvas.dataMyKong, isKong);
				//显示钱
			else
				super.gameCanvas.paint_MyMoney(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER + 63, super.gameCanvas.dataMyMoney, isKong);
				//显示钱
			if (cursorOfShopping == 0)
				paint_PopUp(DM.STR[(650+1+cursorOfShopping)], 1);
			else
				paint_PopUp(DM.STR[(650+1+cursorOfShopping)], 0);
		}
		else if (stateOfShopping == SHOPPING_MART){
			paint_ShoppingMart();		}
			if (DC.LCD_HEIGHT < 200)
				DC.LCD_VCENTER -= 13;
	}

	/**
	 * Draws the mart: the frame, three tab buttons, a 7-column icon grid, detail boxes for the
	 * selected item, the money display and any dialog. The content branch follows cursorOfMartTab,
	 * and counts come from the matching gameCanvas array.
	 */
	public void paint_ShoppingMart(){
		//Draw Frame
		paint_RedBox(DC.LCD_HCENTER - 88-10, DC.LCD_VCENTER - 102, 196, 204);
		//选择项
		paint_RedBox(DC.LCD_HCENTER - 80, DC.LCD_VCENTER - 94, 33, 21);
		paint_RedBox(DC.LCD_HCENTER - 80, DC.LCD_VCENTER - 72, 33, 21);
		paint_RedBox(DC.LCD_HCENTER - 80, DC.LCD_VCENTER - 50, 33, 21);
		DC.SetColor(g, 196, 0, 42);
		// Pairs of FillRects offset by one pixel in x and y give the grid panel notched corners;
		// each colour layer sits one pixel further in than the last.
		DC.FillRect(g, DC.LCD_HCENTER-52, DC.LCD_VCENTER-98+1, 133, 77);
		DC.FillRect(g, DC.LCD_HCENTER-52+1, DC.LCD_VCENTER-98, 131, 79);
		DC.SetColor(g, 255, 188, 193);
		DC.FillRect(g, DC.LCD_HCENTER-52+1, DC.LCD_VCENTER-98+2, 131, 75);
		DC.FillRect(g, DC.LCD_HCENTER-52+2, DC.LCD_VCENTER-98+1, 129, 77);
		DC.SetColor(g, 255, 154, 161);
		DC.FillRect(g, DC.LCD_HCENTER-52+2, DC.LCD_VCENTER-98+3, 129, 73);
		DC.FillRect(g, DC.LCD_HCENTER-52+3, DC.LCD_VCENTER-98+2, 127, 75);
		DC.SetColor(g, 255, 188, 193);
		DC.FillRect(g, DC.LCD_HCENTER-52+3, DC.LCD_VCENTER-98+4, 127, 71);
		DC.FillRect(g, DC.LCD_HCENTER-52+4, DC.LCD_VCENTER-98+3, 125, 73);
		super.gameCanvas.paint_YellowBox2(DC.LCD_HCENTER + 14, DC.LCD_VCENTER - 94, 123, 17);
		//详细
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 16, 180, 18);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 3, 180, 18);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 22, 180, 37);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 60, 180, 18);
		DC.DrawImage(g, imgShopping[5], DC.LCD_HCENTER-80+50, DC.LCD_VCENTER + 82, Graphics.TOP|Graphics.LEFT);
		DC.DrawImage(g, imgShopping[9], DC.LCD_HCENTER+imgShopping[5].getWidth(), DC.LCD_VCENTER + 82, Graphics.TOP|Graphics.LEFT);


		//Choose Frame
		paint_RedBox2(DC.LCD_HCENTER - 79, DC.LCD_VCENTER - 93 + 22*cursorOfMartTab, 29, 19);
		// Labels come from imgShopping[6]: unselected ones are 22-pixel slices at x 0, 22 and 44,
		// selected ones 26-pixel slices at x 66, 92 and 118; tab 1 selected reads x 92.
		for (int i = 0; i < 3; i++)
			if(i==cursorOfMartTab)
				super.gameCanvas.tool_DrawClippedImage(imgShopping[6], DC.LCD_HCENTER - 76, DC.LCD_VCENTER - 90 + 22*i, 66+i*26, 0, 26, 13);
			else
				super.gameCanvas.tool_DrawClippedImage(imgShopping[6], DC.LCD_HCENTER - 76, DC.LCD_VCENTER - 90 + 22*i, i*22, 0, 22, 13);

		//Cursor
		if (notTab){
			if (this.frameOfShopping%2 == 0)
				DC.SetColor(g, 0xff9200);
			else
				DC.SetColor(g, 0xc4002a);
			// Item n sits in column n % 7 and row n / 7 at an 18-pixel pitch; item 9 lands in
			// column 2, row 1. The two overlapping fills form a 20x20 highlight with notched
			// corners around the 16-pixel icon.
			DC.FillRect(g, DC.LCD_HCENTER - 49 + 18 * (cursorOfMart%7), DC.LCD_VCENTER - 76 + 18 * (cursorOfMart/7), 20, 18);
			DC.FillRect(g, DC.LCD_HCENTER - 48 + 18 * (cursorOfMart%7), DC.LCD_VCENTER - 77 + 18 * (cursorOfMart/7), 18, 20);
		}

		super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 73-10, DC.LCD_HCENTER - 73-10);


		//数量
		super.gameCanvas.tool_DrawClippedImage(super.gameCanvas.imgNumber[1], DC.LCD_HCENTER + 47, DC.LCD_VCENTER - 90, 14, 0, 7, 9);	//叉
		if (cursorOfMartTab == 0){
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER +67, DC.LCD_VCENTER - 90, 10, super.gameCanvas.martItem[cursorOfMart], super.gameCanvas.imgNumber[0], false);
			// Detail			//标题
			DC.SetColor(g, 0, 0, 0);
			// Item 17 takes its title from STR[589]; items 0..16 use STR[410 + n].
			if(cursorOfMart == 17)
				DC.DrawString(g, DM.STR[589], DC.LCD_HCENTER +15, DC.LCD_VCENTER - 91, Graphics.TOP|Graphics.HCENTER);
			else
				DC.DrawString(g, DM.STR[(410+cursorOfMart)], DC.LCD_HCENTER +15, DC.LCD_VCENTER - 91, Graphics.TOP|Graphics.HCENTER);
			super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER - 12, martPrice[cursorOfMart], isKong);

			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, DM.STR[590+cursorOfMart], DC.LCD_HCENTER-73-10, DC.LCD_VCENTER+7, Graphics.TOP|Graphics.LEFT);
			//介绍
			super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[(608+cursorOfMart)], DC.LCD_HCENTER - 73 - 10, DC.LCD_VCENTER + 28);
			// The 18 tab-0 icons are 16x16 slices of imgItemIcon[1] at x 16n, laid on the same
			// 7-column grid as the cursor.
			for (int i=0; i<18; i++)
				super.gameCanvas.tool_DrawClippedImage(imgItemIcon[1], DC.LCD_HCENTER - 47 + 18*(i%7), DC.LCD_VCENTER -75 + 18*(i/7), 16*i, 0, 16, 16);
		}
		else if (cursorOfMartTab == 1){
			// Tab 1 holds 11 foods (indices 0..10, petFoodItem and Pet.price1) followed by 10
			// gifts (indices 11..20, petGiftItem and Pet.price2 at n - 11); index 13 is gift 2
			// with title STR[260].
			if(cursorOfMart<11)			{
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 67, DC.LCD_VCENTER - 90, 10, super.gameCanvas.petFoodItem[cursorOfMart], super.gameCanvas.imgNumber[0], false);
				// Detail
				//标题
				DC.SetColor(g, 0, 0, 0);
				DC.DrawString(g, DM.STR[(247+cursorOfMart)], DC.LCD_HCENTER + 15, DC.LCD_VCENTER - 91, Graphics.TOP|Graphics.HCENTER);
				super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER - 12, Pet.price1[cursorOfMart], isKong);

				DC.SetColor(g, 0, 0, 0);
				DC.DrawString(g, DM.STR[360], DC.LCD_HCENTER-73-10, DC.LCD_VCENTER+7, Graphics.TOP|Graphics.LEFT);
			}
			else{
				super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 67, DC.LCD_VCENTER - 90, 10, super.gameCanvas.petGiftItem[cursorOfMart-11], super.gameCanvas.imgNumber[0], false);
				//标题
				DC.SetColor(g, 0, 0, 0);
				DC.DrawString(g, DM.STR[(258+cursorOfMart-11)], DC.LCD_HCENTER + 15, DC.LCD_VCENTER - 91, Graphics.TOP|Graphics.HCENTER);
				super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER - 12, Pet.price2[cursorOfMart-11], isKong);
				DC.SetColor(g, 0, 0, 0);
				DC.DrawString(g, DM.STR[361], DC.LCD_HCENTER-73-10, DC.LCD_VCENTER+7, Graphics.TOP|Graphics.LEFT);
			}

			DC.SetColor(g, 0, 0, 0);
			//介绍
			super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[(223+cursorOfMart)], DC.LCD_HCENTER - 73 - 10, DC.LCD_VCENTER + 26);
			// Tab 1 icons are slices 0..20 of imgItemIcon[2]; tab 2 continues in the same strip at
			// x 336 = 21 * 16, so its three icons are slices 21..23.
			for (int i=0; i<21; i++)
				super.gameCanvas.tool_DrawClippedImage(imgItemIcon[2], DC.LCD_HCENTER - 47 + 18*(i%7), DC.LCD_VCENTER -75 + 18*(i/7), 16*i, 0, 16, 16);
		}
		else if (cursorOfMartTab == 2){
			super.gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 67, DC.LCD_VCENTER - 90, 10, super.gameCanvas.petCureItem[cursorOfMart], super.gameCanvas.imgNumber[0], false);
			//标题
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, DM.STR[(268+cursorOfMart)], DC.LCD_HCENTER + 15, DC.LCD_VCENTER - 91, Graphics.TOP|Graphics.HCENTER);
			super.gameCanvas.paint_ItemPrice(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER - 12, Pet.price3[cursorOfMart], isKong);
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, DM.STR[362], DC.LCD_HCENTER-73-10, DC.LCD_VCENTER+7, Graphics.TOP|Graphics.LEFT);
			DC.SetColor(g, 0, 0, 0);
			//介绍
			super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[244+cursorOfMart], DC.LCD_HCENTER - 73 - 10, DC.LCD_VCENTER + 26);
			// Tab 2 has a single row, so the y position is fixed and the -1 and -2 keys leave its
			// cursor alone.
			for (int i=0; i<3; i++)
				super.gameCanvas.tool_DrawClippedImage(imgItemIcon[2], DC.LCD_HCENTER - 47 + 18*(i%7), DC.LCD_VCENTER -75, 336+16*i, 0, 16, 16);
		}

		if(isKong)
			super.gameCanvas.paint_MyMoney(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER + 63, super.gameCanvas.dataMyKong, isKong);
		else
			super.gameCanvas.paint_MyMoney(DC.LCD_HCENTER - 73-10, DC.LCD_VCENTER + 63, super.gameCanvas.dataMyMoney, isKong);

		// The mart passes an empty name, which only dialog 3 would read.
		paint_PopUp("", 0);
	}

	/**
	 * Draws a pink button with notched corners in three colour layers, each one pixel further in;
	 * it has no dark outer layer, unlike paint_RedBox, and marks the selected mart tab.
	 */
	public void paint_RedBox2(int x, int y, int width, int height) {
		DC.SetColor(g, 255, 188, 193);
		DC.FillRect(g, x, y+1, width, height-2);
		DC.FillRect(g, x+1, y, width-1, height);
		DC.SetColor(g, 255, 154, 161);
		DC.FillRect(g, x+1, y+2, width-1, height-4);
		DC.FillRect(g, x+2, y+1, width-2, height-2);
		DC.SetColor(g, 255, 188, 193);
		DC.FillRect(g, x+2, y+3, width-1, height-6);
		DC.FillRect(g, x+3, y+2, width-2, height-4);
	}

	/**
	 * Draws a rounded box: a dark red layer, a pale layer one pixel in and a pink fill two pixels
	 * in. Each layer is two FillRects, one narrowed in width and one in height, so the corner
	 * pixels of the layer beneath stay visible.
	 */
	public void paint_RedBox(int x, int y, int width, int height) {
		DC.SetColor(g, 196, 0, 42);
		DC.FillRect(g, x, y+1, width, height-2);
		DC.FillRect(g, x+1, y, width-2, height);
		DC.SetColor(g, 255, 221, 228);
		DC.FillRect(g, x+1, y+2, width-2, height-4);
		DC.FillRect(g, x+2, y+1, width-4, height-2);
		DC.SetColor(g, 255, 129, 156);
		DC.FillRect(g, x+2, y+3, width-4, height-6);
		DC.FillRect(g, x+3, y+2, width-6, height-4);
	}

	/**
	 * Draws the dialog named by popUp; codes 3, 6 and 7 pass cursorOfConfirm so the canvas draws
	 * two buttons, the canvas-drawn others show a message only. Code 5 is drawn here in full
	 * because it needs the live amount and held count. name and type are read only for code 3.
	 */
	public void paint_PopUp(String name, int type){
		if(popUp > 0){
			if(popUp == 7)
				super.gameCanvas.paint_PopUp(DM.STR[363], 128, cursorOfConfirm);
			else if(popUp == 6)
				super.gameCanvas.paint_PopUp(DM.STR[364], 128, cursorOfConfirm);
			else if(popUp == 1){
				// Code 1 picks its shortage text by currency: STR[365] with isKong, STR[366]
				// without.
				if(isKong)
					super.gameCanvas.paint_PopUp(DM.STR[365], 128);
				else
					super.gameCanvas.paint_PopUp(DM.STR[366], 128);
			}
			else if(popUp == 2)
				super.gameCanvas.paint_PopUp(DM.STR[367], 128);
			else if(popUp == 4)
				super.gameCanvas.paint_PopUp(DM.STR[368], 128);
			else if(popUp == 5){
				paint_RedBox(DC.LCD_HCENTER - 64, DC.LCD_VCENTER - 50, 128, 100);
				super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 46, 120, 92);
				super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 50, DC.LCD_HCENTER - 50);				//数量
				DC.SetColor(g, 255, 229, 151);
				DC.FillRect(g, DC.LCD_HCENTER - 20, DC.LCD_VCENTER - 38, 40, 22);
				DC.SetColor(g, 0, 0, 0);
				DC.DrawString(g, countOfConfirm+"", DC.LCD_HCENTER - 8, DC.LCD_VCENTER - 32, Graphics.TOP|Graphics.LEFT);
				DC.DrawString(g, DM.STR[369], DC.LCD_HCENTER + 8, DC.LCD_VCENTER - 32, Graphics.TOP|Graphics.LEFT);
				//UP&Down
				super.gameCanvas.tool_DrawClippedImage(imgShopping[7], DC.LCD_HCENTER - 40, DC.LCD_VCENTER - 38, 44, 0, 12, 12);
				super.gameCanvas.tool_DrawClippedImage(imgShopping[7], DC.LCD_HCENTER - 40, DC.LCD_VCENTER - 26, 56, 0, 12, 12);

				// The held count under the amount is read from the array of the current tab, with
				// gifts offset by 11 as in paint_ShoppingMart.
				if (cursorOfMartTab==0){
					DC.SetColor(g, 0, 0, 0);
					DC.DrawString(g, DM.STR[370]+" "+super.gameCanvas.martItem[cursorOfMart]+DM.STR[369], DC.LCD_HCENTER - 50, DC.LCD_VCENTER - 10, Graphics.TOP|Graphics.LEFT);
				}
				else if(cursorOfMartTab==1)	{
					if(cursorOfMart<11){
						DC.SetColor(g, 0, 0, 0);
						DC.DrawString(g, DM.STR[370]+" "+super.gameCanvas.petFoodItem[cursorOfMart]+DM.STR[369], DC.LCD_HCENTER - 50, DC.LCD_VCENTER - 10, Graphics.TOP|Graphics.LEFT);
					}
					else{
						DC.SetColor(g, 0, 0, 0);
						DC.DrawString(g, DM.STR[370]+" "+super.gameCanvas.petGiftItem[cursorOfMart-11]+DM.STR[369], DC.LCD_HCENTER - 50, DC.LCD_VCENTER - 10, Graphics.TOP|Graphics.LEFT);
					}
				}
				else if(cursorOfMartTab==2){
					DC.SetColor(g, 0, 0, 0);
					DC.DrawString(g, DM.STR[370]+" "+super.gameCanvas.petCureItem[cursorOfMart]+DM.STR[369], DC.LCD_HCENTER - 50, DC.LCD_VCENTER - 10, Graphics.TOP|Graphics.LEFT);
					}
					DC.SetColor(g, 0, 0, 0);
					DC.DrawString(g, DM.STR[371], DC.LCD_HCENTER - 50, DC.LCD_VCENTER + 6, Graphics.TOP|Graphics.LEFT);
					//确认框光标
					DC.SetColor(g, 255, 195, 195);
					// Four nested fills, narrowing by 8 pixels and darkening, form the button
					// highlight; 58 pixels per cursorOfConfirm moves it from the left button to
					// the right.
					DC.FillRect(g, DC.LCD_HCENTER - 55 + 58*cursorOfConfirm, DC.LCD_VCENTER + 20, 52, 20);
					DC.SetColor(g, 255, 167, 167);
					DC.FillRect(g, DC.LCD_HCENTER - 51 + 58*cursorOfConfirm, DC.LCD_VCENTER + 20, 44, 20);
					DC.SetColor(g, 255, 137, 137);
					DC.FillRect(g, DC.LCD_HCENTER - 47 + 58*cursorOfConfirm, DC.LCD_VCENTER + 20, 36, 20);
					DC.SetColor(g, 255, 120, 120);
					DC.FillRect(g, DC.LCD_HCENTER - 43 + 58*cursorOfConfirm, DC.LCD_VCENTER + 20, 28, 20);
					// Button images swap with the cursor: 0 draws imgPopUp[2] left and imgPopUp[1]
					// right, 1 draws imgPopUp[0] and imgPopUp[3]; the y terms nudge each by one
					// pixel.
					DC.DrawImage(g, super.gameCanvas.imgPopUp[2-cursorOfConfirm*2], DC.LCD_HCENTER - 29, DC.LCD_VCENTER + 23+cursorOfConfirm, Graphics.TOP|Graphics.HCENTER);
					DC.DrawImage(g, super.gameCanvas.imgPopUp[1+cursorOfConfirm*2], DC.LCD_HCENTER + 29, DC.LCD_VCENTER + 24-cursorOfConfirm, Graphics.TOP|Graphics.HCENTER);
			}
			else if(popUp == 3){
				if(type == 0)
					super.gameCanvas.paint_PopUp(name+DM.STR[55], 128, cursorOfConfirm);
				else
					super.gameCanvas.paint_PopUp(name+DM.STR[56], 128, cursorOfConfirm);
			}
			else if(popUp == 9)
				super.gameCanvas.paint_PopUp(DM.STR[372], 128);
			else if(popUp == 10)
				super.gameCanvas.paint_PopUp(DM.STR[373], 128);
			else if(popUp == 11)
				super.gameCanvas.paint_PopUp(DM.STR[374], 128);
		}
	}

	/**
	 * Frame and boxes for the dress and car screens; paint_BuyBG2 is the pet variant, 12 pixels
	 * taller, with a split lower box and the footer moved down 12 pixels.
	 */
	public void paint_BuyBG()	{
		paint_RedBox(DC.LCD_HCENTER - 88-10, DC.LCD_VCENTER - 102, 196, 204);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 99, 128, 17);		//标题
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 80, 180, 46);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 33, 180, 18);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 14, 180, 18);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 5, 180, 54);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 60, 180, 18);
		DC.DrawImage(g, imgShopping[5], DC.LCD_HCENTER-80+50, DC.LCD_VCENTER + 82, Graphics.TOP|Graphics.LEFT);
		DC.DrawImage(g, imgShopping[9], DC.LCD_HCENTER+imgShopping[5].getWidth(), DC.LCD_VCENTER + 82, Graphics.TOP|Graphics.LEFT);
	}

	public void paint_BuyBG2()	{
		paint_RedBox(DC.LCD_HCENTER - 88-10, DC.LCD_VCENTER - 102, 196, 216);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 99, 128, 17);		//标题
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 80, 180, 46);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 33, 180, 18);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 14, 180, 51);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 38, 180, 33);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 60+12, 180, 18);
		DC.DrawImage(g, imgShopping[5], DC.LCD_HCENTER-80+50, DC.LCD_VCENTER + 82+12, Graphics.TOP|Graphics.LEFT);
		DC.DrawImage(g, imgShopping[9], DC.LCD_HCENTER+imgShopping[5].getWidth(), DC.LCD_VCENTER + 82+12, Graphics.TOP|Graphics.LEFT);
	}

	/**
	 * Drawn at the start of every paint; the section backgrounds painted after it overdraw its
	 * frame and boxes.
	 */
	public void paint_ShoppingBG(){
		super.gameCanvas.paint_TalkBG(imgTalkBG);

		paint_RedBox(DC.LCD_HCENTER - 88-10, DC.LCD_VCENTER - 102, 196, 204);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 98, 128, 17);		//标题
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 74, 180, 104);
		super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER + 31, 180, 44);
		DC.DrawImage(g, imgShopping[4], DC.LCD_HCENTER, DC.LCD_VCENTER+82 , Graphics.TOP|Graphics.HCENTER);
		DC.DrawImage(g, imgShopping[8], DC.LCD_HCENTER + imgShopping[4].getWidth()+20, DC.LCD_VCENTER+82 , Graphics.TOP|Graphics.HCENTER);
	}

	/**
	 * Handles a key in order: debug trace, open dialogs, then navigation by key. A message dialog
	 * swallows the key; a choice dialog takes its own keys and lets the rest, such as 53 and -5,
	 * fall through to the section handlers, which then act as its confirm step. Codes 49 to 54 are
	 * the digit characters '1' to '6'.
	 */
	public void keyPressed(int keyCode){
		if(DM.DEBUG!=0){
			System.out.print(">>>>> GAME_SHOPPING ");
			switch(stateOfShopping){
				case SHOPPING_CURSOR:
					System.out.println("stateOfShopping : SHOPPING_CURSOR");
					break;
				case SHOPPING_DRESS:
					System.out.println("stateOfShopping : SHOPPING_DRESS");
					break;
				case SHOPPING_CAR:
					System.out.println("stateOfShopping : SHOPPING_CAR");
					break;
				case SHOPPING_MART:
					System.out.println("stateOfShopping : SHOPPING_MART");
					break;
				case SHOPPING_PET:
					System.out.println("stateOfShopping : SHOPPING_PET");
					break;
			}
		}

		//提示类弹窗，任意键关闭
		if(popUp == 1 || popUp == 2 || popUp == 4 || popUp == 9 || popUp == 10 || popUp == 11){
			countOfConfirm = 0;
			popUp = 0;
			return;
		}
		// In a choice dialog 50 or -7 closes it without buying, and any left or right key toggles
		// cursorOfConfirm between the two buttons.
		if(popUp == 3 || popUp == 5 || popUp == 6 || popUp == 7 || popUp == 8){
			switch (keyCode) {
				case 50:
				case -7:
					popUp = 0;
					return;
				case 54:
				case 52:
				case -3:
				case -4:
					cursorOfConfirm = (cursorOfConfirm + 1) % 2;
					return;
				// -1 and -2 change the amount only in dialog 5. Going past the room left wraps to
				// 0, and going below 0 wraps to the room left: with 97 held, two presses of -1
				// give 2, a third gives 0, and -2 from 0 gives 99 - 97 = 2.
				case -1:
					if(popUp == 5){
						countOfConfirm++;
						if (cursorOfMartTab==0){
							if(super.gameCanvas.martItem[cursorOfMart]+countOfConfirm > 99)
								countOfConfirm = 0;
						}
						else if(cursorOfMartTab==1){
							if(cursorOfMart<11){
								if(super.gameCanvas.petFoodItem[cursorOfMart]+countOfConfirm > 99)
									countOfConfirm = 0;
							}
							else{
								if(super.gameCanvas.petGiftItem[cursorOfMart-11]+countOfConfirm > 99)
									countOfConfirm = 0;
							}
						}
						else if(cursorOfMartTab==2){
							if(super.gameCanvas.petCureItem[cursorOfMart]+countOfConfirm > 99)
								countOfConfirm = 0;
						}
					}
					return;
				case -2:
					if(popUp == 5){
						countOfConfirm--;
						if (cursorOfMartTab==0){
							if(countOfConfirm < 0)
								countOfConfirm = 99-super.gameCanvas.martItem[cursorOfMart];
						}
						else if(cursorOfMartTab==1){
							if(cursorOfMart<11){
								if(countOfConfirm < 0)
									countOfConfirm = 99-super.gameCanvas.petFoodItem[cursorOfMart];
							}
							else{
								if(countOfConfirm < 0)
									countOfConfirm = 99-super.gameCanvas.petGiftItem[cursorOfMart-11];
							}
						}
						else if(cursorOfMartTab==2){
							if(countOfConfirm < 0)
								countOfConfirm = 99-super.gameCanvas.petCureItem[cursorOfMart];
						}
					}
					return;
				// Key 49 commits at once without reading cursorOfConfirm; every path below ends in
				// process_Save and closes the dialog unless a shortage check returns first.
				case 49:
					if(stateOfShopping == SHOPPING_DRESS){
						// In the dress and car sections dialog 7 only flips the currency; any
						// other dialog charges the current price and sets the ownership flag.
						if(popUp == 7){
							popUp = 0;
							isKong = !isKong;
						}
						else{
							if(isKong)
								gameCanvas.dataMyKong -= dressPriceKong[cursorOfShopping];
							else
								gameCanvas.dataMyMoney -= dressPrice[cursorOfShopping];
							gameCanvas.totalBuySum += dressPrice[cursorOfShopping];
							gameCanvas.dressOn[cursorOfShopping+1] = true;
						}
					}
					else if (stateOfShopping == SHOPPING_CAR){
						if(popUp == 7){
							popUp = 0;
							isKong = !isKong;
						}
						else{
							if(isKong)
								gameCanvas.dataMyKong -= carPriceKong[cursorOfShopping];
							else
								gameCanvas.dataMyMoney -= carPrice[cursorOfShopping];
							gameCanvas.totalBuySum += carPrice[cursorOfShopping];
							gameCanvas.carOn[cursorOfShopping+1] = true;
						}
					}
					else if(stateOfShopping == SHOPPING_MART){
						// Dialog 6 sets every count in the four item arrays (18 + 11 + 10 + 3
						// entries) to 99 for 97 of dataMyKong.
						if(popUp == 6){
							//花97 Kong 将全部物品补满到99
							gameCanvas.dataMyKong -= 97;
							for(int i=0;i<18;i++)
								gameCanvas.martItem[i] = 99;
							for(int i=0;i<11;i++)
								gameCanvas.petFoodItem[i] = 99;
							for(int i=0;i<10;i++)
								gameCanvas.petGiftItem[i] = 99;
							for(int i=0;i<3;i++)
								gameCanvas.petCureItem[i] = 99;
						}
						else if(cursorOfMartTab ==0 ){
							// Mart buys through key 49 charge dataMyMoney at price times amount,
							// and only when it can be paid. An amount of 0 charges nothing and adds nothing.
							if(gameCanvas.dataMyMoney < martPrice[cursorOfMart] * countOfConfirm){
								popUp = 11;
								return;
							}
							gameCanvas.dataMyMoney -= martPrice[cursorOfMart] * countOfConfirm;
							gameCanvas.martItem[cursorOfMart] += countOfConfirm;
						}
						else if(cursorOfMartTab ==1 ){
							// Foods, gifts (index minus 11) and tab 2 follow the same
							// price-times-amount rule with Pet.price1, Pet.price2 and Pet.price3,
							// but a shortage opens dialog 1 instead of 11.
							if(cursorOfMart<11){
								if(gameCanvas.dataMyMoney < Pet.price1[cursorOfMart] * countOfConfirm){
									popUp = 1;
									return;
								}
								gameCanvas.dataMyMoney -= Pet.price1[cursorOfMart] * countOfConfirm;
								gameCanvas.petFoodItem[cursorOfMart] += countOfConfirm;
							}
							else{
								if(gameCanvas.dataMyMoney < Pet.price2[cursorOfMart-11] * countOfConfirm){
									popUp = 1;
									return;
								}
								gameCanvas.dataMyMoney -= Pet.price2[cursorOfMart-11] * countOfConfirm;
								gameCanvas.petGiftItem[cursorOfMart-11] += countOfConfirm;
							}
						}
						else if(cursorOfMartTab ==2 ){
							if(gameCanvas.dataMyMoney < Pet.price3[cursorOfMart] * countOfConfirm){
								popUp = 1;
								return;
							}
							gameCanvas.dataMyMoney -= Pet.price3[cursorOfMart] * countOfConfirm;
							gameCanvas.petCureItem[cursorOfMart] += countOfConfirm;
						}
					}
					else if(stateOfShopping == SHOPPING_PET){
						System.out.println("cursorOfPetPet==="+cursorOfPetPet);
						// From dialog 7 the pet is paid from dataMyKong and isKong is forced true;
						// from other dialogs the current currency pays. In both cases totalBuySum
						// gains the money price and process_PetInit gets the pet index.
						if(popUp == 7){
							gameCanvas.dataMyKong -= Pet.priceKong[cursorOfPetPet];
							gameCanvas.totalBuySum += Pet.priceMoney[cursorOfPetPet];
							isKong = true;
						}
						else{
							if(isKong)
								gameCanvas.dataMyKong -= Pet.priceKong[cursorOfPetPet];
							else
								gameCanvas.dataMyMoney -= Pet.priceMoney[cursorOfPetPet];
							gameCanvas.totalBuySum += Pet.priceMoney[cursorOfPetPet];
						}
						gameCanvas.process_PetInit(cursorOfPetPet);
					}

					if(DM.DEBUG==88)
						System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 51");

					// Saves after every key-49 commit, then closes the dialog.
					gameCanvas.process_Save();
					popUp = 0;
					return;
				default:
					break;
			}
		}

		// -7 steps back: from the mart grid to its tabs, from any section to the menu with all
		// section cursors and isKong reset, and from the menu out of the shop through
		// gameCanvas.setState(2). process_TimeFollow gets 3 on the first step back and 0 on
		// leaving.
		if (keyCode==-7){
			if(stateOfShopping == SHOPPING_DRESS || stateOfShopping == SHOPPING_CAR || stateOfShopping == SHOPPING_MART || stateOfShopping == SHOPPING_PET){
				if(stateOfShopping == SHOPPING_MART && notTab){
					notTab = false;
				}
				else{
					isKong = false;
					gameCanvas.process_TimeFollow(3);
					stateOfShopping = SHOPPING_CURSOR;
					cursorOfMartTab=0;
					cursorOfMart=0;
					cursorOfShopping = 0;
					cursorOfPetPet = 0;
				}
			}
			else{
				gameCanvas.process_TimeFollow(0);
				gameCanvas.setState(2);
			}
		}
		else if (keyCode==53 || keyCode==-5){
			if(stateOfShopping == SHOPPING_CURSOR){
				if(cursorOfShopping2==0)
					stateOfShopping = SHOPPING_DRESS;
				else if(cursorOfShopping2==1){
					stateOfShopping = SHOPPING_CAR;
					// Restarts the car-name scroll so the first name begins 20 pixels right of its
					// base.
					GameCanvas.mainFrame = -10;
				}
				else if(cursorOfShopping2==2){
					cursorOfMart=0;
					stateOfShopping = SHOPPING_MART;
				}
				else if(cursorOfShopping2==3)
					stateOfShopping = SHOPPING_PET;
				cursorOfShopping = 0;
			}

			else if (stateOfShopping == SHOPPING_PET){
				// Checks run in order and the first match wins: dialog 7 flips the currency, an
				// owned pet opens 2, a shortage opens 1, no dialog opens confirmation 3 on the
				// left button, and otherwise the open dialog 3 is answered here.
				if(popUp == 7){
					popUp = 0;
					isKong = !isKong;
				}
				else if(super.gameCanvas.petOn[cursorOfPetPet] != null ){
					popUp = 2;
				}
				else if((!isKong && cursorOfPetPet < 11 && super.gameCanvas.dataMyMoney < Pet.priceMoney[cursorOfPetPet] && super.gameCanvas.dataMyKong >= Pet.priceKong[cursorOfPetPet]) ){
					popUp = 1;
				}
				else if((!isKong && cursorOfPetPet < 11 && super.gameCanvas.dataMyMoney < Pet.priceMoney[cursorOfPetPet]) ||  (isKong && super.gameCanvas.dataMyKong < Pet.priceKong[cursorOfPetPet]) ){				popUp = 1;			}
				else if(popUp == 0){
					popUp = 3;
					cursorOfConfirm = 0;
				}
				else{
					// Only the left button (cursorOfConfirm 0) buys; either button closes the
					// dialog.
					if(cursorOfConfirm == 0){
						if(isKong)
							gameCanvas.dataMyKong -= Pet.priceKong[cursorOfPetPet];
						else
							gameCanvas.dataMyMoney -= Pet.priceMoney[cursorOfPetPet];
						gameCanvas.totalBuySum += Pet.priceMoney[cursorOfPetPet];
						gameCanvas.process_PetInit(cursorOfPetPet);
						if(DM.DEBUG==88)
							System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 52");

						gameCanvas.process_Save();
					}
					popUp = 0;
				}
			}
			else if (stateOfShopping == SHOPPING_DRESS){
				// Same order of checks as the pet section. Dress 0 with 1500 money, 5 Kong and
				// isKong false fails the first shortage test, since Kong covers 2, but matches the
				// second, so dialog 1 opens.
				if(popUp == 7){
					popUp = 0;
					isKong = !isKong;
				}
				else if(super.gameCanvas.dressOn[1+cursorOfShopping]){
					popUp = 2;
				}
				else if(isKong && super.gameCanvas.dataMyKong < dressPriceKong[cursorOfShopping] || !isKong && super.gameCanvas.dataMyMoney < dressPrice[cursorOfShopping] && super.gameCanvas.dataMyKong < dressPriceKong[cursorOfShopping]){
					popUp = 1;
				}
				else if((!isKong && super.gameCanvas.dataMyMoney < dressPrice[cursorOfShopping] && super.gameCanvas.dataMyKong >= dressPriceKong[cursorOfShopping])){
					popUp = 1;
				}
				else if(popUp == 0){
					// Both currencies open the same confirmation dialog 3, with the cursor on the
					// left button.
					if(isKong)
						popUp = 3;
					else
						popUp = 3;
					cursorOfConfirm = 0;
				}
				else{
					// On the left button: charge, add the money price to totalBuySum, set
					// dressOn[i + 1] and save.
					if(cursorOfConfirm == 0){
						if(isKong)
							gameCanvas.dataMyKong -= dressPriceKong[cursorOfShopping];
						else
							gameCanvas.dataMyMoney -= dressPrice[cursorOfShopping];
						gameCanvas.totalBuySum += dressPrice[cursorOfShopping];
						gameCanvas.dressOn[cursorOfShopping+1] = true;
						if(DM.DEBUG==88)
							System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 53");

						gameCanvas.process_Save();
					}
					popUp = 0;
				}
			}
			else if (stateOfShopping == SHOPPING_CAR){
				// Follows the dress checks step for step, using the car tables and carOn.
				if(popUp == 7){
					popUp = 0;
					isKong = !isKong;
				}
				else if(super.gameCanvas.carOn[1+cursorOfShopping]){
					popUp = 2;
				}
				else if(isKong && super.gameCanvas.dataMyKong < carPriceKong[cursorOfShopping] || !isKong && super.gameCanvas.dataMyMoney < carPrice[cursorOfShopping] && super.gameCanvas.dataMyKong < carPriceKong[cursorOfShopping]){
					popUp = 1;
				}
				else if((!isKong && super.gameCanvas.dataMyMoney < carPrice[cursorOfShopping] && super.gameCanvas.dataMyKong >= carPriceKong[cursorOfShopping])){
					popUp = 1;
				}
				else if(popUp == 0){
					if(isKong)
						popUp = 3;
					else
						popUp = 3;
					cursorOfConfirm = 0;
				}
				else{
					if(cursorOfConfirm == 0){
						if(isKong)
							gameCanvas.dataMyKong -= carPriceKong[cursorOfShopping];
						else
							gameCanvas.dataMyMoney -= carPrice[cursorOfShopping];
						gameCanvas.totalBuySum += carPrice[cursorOfShopping];
						gameCanvas.carOn[1+cursorOfShopping] = true;
						if(DM.DEBUG==88)
							System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 54");

						gameCanvas.process_Save();
					}
					popUp = 0;
				}
			}
			else if (stateOfShopping == SHOPPING_MART){
				// Dialog 6 needs at least 97 of dataMyKong; otherwise it is replaced by dialog 11
				// and nothing changes.
				if(popUp == 6){
					if(gameCanvas.dataMyKong >= 97){
						if(cursorOfConfirm == 0){
							//花97 Kong 将全部物品补满到99
							gameCanvas.dataMyKong -= 97;
							for(int i=0;i<18;i++)
								gameCanvas.martItem[i] = 99;
							for(int i=0;i<11;i++)
								gameCanvas.petFoodItem[i] = 99;
							for(int i=0;i<10;i++)
								gameCanvas.petGiftItem[i] = 99;
							for(int i=0;i<3;i++)
								gameCanvas.petCureItem[i] = 99;

							if(DM.DEBUG==88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 55");
							gameCanvas.process_Save();
						}
						popUp = 0;
					}
					else{
						popUp = 11;
					}
				}
				else if(!notTab){
					notTab = true;
				}
				else if(cursorOfMartTab == 0){
					// Runs before each step, the confirm press included, so an amount too dear for
					// dataMyMoney turns into dialog 11 instead of a charge; with price 20 and 15
					// in hand the first condition fires. An amount of 0 passes the second test.
					if((!isKong && gameCanvas.dataMyMoney < martPrice[cursorOfMart]) || (gameCanvas.dataMyMoney < martPrice[cursorOfMart] * countOfConfirm))	{
						popUp = 11;
					}
					else if(gameCanvas.martItem[cursorOfMart] == 99){
						popUp = 4;
					}
					else if(popUp == 0){
						popUp = 5;
						cursorOfConfirm = 0;
						countOfConfirm = 0;
					}
					else{
						if(cursorOfConfirm == 0){
							gameCanvas.dataMyMoney -= martPrice[cursorOfMart] * countOfConfirm;
							gameCanvas.martItem[cursorOfMart] += countOfConfirm;
							if(DM.DEBUG==88)
								System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 56");
							gameCanvas.process_Save();
						}
						popUp = 0;
					}
				}
				else if (cursorOfMartTab == 1){
					if(cursorOfMart<11){
						// Tabs 1 and 2 need money for one unit and for the chosen amount; failing
						// either opens dialog 1.
						if(gameCanvas.dataMyMoney >= Pet.price1[cursorOfMart] && gameCanvas.dataMyMoney >= (Pet.price1[cursorOfMart] * countOfConfirm)){
							if(gameCanvas.petFoodItem[cursorOfMart] == 99){
								popUp = 4;
							}
							else if(popUp == 0){
								popUp = 5;
								cursorOfConfirm = 0;
								countOfConfirm = 0;
							}
							else{
								if(cursorOfConfirm == 0){
									gameCanvas.dataMyMoney -= Pet.price1[cursorOfMart] * countOfConfirm;
									gameCanvas.petFoodItem[cursorOfMart] += countOfConfirm;
									if(DM.DEBUG==88)
										System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 57");
									gameCanvas.process_Save();
								}
								popUp = 0;
							}
						}
						else
							popUp = 1;
					}
					else {
						if(gameCanvas.dataMyMoney >= Pet.price2[cursorOfMart-11] && gameCanvas.dataMyMoney >= (Pet.price2[cursorOfMart-11] * countOfConfirm)){
							if(gameCanvas.petGiftItem[cursorOfMart-11] == 99){
								popUp = 4;
							}
							else if(popUp == 0){
								popUp = 5;
								cursorOfConfirm = 0;
								countOfConfirm = 0;
							}
							else{
								if(cursorOfConfirm == 0)	{
									gameCanvas.dataMyMoney -= Pet.price2[cursorOfMart-11] * countOfConfirm;
									gameCanvas.petGiftItem[cursorOfMart-11] += countOfConfirm;
									if(DM.DEBUG==88)
										System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 58");
									gameCanvas.process_Save();
								}
								popUp = 0;
							}
						}
						else
							popUp = 1;
					}
				}
				else if(cursorOfMartTab == 2)	{
					if(gameCanvas.dataMyMoney >= Pet.price3[cursorOfMart] && gameCanvas.dataMyMoney >= (Pet.price3[cursorOfMart] * countOfConfirm)){
						if(gameCanvas.petCureItem[cursorOfMart] == 99){
							popUp = 4;
						}
						else if(popUp == 0){
							popUp = 5;
							cursorOfConfirm = 0;
							countOfConfirm = 0;
						}
						else{
							if(cursorOfConfirm == 0){
								gameCanvas.dataMyMoney -= Pet.price3[cursorOfMart] * countOfConfirm;
								gameCanvas.petCureItem[cursorOfMart] += countOfConfirm;
								if(DM.DEBUG==88)
									System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 59");
								gameCanvas.process_Save();
							}
							popUp = 0;
						}
					}
					else
						popUp = 1;
				}
			}
		}
		else if (keyCode==54 || keyCode==-4 ){
			// Right: dress and car lists wrap over 0..9 and restart the name scroll, the menu
			// wraps over 0..3, the mart grid wraps within its tab's item count only when notTab is
			// set, and pets wrap over 0..9.
			if (stateOfShopping == SHOPPING_DRESS || stateOfShopping == SHOPPING_CAR){
				cursorOfShopping = (cursorOfShopping + 1) % 10;
				cursorOn[1] = 1;
				GameCanvas.mainFrame = -10;
			}
			else if (stateOfShopping == SHOPPING_CURSOR){
				cursorOfShopping2 = (cursorOfShopping2 + 1) % 4;
				cursorOn[1] = 1;
			}
			else if(stateOfShopping == SHOPPING_MART){
				if(notTab){
					if(cursorOfMartTab==0){
						countOfConfirm = 0;
						cursorOfMart = (cursorOfMart + 1) % 18;
					}
					else if(cursorOfMartTab==1)
						cursorOfMart = (cursorOfMart + 1) % 21;
					else if(cursorOfMartTab==2)
						cursorOfMart = (cursorOfMart + 1) % 3;
					countOfConfirm = 0;
				}
			}
			else if (stateOfShopping == SHOPPING_PET){
				System.out.println("=="+"cursorOfPetPet=="+cursorOfPetPet);
				System.out.println("cursorOfPetPet+1=="+(cursorOfPetPet+1));
				cursorOfPetPet = (cursorOfPetPet + 1) % 10;
				cursorOn[1] = 1;
			}
		}
		else if (keyCode==52 || keyCode==-3 ){
			if(stateOfShopping == SHOPPING_DRESS || stateOfShopping == SHOPPING_CAR){
				cursorOfShopping = (cursorOfShopping + 9) % 10;
				cursorOn[0] = 1;
				GameCanvas.mainFrame = -10;
			}
			else if (stateOfShopping == SHOPPING_CURSOR){
				cursorOfShopping2 = (cursorOfShopping2 + 3) % 4;
				cursorOn[0] = 1;
			}
			else if(stateOfShopping == SHOPPING_MART){
				if(notTab){
					if(cursorOfMartTab==0){
						countOfConfirm = 0;
						cursorOfMart = (cursorOfMart + 17) % 18;
					}
					else if(cursorOfMartTab==1)
						cursorOfMart = (cursorOfMart + 20) % 21;
					else if(cursorOfMartTab==2)
						cursorOfMart = (cursorOfMart + 2) % 3;
					countOfConfirm = 0;
				}
			}
			else if (stateOfShopping == SHOPPING_PET){
				System.out.println("=="+"cursorOfPetPet=="+cursorOfPetPet);
				System.out.println("==================");
				cursorOfPetPet = (cursorOfPetPet + 9) % 10;
				System.out.println("cursorOfPetPet=="+cursorOfPetPet);
				cursorOn[0] = 1;
			}
		}
		else if(keyCode==-2 ){
			if(stateOfShopping == SHOPPING_MART){
				if(!notTab){
					cursorOfMartTab = (cursorOfMartTab + 1) % 3;
					cursorOfMart = 0;
				}
				else{
					if(cursorOfMartTab == 0){
						cursorOfMart = (cursorOfMart + 7) % 21;
						if(cursorOfMart >= 18)
							cursorOfMart = 17;
					}
					else if(cursorOfMartTab == 1)
						cursorOfMart = (cursorOfMart + 7) % 21;
				}
			}
		}
		else if(keyCode==-1 ){
			if(stateOfShopping == SHOPPING_MART){
				if(!notTab){
					cursorOfMartTab = (cursorOfMartTab + 2) % 3;
					cursorOfMart = 0;
				}
				else{
					if(cursorOfMartTab == 0){
						cursorOfMart = (cursorOfMart + 14) % 21;
						if(cursorOfMart >= 18)
							cursorOfMart = 17;
					}
					else if(cursorOfMartTab == 1)
						cursorOfMart = (cursorOfMart + 14) % 21;
				}
			}
		}
	}

public void keyReleased(int keyCode){	}
/**
 * Returns true only if every count in martItem (18), petFoodItem (11), petGiftItem (10) and
 * petCureItem (3) has reached 99, stopping at the first one below.
 */
public boolean process_FullItem(){
	for(int i=0;i<18;i++)
	if(super.gameCanvas.martItem[i] < 99)
	return false;
	for(int i=0;i<11;i++)
		if(super.gameCanvas.petFoodItem[i] < 99)
		return false;
	for(int i=0;i<10;i++)
		if(super.gameCanvas.petGiftItem[i] < 99)
			return false;
	for(int i=0;i<3;i++)
	if(super.gameCanvas.petCureItem[i] < 99)
		return false;
	return true;
}
/**
 * Loads each image array with the frame count the draw code relies on; indices used in paint, such
 * as imgLogo[10] and imgShopping[9], must stay below these counts.
 */
public void process_InitImage() {
	imgShopping = super.gameCanvas.tool_ImageLoad_Dat("shopping", 10);
	imgLogo = super.gameCanvas.tool_ImageLoad_Dat("logo", 11);
	imgMiniCar = super.gameCanvas.tool_ImageLoad_Dat("minicar", 11);
	imgManageCommon = super.gameCanvas.tool_ImageLoad_Dat("managecommon", 7);
	imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
	imgPet = super.gameCanvas.tool_ImageLoad_Dat("pet", 10);
	imgItemIcon = super.gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
}
/**
 * Must run before the first paint or key press, since both index cursorOn.
 */
public void process_InitValue() {
	cursorOn = new int[2];
}
/**
 * After this, paint would fail on the null arrays, so process_InitImage must run again before the
 * next draw.
 */
public void process_ReleaseImage() {
	imgShopping = null;
	imgLogo = null;
	imgMiniCar = null;
	imgManageCommon = null;
	imgTalkBG = null;
	imgPet = null;
	imgItemIcon = null;
}
public void process_ReleaseValue() {
 		cursorOn = null;
 }
 /**
  * Empty; drawing goes through the no-argument paint and the g field it uses.
  */
 protected void paint(Graphics g) {	}
 public void pointerReleased(int x, int y) {}
 public void pointerPressed(int x, int y) {}
 }
