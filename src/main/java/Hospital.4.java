import javax.microedition.lcdui.Graphics;

public class Hospital extends HospitalH{
	static String str;

	public void paint_SubscriberList()
	{
		String temp=" ";
		// Panel height grows 12 px per waiting entry; e.g. 2 entries give 64+24=88, plus 10 more
		// when the list is non-empty.
		int gapY=64+numWaitedPersonList*12;
		// The extra 10 px leaves room for the divider icon drawn between patients and subscribers.
		if(numWaitedPersonList>0) gapY+=10;

		//박스
		paint_UpperUI(0, DC.LCD_HEIGHT-gapY, 106, gapY, 14);

		gameCanvas.paint_PinkBase(30-1, DC.LCD_HEIGHT-gapY-7, 3+45, 22, true);
		DC.DrawImage(g, imgWaitedIcon[5], 52, DC.LCD_HEIGHT-gapY-2, Graphics.TOP|Graphics.HCENTER);

		if(numWaitedPersonList>0)
		{
			DC.DrawImage(g, imgWaitedIcon[6], 53, DC.LCD_HEIGHT-gapY+26+29, Graphics.TOP|Graphics.HCENTER);
		}

		if(swapList[0]>-1)
		{
			DC.SetColor(g, 0xffe783);
			// Rows 0-2 are patients; rows 3 and up sit below the 11 px divider, so their highlight
			// shifts down by 11.
			if(swapList[0]<3)
			{
				DC.FillRect(g, 20, DC.LCD_HEIGHT-gapY+18+swapList[0]*12, 63, 13);
			}
			else
			{
				DC.FillRect(g, 20, DC.LCD_HEIGHT-gapY+18+11+swapList[0]*12, 63, 13);
			}
		}

		for(int i=0;i<3;i++)
		{
			if(gameCanvas.patient[i].getWho()==-1) temp=(i+1)+".?????";
			else{
				// Dividing getWho() by 4 maps four consecutive ids onto one name string starting
				// at index 536.
				temp=(i+1)+"."+DM.STR[536+gameCanvas.patient[i].getWho()/4];
			}
			gameCanvas.xFontB.tool_DrawText(g, 0, temp, 25+1, DC.LCD_HEIGHT-gapY+18+1+i*12);
		}
		for(int i=0;i<6;i++)
		{
			if(gameCanvas.subscriber[i].getWho()>-1){
				// Subscriber entries are numbered from 4 onward, continuing after the three
				// patient rows; empty slots are skipped without leaving a label.
				temp=(i+3+1)+"."+DM.STR[536+gameCanvas.subscriber[i].getWho()/4];
				// The y offset 3*12+11 skips the three patient rows and the divider gap.
				gameCanvas.xFontB.tool_DrawText(g, 0, temp, 25+1, DC.LCD_HEIGHT-gapY+18+1+3*12+11+i*12);
			}
		}

		// Cursor arrows use the same 11 px shift as the highlight, so both must change together.
		if(cursorOfList<3){
			// mainFrame%2 moves each arrow one pixel inward and outward on alternate frames.
			gameCanvas.tool_DrawClippedImage(imgUIIcon[1], 8-1+gameCanvas.mainFrame%2, DC.LCD_HEIGHT-gapY+18+cursorOfList*12, 11, 0, 11, 12);
			gameCanvas.tool_DrawClippedImage(imgUIIcon[1], 85-gameCanvas.mainFrame%2, DC.LCD_HEIGHT-gapY+18+cursorOfList*12, 0, 0, 11, 12);
		}
		else{
			gameCanvas.tool_DrawClippedImage(imgUIIcon[1], 8-1+gameCanvas.mainFrame%2, DC.LCD_HEIGHT-gapY+18+11+cursorOfList*12, 11, 0, 11, 12);
			gameCanvas.tool_DrawClippedImage(imgUIIcon[1], 85-gameCanvas.mainFrame%2, DC.LCD_HEIGHT-gapY+18+11+cursorOfList*12, 0, 0, 11, 12);
		}
	}

	public void paint_OfficeNavi(int x, int y)
	{
		DC.SetColor(g, 0x575757);
		DC.FillRect(g, x, y, 43, 15);
		DC.SetColor(g, 0x151515);
		DC.FillRect(g, x, y+1, 43, 13);
		DC.FillRect(g, x+1, y, 41, 15);
		DC.SetColor(g, 0xffffff);
		DC.FillRect(g, x+15, y+1, 13, 13);

		// The side floors start grey and turn white only once verNowHospital reaches 1 or 3.
		if(gameCanvas.verNowHospital<1)//없는 층을 표시하기 위함
			DC.SetColor(g, 0xc6c7c6);
		DC.FillRect(g, x+1, y+1, 13, 13);

		if(gameCanvas.verNowHospital<3)//없는 층을 표시하기 위함
			DC.SetColor(g, 0xc6c7c6);
		DC.FillRect(g, x+29, y+1, 13, 13);

		// On even frames, a floor with an event is painted white, including its border, making it
		// blink.
		if(gameCanvas.mainFrame%2==0){//이벤트가 벌어지면 깜박인다.
			DC.SetColor(g, 0xffffff);
			if(isWardEvent[0]) DC.FillRect(g, x+14, y, 15, 15);
			if(isWardEvent[1]) DC.FillRect(g, x, y, 15, 15);
			if(isWardEvent[2]) DC.FillRect(g, x+28, y, 15, 15);
		}

		DC.SetColor(g, 0xffff66);
		// Clinics 0-8 map to the middle block, 9-17 to the left and 18-26 to the right, in a 3x3
		// grid of 4x3 px cells.
		for(int i=0;i<9;i++){
			if(gameCanvas.clinic[i].getGame()>0){
				DC.FillRect(g, x+15+i%3*4, y+1+i/3*3, 5, 4);
			}
			if(gameCanvas.clinic[i+9].getGame()>0){
				DC.FillRect(g, x+1+i%3*4, y+1+i/3*3, 5, 4);
			}
			if(gameCanvas.clinic[i+18].getGame()>0){
				DC.FillRect(g, x+29+i%3*4, y+1+i/3*3, 5, 4);
			}
		}
		// Bedrooms use the same floor order: 0-2 middle, 3-5 left, 6-8 right, on the bottom row.
		for(int i=0;i<3;i++){
			if(gameCanvas.bedRoom[i].getGame()>0)
				DC.FillRect(g, x+15+i*4, y+10, 5, 4);
			if(gameCanvas.bedRoom[i+3].getGame()>0)
				DC.FillRect(g, x+1+i*4, y+10, 5, 4);
			if(gameCanvas.bedRoom[i+6].getGame()>0)
				DC.FillRect(g, x+29+i*4, y+10, 5, 4);
		}

		//베드
		for(int i=0;i<36;i++){
			DC.SetColor(g,0xb9b9b9);
			DC.FillRect(g, x+2+i%9*4+i%9/3*2, y+2+i/9*3, 3, 2);
			DC.SetColor(g,0xcecece);
			DC.FillRect(g, x+2+i%9*4+i%9/3*2, y+3+i/9*3, 1, 1);
			DC.SetColor(g,0xc4c4c4);
			DC.FillRect(g, x+3+i%9*4+i%9/3*2, y+3+i/9*3, 1, 1);
		}

		paint_OfficeNaviLight(x, y);
	}

	public void paint_RoomNavi(int x, int y){
		DC.SetColor(g, 0xffffff);
		DC.FillRect(g, x, y, 42, 15);
		DC.DrawImage(g, imgNavigation[0], x, y+15, Graphics.BOTTOM|Graphics.LEFT);
		for(int i=0;i<3;i++)
		{
			// Navigation image index is the patient state plus one, because index 0 is the
			// background.
			if(gameCanvas.patient[i].getWho()>-1)
				DC.DrawImage(g, imgNavigation[gameCanvas.patient[i].getState()+1], x+4+i*12, y, Graphics.TOP|Graphics.LEFT);
		}
	}

	public void paint_PatientSpeech(){
		if(gameCanvas.patient[cursorOfDesk].getWho()>-1){
			DC.SetColor(g, 0xc2c2c2);
			DC.FillRect(g, DC.LCD_HCENTER-87-1, DC.LCD_VCENTER+20+32, 176, 31);
			DC.FillRect(g, DC.LCD_HCENTER-87, DC.LCD_VCENTER+19+32, 174, 33);
			DC.FillRect(g, DC.LCD_HCENTER-87+1, DC.LCD_VCENTER+18+32, 174-2, 35);
			DC.SetColor(g, 0x727272);
			DC.FillRect(g, DC.LCD_HCENTER-87, DC.LCD_VCENTER+20+32, 174, 32-1);
			DC.FillRect(g, DC.LCD_HCENTER-87+1, DC.LCD_VCENTER+19+32, 174-2, 33);
			DC.SetColor(g, 0xffffff);
			DC.FillRect(g, DC.LCD_HCENTER-86, DC.LCD_VCENTER+21+32, 172, 31-2);
			DC.FillRect(g, DC.LCD_HCENTER-86+1, DC.LCD_VCENTER+20+32, 172-2, 31);
			DC.DrawImage(g, imgBalloon[cursorOfDesk], DC.LCD_HCENTER+88-111+cursorOfDesk*23, DC.LCD_VCENTER+21+32, Graphics.BOTTOM|Graphics.RIGHT);
			gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-86, DC.LCD_HCENTER-87+1);
			// Text wider than 168 px is drawn left-aligned from the edge; shorter text is centered
			// and placed lower.
			if(gameCanvas.tool_GetStrLen(strPatientWords[gameCanvas.patient[cursorOfDesk].getWho()])>168)
			{
				gameCanvas.xFontB.tool_DrawText(g, 0, strPatientWords[gameCanvas.patient[cursorOfDesk].getWho()], DC.LCD_HCENTER-84, DC.LCD_VCENTER+23+32);
			}
			else
			{
				gameCanvas.xFontB.tool_DrawText(g, 0, strPatientWords[gameCanvas.patient[cursorOfDesk].getWho()], DC.LCD_HCENTER-gameCanvas.tool_GetStrLen(strPatientWords[gameCanvas.patient[cursorOfDesk].getWho()])/2, DC.LCD_VCENTER+30+32);
			}
		}
	}

	public void paint_EmergencySituation(){
		// Frames 0-11 fill a 62 px band and slide the image left by 30 px per frame; from frame 12
		// three images move diagonally by 19 px right and 9 px up per frame.
		if(frmViewEmergency<12){
			for(int j=0;j<31;j++){
				for(int i=0;i<DC.LCD_WIDTH/2;i++){
					DC.DrawImage(g, imgEmergency[7], i*2, DC.LCD_VCENTER-31+j*2, Graphics.TOP|Graphics.RIGHT);
				}
			}
			DC.DrawImage(g, imgEmergency[5], DC.LCD_WIDTH-frmViewEmergency*30, DC.LCD_VCENTER, Graphics.HCENTER|Graphics.VCENTER);
			if(frmViewEmergency%2==0)
				DC.DrawImage(g, imgEmergency[6], DC.LCD_WIDTH-35-frmViewEmergency*30, DC.LCD_VCENTER-22, Graphics.BOTTOM|Graphics.LEFT);
		}
		else if(frmViewEmergency>=12)
		{
			DC.DrawImage(g, imgEmergency[4], 126+(frmViewEmergency-12)*19, DC.LCD_HEIGHT-18-(frmViewEmergency-12)*9, Graphics.TOP|Graphics.RIGHT);
			DC.DrawImage(g, imgEmergency[frmViewEmergency%2], 142+(frmViewEmergency-12)*19, DC.LCD_HEIGHT-44-(frmViewEmergency-12)*9, Graphics.TOP|Graphics.RIGHT);
			DC.DrawImage(g, imgEmergency[frmViewEmergency%2+2], 75+(frmViewEmergency-12)*19, DC.LCD_HEIGHT-5-(frmViewEmergency-12)*9, Graphics.TOP|Graphics.RIGHT);
		}
	}

	public void paint_Quest(){
		if(gameCanvas.isQuestAlarm)gameCanvas.paint_PopUp(strQuest[1]+DM.STR[551]+strQuest[2], 132);
		else
			gameCanvas.paint_TalkingBox(imgFace, strQuest[0], cursorOfTalk);
	}

	public void paint_NoMiniItem() {
		if(isNoMiniItem||isNoBed)
		{
			DC.SetColor(g, 0xc2c2c2);
			DC.FillRect(g, 60, 2, 180, 31);
			DC.FillRect(g, 61, 1, 178, 33);
			DC.FillRect(g, 62, 0, 176, 35);
			DC.SetColor(g, 0x727272);
			DC.FillRect(g, 61, 2, 178, 31);
			DC.FillRect(g, 62, 1, 176, 33);
			DC.SetColor(g, 0xffffff);
			DC.FillRect(g, 62, 3, 176, 29);
			DC.FillRect(g, 63, 2, 174, 31);
			String temp="";
			// A mini game selection message takes priority over the missing-bed message; with
			// neither, the text stays empty.
			if(selectMiniGame==1)
				temp=DM.STR[552];
			else if(selectMiniGame==2)
				temp=DM.STR[553];
			else if(selectMiniGame==3)
				temp=DM.STR[554];
			else if(selectMiniGame==4)
				temp=DM.STR[555];
			else if(selectMiniGame==5)
				temp=DM.STR[556];
			else if(isNoBed)
				temp=DM.STR[557];
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, temp, 70, 12, Graphics.TOP|Graphics.LEFT);
		}
	}

	public void paint_ReliabillityAlarm() {
		if(frmViewReliabillity>0)
		{
			// Frames 1-14 flash a banner on odd frames; from frame 15, pieces appear in stages at
			// 15, 18 and 21.
			if(frmViewReliabillity<15)
			{
				if(frmViewReliabillity%2==1)
				{
					DC.DrawImage(g, imgAlarmReliabillity[7], DC.LCD_HCENTER, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.HCENTER);
				}
				DC.DrawImage(g, imgAlarmReliabillity[8], DC.LCD_HCENTER, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.HCENTER);
			}
			else
			{
				if(frmViewReliabillity>=15)
					DC.DrawImage(g, imgAlarmReliabillity[0], DC.LCD_HCENTER, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.HCENTER);

				if(frmViewReliabillity>=18)
				{
					DC.DrawImage(g, imgAlarmReliabillity[1], DC.LCD_HCENTER-14, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.RIGHT);
					DC.DrawImage(g, imgAlarmReliabillity[2], DC.LCD_HCENTER+14, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.LEFT);
				}

				if(frmViewReliabillity>=21)
				{
					DC.DrawImage(g, imgAlarmReliabillity[3], DC.LCD_HCENTER-42, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.RIGHT);
					DC.DrawImage(g, imgAlarmReliabillity[4], DC.LCD_HCENTER+42, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.LEFT);

					// Skipping frame 22 makes the final image blink once as it appears.
					if(frmViewReliabillity!=22)
						DC.DrawImage(g, imgAlarmReliabillity[5+gameCanvas.dataReliability%2], DC.LCD_HCENTER-37, DC.LCD_VCENTER-11, Graphics.VCENTER|Graphics.LEFT);
				}
			}
		}
	}
	
	public void paint_Result(){
		gameCanvas.paint_TalkBG(imgTalkBg);
		int[] change=new int[9];
		// Only the indices set here are nonzero in the result values passed to paint_Result; the
		// rest stay 0.
		change[8]=30;
		change[2]=1;
		change[1]=1;
		change[0]=1;
		gameCanvas.paint_Result(imgResult, change);
	}
}
