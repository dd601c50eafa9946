public class Hospital extends HospitalH
{	

	/**
	 * Draws the enlarged view of the selected room. nowLarge is -1 when the view is closed, 0-8
	 * for a clinic room and 9 or more for a bed room; cursorOfWard picks which ward's rooms are
	 * indexed.
	 */
	public void paint_EnlargeView() {
		if(nowLarge > -1) {
			int tempAni = 0;
			if(nowMiniGame > 0) {
				paint_UpperUI(LCD_HCENTER-64, LCD_VCENTER-64-1, 128, 131, 22);
			} else {
				paint_UpperUI(LCD_HCENTER-64, LCD_VCENTER-81-5, 128, 162, 22);
				if(nowLarge < 9) {
					DC.DrawImage(g, imgUIIcon[3], LCD_HCENTER, LCD_VCENTER+60, 3);
				} else if (nowLarge != 10) {
					DC.DrawImage(g, imgUIIcon[3], LCD_HCENTER, LCD_VCENTER+55, 3);
				}
			}
			// Clinic rooms use the index nowLarge+9*cursorOfWard, so each ward holds nine clinic
			// rooms.
			if(nowLarge < 9) {
				process_SetEnlargeScreen();
				// Once the clinic room reaches state 2 or higher, the view closes and its images
				// are released before anything room-specific is drawn.
				if(gameCanvas.clinic[nowLarge+9*cursorOfWard].getState() >= 2) {
					nowLarge = -1;
					frmCountDown = 0;
					
					process_ReleaseImageEnlarge();
					System.gc();
					return;
				}
					
				if(gameCanvas.clinic[nowLarge].getIsTimeUp() == true) {
					tempAni = GameCanvas.mainFrame;
					// When time is up, the bar colour flips every frame, and tempAni follows the
					// global frame so the sprites animate with the blink.
					if(GameCanvas.mainFrame%2 == 0) {
						DC.SetColor(g, 0xe60012);
					} else {
						DC.SetColor(g, 0xffcccc);
					}
				} else {
					tempAni = frameOfAni;
					DC.SetColor(g, 0xe60012);
				}
				
				DC.DrawImage(g, imgEnlargeCommon[0], LCD_HCENTER, LCD_VCENTER+44, 17);
				// Progress bar width is 85*time/total, so at half the medical time it is 42 px
				// wide. The computed medical time must be nonzero, or the integer division throws.
				DC.FillRect(g, LCD_HCENTER-41, LCD_VCENTER+46, 
						(85*gameCanvas.clinic[nowLarge+9*cursorOfWard].getTime())/
						process_CalculateMedicalTime(MEDICALTIME[nowLarge]), 3);
				
				// Keeps room sprites inside the 106x93 viewport; the full-screen clip must be
				// restored afterwards, which line 109 does.
				DC.SetClip(g, LCD_HCENTER-53, LCD_VCENTER-53, 106, 93);
				if(numEnlargeView == 0) {
					DC.DrawImage(g, imgEnlargeCounsel[0], LCD_HCENTER-53, LCD_VCENTER-53, 20);
					// tempAni%2 alternates between two animation frames stored at indices 1 and 2.
					DC.DrawImage(g, imgEnlargeCounsel[1+tempAni%2], LCD_HCENTER-53, LCD_VCENTER+7, 36);
					DC.DrawImage(g, imgEnlargeCommon[1+tempAni%2], LCD_HCENTER+17, LCD_VCENTER+40, 40);
				} else if (numEnlargeView == 2) {
					DC.DrawImage(g, imgEnlargeInject[0], LCD_HCENTER-53, LCD_VCENTER-53, 20);
					DC.DrawImage(g, imgEnlargeInject[1+tempAni%2], LCD_HCENTER+13, LCD_VCENTER+5, 40);
				} else if(numEnlargeView == 1) {
					DC.DrawImage(g, imgEnlargeTreatment[0], LCD_HCENTER-53, LCD_VCENTER-53, 20);
					
					switch(nowLarge) {
					case 0:
						if(gameCanvas.officeDecoOn[0])
							DC.DrawImage(g, imgOfficeItem[0], LCD_HCENTER+22, LCD_VCENTER+9, 40);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], LCD_HCENTER-17, LCD_VCENTER+39, 36);
						break;
					case 1:
						if(gameCanvas.officeDecoOn[1])
							DC.DrawImage(g, imgOfficeItem[1], LCD_HCENTER+18, LCD_VCENTER+5, 36);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], LCD_HCENTER-46, LCD_VCENTER+25, 36);
						DC.DrawImage(g, imgEnlargeCommon[1+tempAni%2], LCD_HCENTER+17, LCD_VCENTER+48, 40);
						break;
					case 2:
						if(gameCanvas.officeDecoOn[2])
							DC.DrawImage(g, imgOfficeItem[2], LCD_HCENTER-40, LCD_VCENTER-10, 36);			
						// Over a 10-frame cycle the offset runs 0, 6, ... 54, so the sprite slides
						// left from x+51 to x-3 and then jumps back.
						int decrease = (GameCanvas.mainFrame%10)*6;
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], LCD_HCENTER+51-decrease, LCD_VCENTER+35, 40);
						break;
					case 3:
						if(gameCanvas.officeDecoOn[3])
							DC.DrawImage(g, imgOfficeItem[3], LCD_HCENTER-53, LCD_VCENTER-47, 20);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], LCD_HCENTER-25, LCD_VCENTER+31, 36);
						break;
					case 4:
						if(gameCanvas.officeDecoOn[4])
							DC.DrawImage(g, imgOfficeItem[4], LCD_HCENTER-5, LCD_VCENTER-53, 24);		
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], LCD_HCENTER-29, LCD_VCENTER+14, 36);
						break;
					case 5:
						if(gameCanvas.officeDecoOn[5])
							DC.DrawImage(g, imgOfficeItem[5], LCD_HCENTER-41, LCD_VCENTER-24, 40);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], LCD_HCENTER+12, LCD_VCENTER+54, 40);
						break;
					case 6:
						if(gameCanvas.officeDecoOn[6])
							DC.DrawImage(g, imgOfficeItem[6], LCD_HCENTER-30, LCD_VCENTER-17, 40);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], LCD_HCENTER-53, LCD_VCENTER+7, 36);
						DC.DrawImage(g, imgEnlargeCommon[1+tempAni%2], LCD_HCENTER+17, LCD_VCENTER+48, 40);
						break;
					case 7:
						if(gameCanvas.officeDecoOn[7])
							DC.DrawImage(g, imgOfficeItem[7], LCD_HCENTER-50, LCD_VCENTER, 36);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], LCD_HCENTER-6, LCD_VCENTER+2, 36);
						break;
					case 8:
						if(gameCanvas.officeDecoOn[8])
							DC.DrawImage(g, imgOfficeItem[8], LCD_HCENTER-2, LCD_VCENTER-8, 36);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], LCD_HCENTER-53, LCD_VCENTER+7, 36);
						DC.DrawImage(g, imgEnlargeTreatment[3+tempAni%2], LCD_HCENTER+53, LCD_VCENTER-6, 10);
						break;
					}
				}
				DC.SetClip(g, 0, 0, LCD_WIDTH, LCD_HEIGHT);

				DC.SetColor(g, 0xcc9966);		
				DC.FillRect(g, LCD_HCENTER+9, LCD_VCENTER-53-20, 41, 18);
				// The icon strip holds one 16 px cell per room, so the source x is nowLarge*16.
				gameCanvas.tool_DrawClippedImage(imgUIIcon[2], LCD_HCENTER+10, LCD_VCENTER-53+1-20, nowLarge*16, 0, 16, 16);
				// The remaining stock is drawn as two single digits, tens then units, 7 px apart.
				gameCanvas.tool_DrawClippedImage(imgNumber[1], LCD_HCENTER+27, LCD_VCENTER-48-20, 14, 0, 7, 9); // slash	
				if(gameCanvas.isInfinity) {
					gameCanvas.tool_DrawClippedImage(imgNumber[1], LCD_HCENTER+35, LCD_VCENTER-48-20, 54, 0, 13, 9);
				} else {
					gameCanvas.tool_DrawNumber(LCD_HCENTER+35, LCD_VCENTER-48-20, 7, gameCanvas.martItem[nowLarge]/10, imgNumber[0], false);
					gameCanvas.tool_DrawNumber(LCD_HCENTER+42, LCD_VCENTER-48-20, 7, gameCanvas.martItem[nowLarge]%10, imgNumber[0], false);
				}
				
				// Uses the colour set at line 111, so this fill must stay after that call.
				DC.FillRect(g, LCD_HCENTER-52, LCD_VCENTER-53-20, 33, 18);
				DC.SetClip(g, LCD_HCENTER-52, LCD_VCENTER-52-20, 32, 16);
				DC.DrawImage(g, imgDoctors[0], LCD_HCENTER-51, LCD_VCENTER-52-20, 20);
				DC.DrawImage(g, imgDoctors[1], LCD_HCENTER-34, LCD_VCENTER-52-20, 20);
				DC.SetClip(g, 0, 0, LCD_WIDTH, LCD_HEIGHT);

				if(frmCountDown > 0)
					paint_CountDown();
			} else if(nowLarge >= 9 || nowMiniGame >= 4){
				DC.SetClip(g, LCD_HCENTER-53, LCD_VCENTER-53, 106, 93);
				// 42 tiles of 16 px form a 7x6 grid, 112x96, which covers the 106x93 clip area.
				for(int j = 0; j < 42; j++) {
					DC.DrawImage(g, imgEnlargeTreatment[0], LCD_HCENTER-53+(j%7)*16, LCD_VCENTER-53+(j/7)*16, 20);
				}
				// Six beds, two per row: even k is the left bed and k/2 is the row, 30 px apart.
				for(int k = 0; k < 6; k++) {
					if(k%2 == 0) {
						DC.DrawImage(g, imgEnlargeTreatment[1], LCD_HCENTER-53, LCD_VCENTER-53+(k/2)*30, 20);
						DC.DrawImage(g, imgEnlargeTreatment[2], LCD_HCENTER+53, LCD_VCENTER-53+(k/2)*30, 24);
					}
					
					// If the room has no used beds, the view closes. The clip is reset before
					// returning so later painting is not confined to the viewport.
					if(gameCanvas.bedRoom[nowLarge-9+3*cursorOfWard].getUsedBed() == 0) {
						nowLarge = -1;
						frmCountDown = 0;
						
						process_ReleaseImageEnlarge();
						System.gc();
						// the view is closed, so the room index is no longer valid
						DC.SetClip(g, 0, 0, LCD_WIDTH, LCD_HEIGHT);
						return;
					} else {
						if(gameCanvas.bedRoom[nowLarge-9+3*cursorOfWard].getState(k) > 0) {
							if(nowLarge-9 == 1) {
								if(gameCanvas.officeDecoOn[9])
									DC.DrawImage(g, imgOfficeItem[9], LCD_HCENTER, LCD_VCENTER-30, 33);		
								
								if(k%2 == 0) {
									DC.DrawImage(g, imgEnlargeTreatment[5], LCD_HCENTER-48, LCD_VCENTER-52+(k/2)*30, 20);
									DC.DrawImage(g, imgEnlargeTreatment[3], LCD_HCENTER-24, LCD_VCENTER-53+(k/2)*30, 20);
								} else {
									DC.DrawImage(g, imgEnlargeTreatment[6], LCD_HCENTER+48, LCD_VCENTER-52+(k/2)*30, 24);
									DC.DrawImage(g, imgEnlargeTreatment[4], LCD_HCENTER+24, LCD_VCENTER-53+(k/2)*30, 24);							
								}
							} else {
								if(gameCanvas.officeDecoOn[10])
									DC.DrawImage(g, imgOfficeItem[10], LCD_HCENTER, LCD_VCENTER-52, 17);					
								
								if(k%2 == 0) {
									DC.DrawImage(g, imgEnlargeTreatment[7], LCD_HCENTER-48, LCD_VCENTER-53+(k/2)*30, 20);
								} else {
									DC.DrawImage(g, imgEnlargeTreatment[8], LCD_HCENTER+48, LCD_VCENTER-53+(k/2)*30, 24);							
								}
							}
							
							// Bed gauges and the header panels are drawn only outside a mini game.
							if(nowMiniGame == 0) {
								paint_EnlargeBedGage(nowLarge-9, k);
							}
						}
					}
				}
				DC.SetClip(g, 0, 0, LCD_WIDTH, LCD_HEIGHT);

				if(nowMiniGame == 0) {
					DC.SetColor(g, 0xcc9966);		
					DC.FillRect(g, LCD_HCENTER-52, LCD_VCENTER-53-20, 33, 18);
					DC.SetClip(g, LCD_HCENTER-52, LCD_VCENTER-52-20, 32, 16);
					DC.DrawImage(g, imgDoctors[0], LCD_HCENTER-51, LCD_VCENTER-52-20, 20);
					DC.DrawImage(g, imgDoctors[1], LCD_HCENTER-34, LCD_VCENTER-52-20, 20);
					DC.SetClip(g, 0, 0, LCD_WIDTH, LCD_HEIGHT);
					
					if((nowLarge-9) != 1) {
						DC.SetColor(g, 0xcc9966);		
						DC.FillRect(g, LCD_HCENTER+9, LCD_VCENTER-53-20, 41, 18);
						// Source x 256 is cell 16 of the icon strip, and stock is read from
						// martItem[16] below.
						gameCanvas.tool_DrawClippedImage(imgUIIcon[2], LCD_HCENTER+10, LCD_VCENTER-53+1-20, 256, 0, 16, 16);
						gameCanvas.tool_DrawClippedImage(imgNumber[1], LCD_HCENTER+27, LCD_VCENTER-48-20, 14, 0, 7, 9); // slash	
						if(gameCanvas.isInfinity) {
							gameCanvas.tool_DrawClippedImage(imgNumber[1], LCD_HCENTER+35, LCD_VCENTER-48-20, 54, 0, 13, 9);
						} else {
							gameCanvas.tool_DrawNumber(LCD_HCENTER+35, LCD_VCENTER-48-20, 7, gameCanvas.martItem[16]/10, imgNumber[0], false);
							gameCanvas.tool_DrawNumber(LCD_HCENTER+42, LCD_VCENTER-48-20, 7, gameCanvas.martItem[16]%10, imgNumber[0], false);
						}

						if(frmCountDown > 0)
							paint_CountDown();
					}
				}
			}
		}
	}
	
	/**
	 * Draws one bed's vertical gauge. bed%2 picks the column, 34 px apart, and bed/2 the row, 30
	 * px apart.
	 */
	public void paint_EnlargeBedGage(int room, int bed) {
		DC.SetColor(g, 0x535353);
		DC.DrawRoundRect(g, LCD_HCENTER-20+(bed%2)*34, LCD_VCENTER-52+(bed/2)*30, 5, 23, 5, 5);
		DC.SetColor(g, 0xffffff);
		DC.FillRect(g, LCD_HCENTER-19+(bed%2)*34, LCD_VCENTER-51+(bed/2)*30, 4, 22);
		
		if(gameCanvas.bedRoom[room+3*cursorOfWard].getState(bed) == 1) {
			if(gameCanvas.bedRoom[room+3*cursorOfWard].getIsTimeUp(bed) == true) {
				if(GameCanvas.mainFrame%2 == 0) {
					DC.SetColor(g, 0xe60012);
				} else {
					DC.SetColor(g, 0xffcccc);
				}
			} else {
				DC.SetColor(g, 0xe60012);
			}	
			
			// The fill grows upward from the bottom of a 20 px track: its height is 20*time/total
			// and its top is the base+20 minus that height. At three quarters of the time, that is
			// 15 px.
			DC.FillRect(g, 
					LCD_HCENTER-18+(bed%2)*34, LCD_VCENTER-50+(bed/2)*30+20
					- (20*gameCanvas.bedRoom[room+3*cursorOfWard].getTime(bed))/
					process_CalculateMedicalTime(BEDROOMTIME[gameCanvas.bedRoom[room+3*cursorOfWard].getNumber(bed)]), 
					2, (20*gameCanvas.bedRoom[room+3*cursorOfWard].getTime(bed))/
					process_CalculateMedicalTime(BEDROOMTIME[gameCanvas.bedRoom[room+3*cursorOfWard].getNumber(bed)]));
		} else if(gameCanvas.bedRoom[room+3*cursorOfWard].getState(bed) >= 2){
			DC.SetColor(g, 0x82d5);
			DC.FillRect(g, LCD_HCENTER-18+(bed%2)*34, LCD_VCENTER-50+(bed/2)*30, 2, 20);
		}	
	}



}
