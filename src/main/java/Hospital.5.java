public class Hospital extends HospitalH {

	/**
	 * Draws the end-of-round settlement screen in one pass: backdrop, label column, stat values,
	 * quest result, rank badge and button. It casts this to GameMode, so it only works when the
	 * runtime object is a GameMode.
	 */
	public void paint_Settlement(){
		((GameMode)this).gameCanvas.paint_TalkBG( imgTalkBg );
    	((GameMode)this).gameCanvas.paint_PinkBase( DC.LCD_HCENTER-88-10, DC.LCD_VCENTER-101, 198, 202, true );
    	DC.DrawImage(GameMode.g, imgSettlement[0],DC.LCD_HCENTER,DC.LCD_VCENTER-80,33);

		((GameMode)this).gameCanvas.paint_YellowBox(DC.LCD_VCENTER+6-85, 186, 83);
		((GameMode)this).gameCanvas.paint_YellowBox(DC.LCD_VCENTER+6, 186, 35);
		((GameMode)this).gameCanvas.paint_YellowBox(DC.LCD_VCENTER+6+37, 186, 35);

		// The light fill boxes sit behind the value column. Their widths match the widest number
		// each row can show.
		DC.SetColor(GameMode.g,13882323);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER-81+6,80,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER-65+6,35,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER-49+6,35,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER-33+6,53,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER-17+6,101,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER+4+6,101,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER+20+6,101,11);

		// The text color must be reset to black after the box fill, or the labels would be drawn
		// in the fill color.
		DC.SetColor(GameMode.g,0,0,0);
		DC.DrawString(GameMode.g, DM.STR[558], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER-78-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[559], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER-62-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[560], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER-46-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[561], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER-30-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[562], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER-14-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[563], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER+7-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[564], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER+23-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[565], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER+44-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[566], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER+60-3+6, 20);

    	// Quest text and a result stamp show only in a non-infinity game with a quest active.
    	// Otherwise both quest rows read "---".
    	if( !((GameMode)this).gameCanvas.isInfinity && ((GameMode)this).gameCanvas.isPlayQuest ){
    		((GameMode)this).gameCanvas.xFontB.tool_DrawText( GameMode.g,0, strQuest[1], DC.LCD_HCENTER-25-10, DC.LCD_VCENTER+44-3+6);
    		((GameMode)this).gameCanvas.xFontB.tool_DrawText( GameMode.g,0, strQuest[2], DC.LCD_HCENTER-25-10, DC.LCD_VCENTER+60-3+6);
    		// process_ApplyQuest() runs on every repaint of this screen, and its boolean alone
    		// picks the clear or the failed stamp. Any side effect it has repeats each frame.
    		if( process_ApplyQuest() ){
    			DC.DrawImage(GameMode.g, imgSettlement[3],DC.LCD_HCENTER+37-13,DC.LCD_VCENTER+60-3+4,20);	//clear
    		}else
    			DC.DrawImage(GameMode.g, imgSettlement[4],DC.LCD_HCENTER+37-3,DC.LCD_VCENTER+60-3+4,20);	//false
    	}
    	else{
    		((GameMode)this).gameCanvas.xFontB.tool_DrawText( GameMode.g,0, "---", DC.LCD_HCENTER-25-10, DC.LCD_VCENTER+44-3+6);
    		((GameMode)this).gameCanvas.xFontB.tool_DrawText( GameMode.g,0, "---", DC.LCD_HCENTER-25-10, DC.LCD_VCENTER+60-3+6);
    	}

    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+2, DC.LCD_VCENTER-77-3+6, 8, ((GameMode)this).gameCanvas.dataPerfectCure, imgNumber[0], false);
    	((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER+12, DC.LCD_VCENTER-77-3+6, 21, 0, 7, 9);
    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+46, DC.LCD_VCENTER-77-3+6, 8, ((GameMode)this).gameCanvas.dataVisitor, imgNumber[0], false);
    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+2, DC.LCD_VCENTER-61-3+6, 8, ((GameMode)this).gameCanvas.dataBestCombo, imgNumber[0], false);
    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+2, DC.LCD_VCENTER-45-3+6, 8, ((GameMode)this).gameCanvas.dataPerfect, imgNumber[0], false);
    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+19, DC.LCD_VCENTER-29-3+6, 8, ((GameMode)this).gameCanvas.dataReliability, imgNumber[0], true);
    	// The value is drawn with separators on, and a glyph clipped from x=31 in imgNumber[1] is
    	// laid over the gap once the number reaches four digits. For example, 1500 gets one mark
    	// and 999 gets none.
    	if( ((GameMode)this).gameCanvas.dataReliability>999)
    		((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER-1, DC.LCD_VCENTER-28-3+6, 31, 0, 3, 9);
    	// A zero or negative gains total skips the grouped drawing and shows a plain 0 further
    	// right at +68. Negative values therefore never appear.
    	if( ((GameMode)this).gameCanvas.dataGains>0){
    		((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+40, DC.LCD_VCENTER-13-3+6, 8, ((GameMode)this).gameCanvas.dataGains, imgNumber[0], true);
    		if( ((GameMode)this).gameCanvas.dataGains>999)
    			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER+20, DC.LCD_VCENTER-12-3+6, 31, 0, 3, 9);
    		// A second mark, 28 pixels further left, covers the millions group once gains exceed
    		// 999999.
    		if( ((GameMode)this).gameCanvas.dataGains>999999)
    			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER-8, DC.LCD_VCENTER-12-3+6, 31, 0, 3, 9);
    	}
    	else{
    		((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+68, DC.LCD_VCENTER-13-3+6, 8, 0, imgNumber[0], false);
    	}

    	// Best gains follows the same rule as the current gains two rows up: 0 at +68 when not
    	// positive, otherwise grouped with up to two marks.
    	if( ((GameMode)this).gameCanvas.recordBestGains>0){
    		((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+40, DC.LCD_VCENTER+8-3+6, 8, ((GameMode)this).gameCanvas.recordBestGains, imgNumber[0], true);
    		if( ((GameMode)this).gameCanvas.recordBestGains>999)
    			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER+20, DC.LCD_VCENTER+9-3+6, 31, 0, 3, 9);
    		if( ((GameMode)this).gameCanvas.recordBestGains>999999)
    			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER-8, DC.LCD_VCENTER+9-3+6, 31, 0, 3, 9);
    	}
    	else{
    		((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+68, DC.LCD_VCENTER+8-3+6, 8, 0, imgNumber[0], false);
    	}

    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+68, DC.LCD_VCENTER+24-3+6, 8, ((GameMode)this).gameCanvas.recordBestCombo, imgNumber[0], true);
    	// The best combo is always drawn grouped, with no zero fallback, and it can take up to
    	// three marks. The thresholds 999, 999999 and 999999999 each add one more mark, spaced 28
    	// pixels apart.
    	if( ((GameMode)this).gameCanvas.recordBestCombo>999)
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER+48, DC.LCD_VCENTER+25-3+6, 31, 0, 3, 9);
    	if( ((GameMode)this).gameCanvas.recordBestCombo>999999)
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER+20, DC.LCD_VCENTER+25-3+6, 31, 0, 3, 9);
    	if( ((GameMode)this).gameCanvas.recordBestCombo>999999999)
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER-8, DC.LCD_VCENTER+25-3+6, 31, 0, 3, 9);

		// Each rank selects a 26x28 cell from the first row of imgSettlement[1], at column
		// myRank*26. Ranks 0 to 4 map directly, and any other value, including a negative one,
		// uses cell 5.
		if( myRank==0 ){
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 0*26, 0*28, 26, 28);
		}
		else if( myRank==1 ){
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 1*26, 0*28, 26, 28);
		}
		else if( myRank==2 ){
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 2*26, 0*28, 26, 28);
		}
		else if( myRank==3 ){
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 3*26, 0*28, 26, 28);
		}
		else if( myRank==4 ){
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 4*26, 0*28, 26, 28);
		}
		else{
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 5*26, 0*28, 26, 28);
		}

		// Anchor 17 centers the button image horizontally and places it by its top edge.
		DC.DrawImage(GameMode.g, imgSettlement[2],DC.LCD_HCENTER,DC.LCD_VCENTER+80-3+6,17);	//button
	}

}
