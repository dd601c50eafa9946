import javax.microedition.lcdui.Graphics;

public class Lobby extends LobbyH {

public void paint_DialogueBalloon(){
	// The grey, dark-grey and white layers are each drawn as three stepped rectangles, which gives
	// the balloon rounded corners.
	DC.SetColor(g, 0xC2C2C2);
	DC.FillRect(g, DC.LCD_HCENTER-88, 23, 176, 47);
	DC.FillRect(g, DC.LCD_HCENTER-87, 22, 174, 49);
	DC.FillRect(g, DC.LCD_HCENTER-86, 21, 172, 51);
	DC.SetColor(g, 0x727272);
	DC.FillRect(g, DC.LCD_HCENTER-87, 23, 174, 47);
	DC.FillRect(g, DC.LCD_HCENTER-86, 22, 172, 49);
	DC.SetColor(g, 0xFFFFFF);
	DC.FillRect(g, DC.LCD_HCENTER-86, 24, 172, 45);
	DC.FillRect(g, DC.LCD_HCENTER-85, 23, 170, 47);
	gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-84,DC.LCD_HCENTER-84);
	// Text wider than 324 px starts at the top line (y 26), and wider than 164 px starts one line
	// lower (y 34). Shorter text fits on one line, centred at y 41, so the balloon looks
	// vertically balanced for one to three lines.
	if(gameCanvas.tool_GetStrLen(strNPCWords[0])>324){
		gameCanvas.xFontB.tool_DrawText(g, 0, strNPCWords[0], DC.LCD_HCENTER-84, 26);
	}
	else if(gameCanvas.tool_GetStrLen(strNPCWords[0])>164){
		gameCanvas.xFontB.tool_DrawText(g, 0, strNPCWords[0], DC.LCD_HCENTER-84, 34);
	}
	else{
		gameCanvas.xFontB.tool_DrawText(g,0,strNPCWords[0],DC.LCD_HCENTER-gameCanvas.tool_GetStrLen(strNPCWords[0])/2,41);
	}
}
public void paint_Character(){
	int pY = 0, pX = 0;
	int temp2;
	// Sorting runs before drawing so that arrIndex gives back-to-front draw order for overlapping
	// sprites.
	process_SelectSort();
	for(int i=0;i<numNPC;i++){
		pX = pY = 0;
		process_SellyMeetsNPC(arrIndex[i]);
		if(arrIndex[i]==0){
			// Selly's sheet has 5 equal frames side by side; the source x is width/5 times the
			// frame. The x offset is width/10 (half a frame), so her 8 px anchor sits at the
			// frame's middle.
			gameCanvas.tool_DrawClippedImage(imgSelly[lobbyNPC[0].getViewDirect()], 8+ dispX*BLOCKSIZEX - imgSelly[lobbyNPC[0].getViewDirect()].getWidth()/10,DC.LCD_HEIGHT - 195-12-21 + 151 + dispY*BLOCKSIZEY - imgSelly[lobbyNPC[0].getViewDirect()].getHeight(), imgSelly[lobbyNPC[0].getViewDirect()].getWidth()/5*lobbyNPC[0].getFrame(), 0, imgSelly[lobbyNPC[0].getViewDirect()].getWidth()/5, imgSelly[lobbyNPC[0].getViewDirect()].getHeight());
		}
		else{
			// NPCs do not animate or move while time is stopped, after reaching their goal, or
			// while in dialogue; they are still drawn with their current frame.
			if(!gameCanvas.isTimeStop&&!lobbyNPC[arrIndex[i]].getIsGoal()&&!lobbyNPC[arrIndex[i]].getIsDialogue()){
				if(lobbyNPC[arrIndex[i]].getPattern()==1){
					process_DirectPattern1(arrIndex[i]);
				}
				else if(lobbyNPC[arrIndex[i]].getPattern()==2){
					process_DirectPattern2(arrIndex[i]);
				}
				temp2 = lobbyNPC[arrIndex[i]].getViewDirect();
				if(lobbyNPC[arrIndex[i]].getViewDirect()==1){
					if(lobbyNPC[arrIndex[i]].getYFrame()%2==0){
						// Frame advances only on even YFrame ticks, so each of the 4 frames holds
						// for two ticks. For example, YFrame 6 gives 6/2%4 = frame 3.
						lobbyNPC[arrIndex[i]].setFrame((lobbyNPC[arrIndex[i]].getYFrame()/2)%4);
						if(lobbyNPC[arrIndex[i]].getFrame()%2==1){
							// Odd frames re-pick the direction from the NPC key and even frames
							// move the NPC. Movement and turning therefore alternate and never
							// happen on the same tick.
							process_SetCharDirect(arrIndex[i],lobbyNPC[arrIndex[i]].getKey());
						}
						else if(lobbyNPC[arrIndex[i]].getFrame()%2==0){
							process_MoveChar(arrIndex[i]);
						}
					}
				}
				else if(lobbyNPC[arrIndex[i]].getViewDirect()==0){
					if(lobbyNPC[arrIndex[i]].getYFrame()%2==0){
						lobbyNPC[arrIndex[i]].setFrame((lobbyNPC[arrIndex[i]].getYFrame()/2)%4);
						if(lobbyNPC[arrIndex[i]].getFrame()%2==1){
							process_SetCharDirect(arrIndex[i],lobbyNPC[arrIndex[i]].getKey());
						}
						else if(lobbyNPC[arrIndex[i]].getFrame()%2==0){
							process_MoveChar(arrIndex[i]);
						}
					}
					if(lobbyNPC[arrIndex[i]].getFrame()==0||lobbyNPC[arrIndex[i]].getFrame()==2){
						pY = 4;
					}
				}
				else if(lobbyNPC[arrIndex[i]].getViewDirect()==3){
					if(lobbyNPC[arrIndex[i]].getYFrame()%2==0){
						lobbyNPC[arrIndex[i]].setFrame((lobbyNPC[arrIndex[i]].getYFrame()/2)%4);
						if(lobbyNPC[arrIndex[i]].getFrame()%2==1){
							process_SetCharDirect(arrIndex[i],lobbyNPC[arrIndex[i]].getKey());
						}
						else if(lobbyNPC[arrIndex[i]].getFrame()%2==0){
							process_MoveChar(arrIndex[i]);
						}
					}
					if(lobbyNPC[arrIndex[i]].getFrame()==0||lobbyNPC[arrIndex[i]].getFrame()==2){
						pX = -8;
					}
				}
				else if(lobbyNPC[arrIndex[i]].getViewDirect()==2){
					if(lobbyNPC[arrIndex[i]].getYFrame()%2==0){
						lobbyNPC[arrIndex[i]].setFrame((lobbyNPC[arrIndex[i]].getYFrame()/2)%4);
						if(lobbyNPC[arrIndex[i]].getFrame()%2==1){
							process_SetCharDirect(arrIndex[i],lobbyNPC[arrIndex[i]].getKey());
						}
						else if(lobbyNPC[arrIndex[i]].getFrame()%2==0){
							process_MoveChar(arrIndex[i]);
						}
					}
					if(lobbyNPC[arrIndex[i]].getFrame()==0||lobbyNPC[arrIndex[i]].getFrame()==2){
						pX = 8;
					}
				}
				lobbyNPC[arrIndex[i]].setYFrame(lobbyNPC[arrIndex[i]].getYFrame()+1);
				// The sprite sheet depends on the facing, so it is reloaded only when one of the
				// steps above changed the view direction.
				if(temp2!= lobbyNPC[arrIndex[i]].getViewDirect()){
					process_InitImageNPC(arrIndex[i]);
				}
			}
			// NPC sheets have 4 frames, and imgNPC is indexed by NPC number minus one because
			// index 0 is Selly. The x offset is width/8 (half a frame), and pX/pY nudge the sprite
			// on walking frames 0 and 2.
			gameCanvas.tool_DrawClippedImage(imgNPC[arrIndex[i]-1],8+pX+lobbyNPC[arrIndex[i]].getPosX()*BLOCKSIZEX-objX - imgNPC[arrIndex[i]-1].getWidth()/8,DC.LCD_HEIGHT - 195+4+pY + lobbyNPC[arrIndex[i]].getPosY()*BLOCKSIZEY-objY-imgNPC[arrIndex[i]-1].getHeight(), imgNPC[arrIndex[i]-1].getWidth()/4*lobbyNPC[arrIndex[i]].getFrame(), 0, imgNPC[arrIndex[i]-1].getWidth()/4, imgNPC[arrIndex[i]-1].getHeight());
		}
	}
}
public void paint_PopUp(){
	if(popup == 1){
		gameCanvas.paint_PopUp(DM.STR[111], 128);
	}
	else if(popup == 2){
		gameCanvas.paint_PopUp(DM.STR[112], 128);
	}
	else if(popup == 3){
		gameCanvas.paint_PopUp(DM.STR[113], 128);
	}
	else if(popup == 4){
		gameCanvas.paint_PopUp(DM.STR[114], 128);
	}
	else if(popup == 5){
		gameCanvas.paint_PopUp(DM.STR[115], 128,cursorOfPop);
	}
	else if(popup == 6){
		gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[696+cursorOfItem]).append(DM.STR[116]).toString(), 128,cursorOfPop);
	}
	else if(popup == 7){
		gameCanvas.paint_PopUp(new StringBuffer().append(cursorOfItem+1).append(DM.STR[117]).toString(), 128,cursorOfPop);
	}
	else if(popup == 8){
		if(cursorOfItem==1||cursorOfItem==3||cursorOfItem==4){
			// Items 1, 3 and 4 take the suffix string 118, and all other items take 119. Popup 10
			// makes the same split for items 2, 6 and 9.
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[704+cursorOfItem+1]).append(DM.STR[118]).toString(), 128,cursorOfPop);
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[704+cursorOfItem+1]).append(DM.STR[119]).toString(), 128,cursorOfPop);
		}
	}
	else if(popup == 9){
		gameCanvas.paint_PopUp(DM.STR[120], 128);
	}
	else if(popup == 10){
		if(cursorOfItem==2||cursorOfItem==6||cursorOfItem==9){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[711+cursorOfItem]).append(DM.STR[118]).toString(), 128,cursorOfPop);
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[711+cursorOfItem]).append(DM.STR[119]).toString(), 128,cursorOfPop);
		}
	}
	else if(popup == 11){
		gameCanvas.paint_PopUp(DM.STR[121], 128);
	}
	else if(popup == 12){
		gameCanvas.paint_PopUp(DM.STR[122], 128,cursorOfPop);
	}
	else if(popup == 13){
		// The shown figure is (timeGap/2+1) scaled by dataReliability percent, with integer
		// division. For example, timeGap 4 with reliability 50 gives 3*50/100 = 1.
		gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[123]).append((gameCanvas.timeGap/2+1)*gameCanvas.dataReliability/100).toString(), 128, cursorOfPop);
	}
	else if(popup == 14){
		gameCanvas.paint_PopUp(DM.STR[124], 128);
	}
	else if(popup == 15){
		gameCanvas.paint_PopUp(DM.STR[51], 128,cursorOfPop);
	}
	else if(popup == 16){
		gameCanvas.paint_PopUp(DM.STR[125], 128,cursorOfPop);
	}
	else if(popup == 17&&!gameCanvas.goHospital){
		gameCanvas.paint_PopUp(DM.STR[126], 128,cursorOfPop);
	}
	else if(popup == 20){
		gameCanvas.paint_PopUp(DM.STR[127], 128);
	}
	else if(popup == 21){
		gameCanvas.paint_PopUp(DM.STR[128], 128);
	}
	else if(popup == 22){
		gameCanvas.paint_PopUp(DM.STR[129], 128);
	}
	else if(popup == 23){
		// Item 17 takes its name from string 589 instead of the 410+itemNum run of names.
		if(itemNum==17){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[131]).append(DM.STR[589]).append(DM.STR[130]).toString(), 128);
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[131]).append(DM.STR[410+itemNum]).append(DM.STR[130]).toString(), 128);
		}
	}
	else if(popup == 24){
		if(itemNum==17){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[132]).append(DM.STR[589]).append(DM.STR[130]).toString(), 128);
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[132]).append(DM.STR[410+itemNum]).append(DM.STR[130]).toString(), 128);
		}
	}
	else if(popup == 25){
		if(itemNum==17){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[133]).append(DM.STR[589]).append(DM.STR[130]).toString(), 128);
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[133]).append(DM.STR[410+itemNum]).append(DM.STR[130]).toString(), 128);
		}
	}
	else if(popup == 26){
		gameCanvas.paint_PopUp(DM.STR[134], 128);
	}
	else if(popup == 27){
		gameCanvas.paint_PopUp(DM.STR[135], 128);
	}
	else if(popup == 28){
		gameCanvas.paint_PopUp(DM.STR[136], 128);
	}
	else if(popup == 29){
		gameCanvas.paint_PopUp(DM.STR[137], 128);
	}
	else if(popup == 30){
		gameCanvas.paint_PopUp(DM.STR[138], 128);
	}
	else if(popup == 31){
		gameCanvas.paint_PopUp(DM.STR[139], 128);
	}
	else if(popup == 32){
		gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[291+itemNum]).append(DM.STR[140]).toString(), 128);
	}
	else if(popup == 33){
		// Item names come from three runs of the string table: 0 to 10 start at 247, 11 to 20 at
		// 258, and 21 or more at 268.
		if(itemNum<11){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[141]).append(DM.STR[247+itemNum]).append(DM.STR[130]).toString(), 128);
		}
		else if(itemNum<21){
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[141]).append(DM.STR[258+itemNum-11]).append(DM.STR[130]).toString(), 128);	
		}
		else{
			gameCanvas.paint_PopUp(new StringBuffer().append(DM.STR[141]).append(DM.STR[268+itemNum-21]).append(DM.STR[130]).toString(), 128);	
		}
	}
	else if(popup == 53){
		gameCanvas.paint_PopUp(DM.STR[142], 128);
	}
	else if(popup == 54){
		gameCanvas.paint_PopUp(DM.STR[143], 128);
	}
}

/**
 * This draws a 21 px high framed bar with layered gradient bands. The width must be at least 4 so
 * the inner fills stay non-negative.
 */
public void paint_UIBox(int _x, int _y, int width){
	DC.SetColor(g, 0xFFFFFF);
	DC.FillRect(g, _x,_y,width,21);	
	DC.SetColor(g, 81,106,147);
	DC.FillRect(g, _x+1,_y+1,width-2,19);	
	DC.SetColor(g, 161,189,216);
	DC.FillRect(g, _x+2,_y+2,width-4,17);
	DC.SetColor(g, 184,209,234);
	DC.FillRect(g, _x+2,_y+3,width-4,10);
	DC.SetColor(g, 203,235,252);
	DC.FillRect(g, _x+2,_y+6,width-4,4);
	DC.SetColor(g, 126,149,186);
	DC.FillRect(g, _x+2,_y+17,width-4,2);	
}


public void paint_MapUI(){
	paint_UIBox(0,0,171);
	gameCanvas.paint_Watch(5,3);
	DC.SetColor(g, 0,0,0);
	DC.DrawString(g, new StringBuffer().append(gameCanvas.timeTodayYear).append(DM.STR[144]).append(gameCanvas.timeTodayMonth).append(DM.STR[145]).append(gameCanvas.timeTodayDay).append(DM.STR[146]).append(DM.STR[461+gameCanvas.timeTodayDay2]).append(DM.STR[147]).toString(), 43, 5, 20);
	
	paint_UIBox(DC.LCD_HCENTER - 87, DC.LCD_HEIGHT - 21, 173);
	DC.DrawImage(g,imgMapUI[7], DC.LCD_HCENTER - 85, DC.LCD_HEIGHT -16, 20);
	DC.SetColor(g, 0xC6D2E3);
	DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT -4, 92, 1);
	DC.SetColor(g, 0xD8E3F1);
	DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT -8, 92, 4);
	DC.SetColor(g, 0xE3ECF8);
	DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT -18, 92, 10);
	DC.SetColor(g, 0xEAF6FF);
	DC.FillRect(g, DC.LCD_HCENTER - 10, DC.LCD_HEIGHT -15, 92, 4);
	DC.SetColor(g, 234,215,160);
	DC.FillRect(g, DC.LCD_HCENTER - 53, DC.LCD_HEIGHT -16, 40, 11);
	// The gauge is 36 px wide at 100; for example, a value of 50 draws 50*36/100 = 18 one-pixel
	// strips. Its colour image depends on the value band: under 50, under 80, then 80 or more.
	for(int i=0;i<gameCanvas.statusOfSelly[8]*36/100;i++){
		if(gameCanvas.statusOfSelly[8]<50){
			DC.DrawImage(g,imgMapUI[2], DC.LCD_HCENTER - 51+i, DC.LCD_HEIGHT -14, 20);	
		}
		else if(gameCanvas.statusOfSelly[8]<80){
			DC.DrawImage(g,imgMapUI[3], DC.LCD_HCENTER - 51+i, DC.LCD_HEIGHT -14, 20);		
		}
		else{
			DC.DrawImage(g,imgMapUI[4], DC.LCD_HCENTER - 51+i, DC.LCD_HEIGHT -14, 20);
		}
	}
	
	if(DC.LCD_WIDTH<240){
		DC.DrawImage(g,imgMapUI[0], 1, DC.LCD_HEIGHT -24, 36);
		if(gameCanvas.eventCheckOn){
			// While eventCheckOn is set, the icon bobs 2 px and the right soft-key image blinks on
			// odd mainFrame ticks. Screens narrower than 240 px draw the soft keys 20 px higher.
			DC.DrawImage(g,imgMapUI[6], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -39-gameCanvas.mainFrame%2*2, 40);
			if(gameCanvas.mainFrame%2==0){
				DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -24, 40);	
			}	
		}
		else{
			DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -24, 40);
		}
	}
	else{
		DC.DrawImage(g,imgMapUI[0], 1, DC.LCD_HEIGHT -4, 36);
		if(gameCanvas.eventCheckOn){
			DC.DrawImage(g,imgMapUI[6], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -19-gameCanvas.mainFrame%2*2, 40);
			if(gameCanvas.mainFrame%2==0){
				DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -4, 40);	
			}
			
		}
		else{
			DC.DrawImage(g, imgMapUI[1], DC.LCD_WIDTH -1, DC.LCD_HEIGHT -4, 40);
		}
	}
	
}



}
