public class Hospital extends HospitalH {


    public void paint_RoomObject()
{
	// Five waiting people as x,y pairs; person i uses PERSONCOORD[i*2] and PERSONCOORD[i*2+1]. The
	// y values are measured up from the screen bottom.
	final int[] PERSONCOORD={
	 49,DC.LCD_HEIGHT-124,78,DC.LCD_HEIGHT-133,81,DC.LCD_HEIGHT-100,
	114,DC.LCD_HEIGHT-115,135,DC.LCD_HEIGHT-101,};

	// frmWaitedPerson holds three groups of five. Slots 0-4 are each person's blink period, 5-9
	// their current pose (0 or 1), and 10-14 a countdown to the next show or hide toggle. So it
	// needs at least 15 entries.
	for(int i = 0; i<5; i++)
	{
		// The period in slots 0-4 must be nonzero. For example, a period of 6 flips the pose every
		// 6th main frame.
		if((GameCanvas.mainFrame % frmWaitedPerson[i]) == 0)
		{
			if(frmWaitedPerson[i+5] == 0)
				frmWaitedPerson[i+5] = 1;
			else
				frmWaitedPerson[i+5] = 0;
		}
		
		// When the countdown reaches zero, visibility toggles and a new wait of 80 to 240 frames
		// starts. The decrement below runs on every call, so the countdown only reaches zero again
		// after that many frames.
		if(frmWaitedPerson[i+10] == 0)
		{
			frmWaitedPerson[i+10] = GameCanvas.rand(80,240);
			isViewPerson[i] = !isViewPerson[i];
		}
		
		frmWaitedPerson[i+10]--;
		
		// The image index is i*2 plus the pose, so imgWaitedPerson needs two frames per person (10
		// in all). The x value is taken relative to a point 88 left of the screen centre.
		if(isViewPerson[i])
			DC.DrawImage(GameMode.g, imgWaitedPerson[(i*2)+frmWaitedPerson[i+5]],
		    (DC.LCD_HCENTER-88)+PERSONCOORD[i*2]-32, PERSONCOORD[(i*2)+1]+POSGAP, 40);
	}
	
	
	DC.DrawImage(GameMode.g, imgWaitedIcon[2], DC.LCD_HCENTER+59-32, DC.LCD_HEIGHT-251+POSGAP, 0);
	// Drawn on about 10% of frames, so this icon flickers at random instead of staying on.
	if(GameCanvas.rand(100) < 10)
	  DC.DrawImage(GameMode.g, imgWaitedIcon[3], DC.LCD_HCENTER+66-32, DC.LCD_HEIGHT-239+POSGAP, 0);
    // Shown only while the wink counter is positive. This method never changes the counter.
    if(frmWinkSelly > 0)
    	DC.DrawImage(GameMode.g, imgWaitedIcon[10], DC.LCD_HCENTER+48-32, DC.LCD_HEIGHT-256+POSGAP, 0);

}


    /**
     * Ten-segment progress bar for a bed. Lit segments = time*10/level, using integer division.
     * For example, time 7 and level 20 give 70/20 = 3, so segments 0-3 light. Segment 0 is always
     * drawn while time and level are positive, and level must be nonzero. Each segment is 3x4 px
     * on a 4 px step, starting at x+3.
     */
    public void paint_CureMark(int cursor, int time, int level, int x, int y)
{
	
	
	DC.DrawImage(GameMode.g, imgOfficeCommon[16], x, y, 20); 
	
	// While the bed's time is up, odd main frames switch every segment to a paler shade, which
	// makes the bar blink. The normal shades darken from left to right.
	if((time*10)/level >= 0)
	{
      // The bed index is cursor + 3*cursorOfWard, so each ward covers three beds. viewBed[cursor]
      // is passed through to getIsTimeUp.
      if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
       && (GameCanvas.mainFrame%2) == 1)
    	DC.SetColor(GameMode.g, 0xfffbfb);
      else	                      
	    DC.SetColor(GameMode.g, 0xfff5f5); 	
	  DC.FillRect(GameMode.g, x+3, y+2, 3, 4);
	}	
	if((time*10)/level >= 1)
	{
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                          	 
	  	DC.SetColor(GameMode.g, 0xffeded); 
	  else                     	 
	  	DC.SetColor(GameMode.g, 0xffd4d4);     
	  DC.FillRect(GameMode.g, x+3+4, y+2, 3, 4);
	}
	if((time*10)/level >= 2)
	{      
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                     	
	  	DC.SetColor(GameMode.g, 0xffe2e2); 
	  else                    	
	  	DC.SetColor(GameMode.g, 0xffb8b8);      
	  DC.FillRect(GameMode.g, x+3+8, y+2, 3, 4);
    }
	if((time*10)/level >= 3)
	{                
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                       	
		DC.SetColor(GameMode.g, 0xfed0d0); 
	  else                                                          
	    DC.SetColor(GameMode.g, 0xfd8e8e);                         
	  DC.FillRect(GameMode.g, x+3+12, y+2, 3, 4);
    }                                               	
	if((time*10)/level >= 4)
	{                                                              
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                       	  
		DC.SetColor(GameMode.g, 0xfcc1c1);
	  else                                                          
	    DC.SetColor(GameMode.g, 0xf86969);        
	  DC.FillRect(GameMode.g, x+3+16, y+2, 3, 4);
    }                                               
	if((time*10)/level >= 5)
	{                                                               
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                    	  
		DC.SetColor(GameMode.g, 0xfbb4b4); 
	  else                                                          
	    DC.SetColor(GameMode.g, 0xf64848);                            
	  DC.FillRect(GameMode.g, x+3+20, y+2, 3, 4);
    }
	if((time*10)/level >= 6)
	{                                                               
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                     	
		DC.SetColor(GameMode.g, 0xf8a6a6); 
	  else                                                          	
	    DC.SetColor(GameMode.g, 0xed2626);                      	 
	  DC.FillRect(GameMode.g, x+3+24, y+2, 3, 4);
    }
	if((time*10)/level >= 7)
	{                                                               
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                             
		DC.SetColor(GameMode.g, 0xf09d9d); 
	  else                                                         
	    DC.SetColor(GameMode.g, 0xdb1111);                       
	  DC.FillRect(GameMode.g, x+3+28, y+2, 3, 4);
    }
	if((time*10)/level >= 8)
	{                                                               
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                      
		DC.SetColor(GameMode.g, 0xe69696); 
	  else                                                           	
	    DC.SetColor(GameMode.g, 0xc30000);                        	
	  DC.FillRect(GameMode.g, x+3+32, y+2, 3, 4);
    }
	if((time*10)/level >= 9)
	{                                                               
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                      
		DC.SetColor(GameMode.g, 0xd79696);
	  else                                                           
	    DC.SetColor(GameMode.g, 0x9e0000);                        
	  DC.FillRect(GameMode.g, x+3+36, y+2, 3, 4);
    }
}



/**
 * Same bar as the bed version, but for a clinic. The clinic index is cursor + 9*cursorOfWard, so
 * each ward covers nine clinics. The full time is
 * process_CalculateMedicalTime(MEDICALTIME[cursor]), which is recomputed for every segment and
 * must not return 0.
 */
public void paint_CureMark(int cursor, int x, int y)
{
	DC.DrawImage(GameMode.g, imgOfficeCommon[16], x, y, 20); 
	
	// getTime()*10 is divided by the full time. A clinic at 30 out of 60 gives 5, so segments 0-5
	// are lit.
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 0)
	{
      if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
    	 && (GameCanvas.mainFrame%2) == 1)
    	  DC.SetColor(GameMode.g, 0xfffbfb);
      else	                      
		  DC.SetColor(GameMode.g, 0xfff5f5); 	
	  DC.FillRect(GameMode.g, x+3, y+2, 3, 4);
	}	
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 1)
	{
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                          	 
		  DC.SetColor(GameMode.g, 0xffeded); 
	  else                     	 
		  DC.SetColor(GameMode.g, 0xffd4d4);     
	  DC.FillRect(GameMode.g, x+3+4, y+2, 3, 4);
	}
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 2)
	{      
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                     	
		  DC.SetColor(GameMode.g, 0xffe2e2); 
	  else                    	
		  DC.SetColor(GameMode.g, 0xffb8b8);      
	  DC.FillRect(GameMode.g, x+3+8, y+2, 3, 4);
    }
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 3)
	{                
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                       	
			DC.SetColor(GameMode.g, 0xfed0d0); 
	  else                                                          
		  DC.SetColor(GameMode.g, 0xfd8e8e);                         
	  DC.FillRect(GameMode.g, x+3+12, y+2, 3, 4);
    }                                               	
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 4)
	{                                                              
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                       	  
			DC.SetColor(GameMode.g, 0xfcc1c1);
	  else                                                          
		  DC.SetColor(GameMode.g, 0xf86969);        
	  DC.FillRect(GameMode.g, x+3+16, y+2, 3, 4);
    }                                               
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 5)
	{                                                               
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                    	  
			DC.SetColor(GameMode.g, 0xfbb4b4); 
	  else                                                          
		  DC.SetColor(GameMode.g, 0xf64848);                            
	  DC.FillRect(GameMode.g, x+3+20, y+2, 3, 4);
    }
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 6)
	{                                                               
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                     	
			DC.SetColor(GameMode.g, 0xf8a6a6); 
	  else                                                          	
		  DC.SetColor(GameMode.g, 0xed2626);                      	 
	  DC.FillRect(GameMode.g, x+3+24, y+2, 3, 4);
    }
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 7)
	{                                                               
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                             
			DC.SetColor(GameMode.g, 0xf09d9d); 
	  else                                                         
		  DC.SetColor(GameMode.g, 0xdb1111);                       
	  DC.FillRect(GameMode.g, x+3+28, y+2, 3, 4);
    }
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 8)
	{                                                               
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                      
			DC.SetColor(GameMode.g, 0xe69696); 
	  else                                                           	
		  DC.SetColor(GameMode.g, 0xc30000);                        	
	  DC.FillRect(GameMode.g, x+3+32, y+2, 3, 4);
    }
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 9)
	{                                                               
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                      
			DC.SetColor(GameMode.g, 0xd79696);
	  else                                                           
		  DC.SetColor(GameMode.g, 0x9e0000);                        
	  DC.FillRect(GameMode.g, x+3+36, y+2, 3, 4);
    }
}

/**
 * Counts down instead of up: segment k (0-9) is lit when time*10/level <= 10-k. Time 3 with level
 * 20 gives 1, so all ten segments light. Time 20 with level 20 gives 10, so only the first one
 * lights. The whole bar is drawn on even frames only, so it flashes.
 */
public void paint_CompleteMark(int time, int level, int x, int y)
{

	DC.DrawImage(GameMode.g, imgOfficeCommon[16], x, y, 20); 
	
	if(GameCanvas.mainFrame%2 == 0)
	{
      if((time*10)/level <= 10)
      {
		DC.SetColor(GameMode.g, 0xeef8ff);	                      
		DC.FillRect(GameMode.g, x+3, y+2, 3, 4);
      }
      if((time*10)/level <= 9)
      {
		DC.SetColor(GameMode.g, 0xd4efff);                                            
		DC.FillRect(GameMode.g, x+3+4, y+2, 3, 4);
      }
      if((time*10)/level <= 8)
      {
		DC.SetColor(GameMode.g, 0xb8e5ff);                       
		DC.FillRect(GameMode.g, x+3+8, y+2, 3, 4);
      }
      if((time*10)/level <= 7)
      {                         
		DC.SetColor(GameMode.g, 0x8ed4fd);                       
		DC.FillRect(GameMode.g, x+3+12, y+2, 3, 4);
      }
      if((time*10)/level <= 6)
      {                         
		DC.SetColor(GameMode.g, 0x69c3f8);                        
		DC.FillRect(GameMode.g, x+3+16, y+2, 3, 4);
      }
      if((time*10)/level <= 5)
      {                                                                           
		DC.SetColor(GameMode.g, 0x48b5f6);                             
		DC.FillRect(GameMode.g, x+3+20, y+2, 3, 4);
      }
      if((time*10)/level <= 4)
      {                                                              
		DC.SetColor(GameMode.g, 0x26a3ed);                             
		DC.FillRect(GameMode.g, x+3+24, y+2, 3, 4);
       }
	   if((time*10)/level <= 3)
       {                                                           
		 DC.SetColor(GameMode.g, 0x1190db);                            
		 DC.FillRect(GameMode.g, x+3+28, y+2, 3, 4);
       }
	   if((time*10)/level <= 2)
       {                                                            
		 DC.SetColor(GameMode.g, 0x007BC3);                           
		 DC.FillRect(GameMode.g, x+3+32, y+2, 3, 4);
	   }                                                     
	   if((time*10)/level <= 1)
       {                                                                  
		  DC.SetColor(GameMode.g, 0x00639E);                              
		  DC.FillRect(GameMode.g, x+3+36, y+2, 3, 4);
	   }

	}
	
}


	// 메달과 콤보수 출력
    public void paint_MoneyNCombo()
{


	// Runs only outside a mini game and while frameOfCombo counts. The combo number shows only
	// when the combo count is positive. The gains figure is drawn separately below.
	if(nowMiniGame == 0 && frameOfCombo > 0)
	{
	  if(((GameMode)this).gameCanvas.dataCountCombo > 0)
	  {
		// frmMoney caps at 10, so the combo text slides at most 10 px left and then stays put.
		if(frameOfCombo < 10)
			frmMoney = frameOfCombo; 
		else 
			frmMoney = 10;
        
	    ((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_WIDTH-50-frmMoney, 30, 20, 
	    ((GameMode)this).gameCanvas.dataCountCombo, imgCombo[0], false);
	DC.DrawImage(GameMode.g, imgCombo[1], DC.LCD_WIDTH-30-frmMoney, 30, 20);
	  } 

		// The gains popup rises one pixel per frame of frameOfCombo and is drawn only for the
		// first 10 frames.
		if(frameOfCombo < 10)
		{
		  
		  // 20 means the gains apply to all offices and are drawn at a fixed spot near the screen
		  // centre. Any other value is an office index from 0 to 11.
		  if(selectBeforeMedicalOffice == 20) // 전체
		  {
		    ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER-32, 35-frameOfCombo, 0, 0, 7, 9);

			((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+9, 36-frameOfCombo, 6, 
			valueViewGains,	imgNumber[0], true);

		    // Digit separators sit at fixed x positions after the 3rd and 6th digit. They appear
		    // only once the value has that many digits, for example 1,000 and 1,000,000.
		    if(valueViewGains > 999)
			  ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER-11, 36-frameOfCombo, 28, 0, 3, 9);
			if(valueViewGains > 999999)
			  ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER-39, 36-frameOfCombo, 28, 0, 3, 9);

		  } 
		  else 
		  { 
		    // Offices 0-8 form a 3x3 grid with columns 58 px apart and rows 37 px apart. Office 4,
		    // for example, is drawn at column 1, row 1.
		    for(int i = 0; i < 9; i++)
            {
			  if(selectBeforeMedicalOffice == i)
			  {
			    // tool_DrawNumber returns an x position, and the clipped sign image is placed 3 px
			    // left of it, so it follows the width of the number.
			    int xPoint = ((GameMode)this).gameCanvas.tool_DrawNumber((DC.LCD_HCENTER-130)+68+((i%3)*58), (DC.LCD_HEIGHT-140)+((i/3)*37)-frameOfCombo, 6, 
			    valueViewGains,	imgNumber[0], true);
	
			    ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], xPoint-3, (DC.LCD_HEIGHT-140)+((i/3)*37)-frameOfCombo, 0, 0, 7, 9);

                  if(valueViewGains > 999)
				  ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], (DC.LCD_HCENTER-130)+53+((i%3)*58), 
				  (DC.LCD_HEIGHT-140)+((i/3)*37)-frameOfCombo, 28, 0, 3, 9);
			  }
			}
			
				
			// Offices 9-11 form a fourth row at +111 px, which is 3*37, so they continue the grid
			// spacing.
			for(int i = 0; i < 3; i++)
            {
			  if(selectBeforeMedicalOffice == i+9)
			  {
			    int xPoint = ((GameMode)this).gameCanvas.tool_DrawNumber((DC.LCD_HCENTER-130)+68+(i*58), (DC.LCD_HEIGHT-140)+111-frameOfCombo, 6, 
			    valueViewGains,	imgNumber[0], true);
	
			    ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], xPoint-3, (DC.LCD_HEIGHT-140)+111-frameOfCombo, 0, 0, 7, 9);

                  if(valueViewGains > 999)
				  ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], (DC.LCD_HCENTER-130)+53+(i*58), 
				  (DC.LCD_HEIGHT-140)+111-frameOfCombo, 28, 0, 3, 9);
			  }
			}

		  }
		} 
	  
	} 
  
}



public void paint_WaitedPatient()
{
	
  // Only patients whose getWho() is -1 or less are skipped. Each patient is offset by 23 px across
  // and 11 px down.
  for(int i = 0; i < 3; i++ )
  if(((GameMode)this).gameCanvas.patient[i].getWho() > -1)
  {
    // Two animation frames per patient: imgPatient[i*2] and imgPatient[i*2+1], alternating on
    // frmMotionPatient.
    DC.DrawImage(GameMode.g, imgPatient[(i*2)+(frmMotionPatient%2)],
    (DC.LCD_HCENTER+3+(i*23))-32, (DC.LCD_HEIGHT-166)+(i*11)+POSGAP, 0x21);
	// getState()+1 selects the marker image, so a state of -1 maps to imgNavigation[0]. The marker
	// bobs by one pixel on alternate main frames.
	DC.DrawImage(GameMode.g, imgNavigation[((GameMode)this).gameCanvas.patient[i].getState()+1],
    (DC.LCD_HCENTER+3+(i*23))-32, (DC.LCD_HEIGHT-235)+(i*11)+POSGAP-(GameCanvas.mainFrame%2), 0x21);
  }

  // The desk marker follows cursorOfDesk using the same 23/11 px spacing as the patients, and
  // shakes sideways by one pixel each frame.
  if(numDeskPatient != 0)
    DC.DrawImage(GameMode.g, imgWaitedIcon[4], 
    (DC.LCD_HCENTER-18)+(cursorOfDesk*23)-32-(GameCanvas.mainFrame%2), 
	(DC.LCD_HEIGHT-209)+(cursorOfDesk*11)+POSGAP, 0x21);
}
static boolean jiaoxue = true;

}
