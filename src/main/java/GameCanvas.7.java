import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// This file shows one part of the GameCanvas class. The part draws popup backgrounds, help
// and info panels, and formatted money text, and it checks which event should start next.
// It relies on these members declared in other parts of the class:
//   public void setState(int mode)
//   public void paint_YellowBox(int y, int width, int height)
//   public void paint_PinkBase(int x, int y, int w, int h, boolean isRim)
class GameCanvas extends DM implements Runnable{

	boolean isThrowHospital;

	// 게임 데이터
	int timeTodayHours;
	int dataReliability;
	int dataMyMoney;
	public int[] statusOfSelly;

	boolean tutoOn;

		//장소 변수
		int eventMode;
		boolean eventOn;
		boolean eventCheckOn;
		boolean eventMainOK;

//이미지 변수
   	public Image[] imgPopUp;

  	public static Graphics g;
  //폰트 변수
  	XFont xFontB;

  	Image Imgabout;
  	
//이벤트 정보변수
	int[] mainEvent;

	int nowEventNum;

	int[] subEventComplete;
	int[] onceEventComplete;
	int[] repeatEventComplete;
	boolean repeatEventOn;
	
	int[] endingEventComplete;
	int totalBuySum;
									   
	public void paint_BG(Image imgTitle, Image imgPlace, String strPlace) {
		//색상, 사각 틀
			DC.LCD_VCENTER -= 20;
			DC.SetColor(g, 167, 199, 201);
			DC.FillRect(g, DC.LCD_HCENTER - 70, DC.LCD_VCENTER - 78, 140, 156);
			DC.SetColor(g, 183, 215, 217);
			DC.FillRect(g, DC.LCD_HCENTER - 68, DC.LCD_VCENTER - 76, 136, 152);
			DC.SetColor(g, 122, 153, 155);
			DC.FillRect(g, DC.LCD_HCENTER - 65, DC.LCD_VCENTER - 73, 130, 146);
		
		//이미지
			DC.DrawImage(g, imgPlace, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
			DC.DrawImage(g, imgTitle, DC.LCD_HCENTER - 4, (DC.LCD_VCENTER - 112), 17);
			
		//장소명
			DC.SetColor(g ,0, 0, 0);
			DC.DrawString(g, strPlace, DC.LCD_HCENTER, (DC.LCD_VCENTER - 96), 17);
			
			// Restores the shift made at the top of the method.
			DC.LCD_VCENTER += 20;
	}
				
	public void paint_Help(int helpType, String strHelp) {
		
						//색상, 사각 틀
		        		paint_PinkBase(DC.LCD_HCENTER - 88 - 10, DC.LCD_VCENTER - 120, 196, 240, false);
		        
		        		
		        		paint_YellowBox(DC.LCD_VCENTER - 90, 120, 17);			//북마크
		        		paint_YellowBox(DC.LCD_VCENTER - 65, 180, 170);			//내용물
		
		        		//도움말 텍스트
		        		DC.SetColor(g, 0, 0, 0);
		        		
		        		
		        		// Help pages 18 to 20 draw fixed titles; the others take their title from
		        		// STR starting at 778, so helpType is expected in 0..20.
		        		if(helpType == 18)
		        		{
		        			DC.DrawString(g, "\u6309\u952e\u8bf4\u660e\uff08\u5176\u4ed6\uff09", DC.LCD_HCENTER, (DC.LCD_VCENTER - 87), 17);
		        		}
		        		else if(helpType == 19)
		        		{
		        			DC.DrawString(g, "\u7ec3\u4e60\u6a21\u5f0f", DC.LCD_HCENTER, (DC.LCD_VCENTER - 87), 17);
		        		}
		        		else if(helpType == 20)
		        		{
		        			DC.DrawString(g, "\u7279\u522b\u6ce8\u610f", DC.LCD_HCENTER, (DC.LCD_VCENTER - 87), 17);
		        		}		        		
		        		else
		        		{
		        			DC.DrawString(g, STR[778 + helpType], DC.LCD_HCENTER, (DC.LCD_VCENTER - 87), 17);
		        		}
		        		xFontB.tool_SetSpace(DC.LCD_HCENTER - 75, DC.LCD_HCENTER - 75);
		        		xFontB.tool_DrawText2(g, 0, strHelp,
		        		DC.LCD_HCENTER - 75, DC.LCD_VCENTER - 57, 0,20);
		        		// Page counter is one-based out of 21 pages, e.g. helpType 0 shows "1/21".
		        		DC.DrawString(g, (String)(helpType + 1 + "/21"), DC.LCD_HCENTER, DC.LCD_VCENTER + 87, 17);

		
		//이미지
			DC.DrawImage(g, imgPopUp[5], DC.LCD_WIDTH - 14, DC.LCD_HEIGHT - 42, 40);

	}
	
	public void paint_Used() {		
	//색상, 사각 틀
		paint_PinkBase(DC.LCD_HCENTER - 88 - 10, DC.LCD_VCENTER - 120, 196, 240, false);
		
		
		paint_YellowBox(DC.LCD_VCENTER - 90, 120, 17);			//북마크
		paint_YellowBox(DC.LCD_VCENTER - 65, 180, 170);			//내용물

		//도움말 텍스트
		xFontB.tool_SetSpace(DC.LCD_HCENTER - 75, DC.LCD_HCENTER - 75);
		DC.SetColor(g, 0, 0, 0);
		DC.DrawString(g, "关 于", DC.LCD_HCENTER, (DC.LCD_VCENTER - 87), 17);
		
		DC.DrawImage(g, Imgabout, 30, 100, 0);
	}
	public void paint_ItemPrice(int nameNum, int priceNum, int price, boolean Kong) {		
		
		//분리
		String tmp = "";
		String tmp2 = "";
  		int i = 0;
  		// Builds the digits right to left and puts a comma before every third digit, e.g. 1234567
  		// becomes "1,234,567". The do-while emits "0" for a price of 0. A negative price is not
  		// grouped: its remainder is negative, so each digit carries its own minus sign.
  		do {
		// 세자리수 분리 기호 필요 할 경우
			if( i > 0 && i%3 == 0 )
				tmp = new StringBuffer().append(",").append(tmp).toString();
  			tmp2 = Integer.toString(price % 10);
  			tmp = new StringBuffer().append(tmp2).append(tmp).toString();
  			i++;
  		} while ( (price /= 10) > 0 );
        
		//아이템 이름
  		tmp = new StringBuffer().append(STR[796]).append(" : ").append(tmp).toString();
		// Kong chooses the suffix string: STR[797] when set, otherwise STR[798].
		if(Kong)
			tmp = new StringBuffer().append(tmp).append(STR[797]).toString();
		else
			tmp = new StringBuffer().append(tmp).append(STR[798]).toString();
		
		DC.SetColor(g ,0, 0, 0);
		DC.DrawString(g, tmp, nameNum, priceNum, 20);
	}
	
	public void paint_MyMoney(int nameNum, int priceNum , int price, boolean Kong) {
		
		// A zero amount is drawn directly; when Kong is not set it uses STR[316] as suffix instead
		// of STR[798], which the grouped path uses.
		if(price == 0 )
		{
			DC.SetColor(g ,0, 0, 0);			
				if(Kong)
				DC.DrawString(g, new StringBuffer().append(STR[799]).append(" : ").append("0").append(STR[797]).toString(), nameNum, priceNum, 20);
				else
				DC.DrawString(g, new StringBuffer().append(STR[799]).append(" : ").append("0").append(STR[316]).toString(), nameNum, priceNum, 20);
		}
		else
		{
		//분리
		String tmp = "";
		String tmp2 = "";
  		int i = 0;
  		// Same digit grouping as paint_ItemPrice, e.g. 50000 becomes "50,000".
  		do {
		// 세자리수 분리 기호 필요 할 경우
			if( i > 0 && i%3 == 0 )
				tmp = new StringBuffer().append(",").append(tmp).toString();
  			tmp2 = Integer.toString(price % 10);
  			tmp = new StringBuffer().append(tmp2).append(tmp).toString();
  			i++;
  		} while ( (price /= 10) > 0 );
        
		//금액 이름
  		tmp = new StringBuffer().append(STR[799]).append(" : ").append(tmp).toString();
		if(Kong)
			tmp = new StringBuffer().append(tmp).append(STR[797]).toString();
		else
			tmp = new StringBuffer().append(tmp).append(STR[798]).toString();
				
		DC.SetColor(g ,0, 0, 0);
		DC.DrawString(g, tmp, nameNum, priceNum, 20);
		}
	}

//	발생할 이벤트를 판정해 종류(1~3)를 돌려준다, 없으면 0
	public int process_CheckEventSound(){
		// Nothing new starts while an event or the tutorial is running.
		if(eventOn){
			return 0;
		}
		if(tutoOn){
			return 0;
		}
		// These sub-events are checked first and win over main and ending events when their place
		// and prerequisites match.
		if(subEventComplete[3]== 0 && mainEvent[20]== 2 && mainEvent[24]== 0 && eventMode ==3)
		{
		return 2;
		}
		if(subEventComplete[2]== 0 && mainEvent[54]== 2 && eventMode == 16)
		{
		return 2;
		}
		if(subEventComplete[0]== 0 && mainEvent[45] == 2&& mainEvent[52] == 0 && eventMode == 20)			
		{
		return 2;
		}
		if(subEventComplete[0]== 2 && subEventComplete[1] == 0 && mainEvent[45] == 2&& mainEvent[52] == 0 && eventMode == 20)			
		{
		return 2;
		}

		// 이미 끝난 이벤트이거나 앞 이벤트가 끝나지 않았으면 없음
		if ( mainEvent[nowEventNum] == 2 || ( nowEventNum != 0 && mainEvent[nowEventNum-1] != 2 ) )
			return 0;

	//--------------------이벤트 해당지역 판정--------------
		boolean isMain = true;
				// Each main event is bound to one or two place modes in eventMode; an unlisted
				// event number never counts as main.
				switch ( nowEventNum )
				{
					case	0	:
						if ( eventMode != 11 )	isMain = false;
					break;
					case	1	: case 9	:		case 47		: case 49	:		case 53	:		case 67	:
					case	85	:
						if ( eventMode != 18 )	isMain = false;
					break;
					case	2	: case 3	:		case 15		: case 16	:		case 22	:		case 27	:
					case	30	: case 35	:		case 43		: case 55	:		case 59	:		case 62	:
					case	73	: case 77	:		case 86		: case 87	:
						if ( eventMode != 19 )	isMain = false;
					break;
					case	4	: case 6	:		case 23		: case 26	:		case 39	:		case 41	:
					case	46	: case 50	:		case 60		: case 68	:		case 83	:		case 89	:
						if ( eventMode != 22 && eventMode != 16	)	isMain = false;
					break;
					case	5	: case 7	:		case 11		: case 20	:		case 24	:		case 33	:
					case	40	: case 42	:		case 45		: case 52	:		case 54	:		case 58	:
					case	63	: case 64	:		case 65		: case 70	:		case 71	:		case 75	:
					case	76	: case 81	:		case 82	:
						if ( eventMode != 23 && eventMode != 3 )	isMain = false;
					break;
					case	8	: case 37	:		case 56		:
						if ( eventMode != 25 && eventMode != 2 )	isMain = false;
					break;
					case	10	: case 57	:		case 66		: case 69	:		case 74	:		case 84	:
						if ( eventMode != 11 )	isMain = false;
					break;
					case	12	: case 19	:		case 29	: case 38	:		case 78		:
						if ( eventMode != 9 )	isMain = false;
					break;			
					case	13	: case 34	:		case 72	:
						if ( eventMode != 21 )	isMain = false;
					break;
					case	14	: case 17	:		case 36	: case 48	:
						if ( eventMode != 20 )	isMain = false;
					break;		
					case	18	: case 28	:		case 32	: case 51	:		case 61	:		case 80	:
					case	88	:
						if ( eventMode != 17 )	isMain = false;
					break;						  	
					case	21	:
						if ( eventMode != 24 && eventMode != 10 )	isMain = false;
					break;
					case	25	: case 31	:		case 44	: case 79	:
						if ( eventMode != 5 )	isMain = false;
					break;
					default:
						isMain = false;
					break;
				}

	//-----------------기타 조건이벤트 판정------------------------------------------
		if ( !this.eventCheckOn || this.eventMainOK || !isMain || this.isThrowHospital ){

			// 엔딩 이벤트: 다섯 개씩 묶어서 조건을 만족한 첫 이벤트만 본다
			int i = 0;
			// Each ending group holds five events whose thresholds rise by 50 per step, e.g.
			// indices 0..4 need statusOfSelly[2] of at least 50, 100, 150, 200, 250; the group is
			// skipped entirely once its last event is finished.
			while ( i < 5 && endingEventComplete[4] != 2 ) {
				// Only an event still at 0 counts; any nonzero value, not just 2, skips it. The
				// first event that qualifies ends the loop through the break below even if the
				// place does not match, so later events in the group are not tried in the same
				// call.
				if ( endingEventComplete[i] == 2 || endingEventComplete[i] != 0 || statusOfSelly[2] < 50 + 50 * (i - 0) ) {
					i++;
					continue;
				}
				boolean go = false;
				if ( i == 0 && eventMode == 11 ) {
					go = true;
				} else if ( i == 1 && eventMode == 11 ) {
					go = true;
				} else if ( i == 2 && eventMode == 16 ) {
					// Some ending events switch state before returning, so the caller sees the new
					// state together with the event type.
					go = true;
					setState(22);
				} else if ( i == 3 && eventMode == 2 ) {
					go = true;
					setState(25);
				} else if ( i == 4 && eventMode == 7 ) {
					go = true;
				}
				if ( go )
					return 1;
				break;
			}
			int i1 = 5;
			while ( i1 < 10 && endingEventComplete[9] != 2 ) {
				if ( endingEventComplete[i1] == 2 || endingEventComplete[i1] != 0 || statusOfSelly[1] < 50 + 50 * (i1 - 5) ) {
					i1++;
					continue;
				}
				boolean go = false;
				if ( i1 == 5 && eventMode == 19 ) {
					go = true;
				} else if ( i1 == 6 && eventMode == 16 ) {
					go = true;
					setState(22);
				} else if ( i1 == 7 && eventMode == 16 ) {
					go = true;
					setState(22);
				} else if ( i1 == 8 && eventMode == 18 ) {
					go = true;
				} else if ( i1 == 9 && eventMode == 19 ) {
					go = true;
				}
				if ( go )
					return 1;
				break;
			}
			int i2 = 10;
			while ( i2 < 15 && endingEventComplete[14] != 2 ) {
				if ( endingEventComplete[i2] == 2 || endingEventComplete[i2] != 0 || statusOfSelly[6] < 50 + 50 * (i2 - 10) ) {
					i2++;
					continue;
				}
				boolean go = false;
				if ( i2 == 10 && eventMode == 8 ) {
					go = true;
				} else if ( i2 == 11 && eventMode == 5 ) {
					go = true;
				} else if ( i2 == 12 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i2 == 13 && eventMode == 16 ) {
					go = true;
					setState(22);
				} else if ( i2 == 14 && eventMode == 16 ) {
					go = true;
					setState(22);
				}
				if ( go )
					return 2;
				break;
			}
			int i3 = 15;
			while ( i3 < 20 && endingEventComplete[19] != 2 ) {
				if ( endingEventComplete[i3] == 2 || endingEventComplete[i3] != 0 || statusOfSelly[3] < 50 + 50 * (i3 - 15) ) {
					i3++;
					continue;
				}
				boolean go = false;
				if ( i3 == 15 && eventMode == 19 ) {
					go = true;
				} else if ( i3 == 16 && eventMode == 11 ) {
					go = true;
				} else if ( i3 == 17 && eventMode == 16 ) {
					go = true;
					setState(22);
				} else if ( i3 == 18 && eventMode == 17 ) {
					go = true;
				} else if ( i3 == 19 && eventMode == 19 ) {
					go = true;
				}
				if ( go )
					return 3;
				break;
			}
			int i4 = 20;
			while ( i4 < 25 && endingEventComplete[24] != 2 ) {
				if ( endingEventComplete[i4] == 2 || endingEventComplete[i4] != 0 || statusOfSelly[5] < 50 + 50 * (i4 - 20) ) {
					i4++;
					continue;
				}
				boolean go = false;
				if ( i4 == 20 && eventMode == 7 ) {
					go = true;
				} else if ( i4 == 21 && eventMode == 7 ) {
					go = true;
				} else if ( i4 == 22 && eventMode == 4 ) {
					go = true;
				} else if ( i4 == 23 && eventMode == 7 ) {
					go = true;
				} else if ( i4 == 24 && eventMode == 18 ) {
					go = true;
				}
				if ( go )
					return 1;
				break;
			}
			int i5 = 25;
			while ( i5 < 30 && endingEventComplete[29] != 2 ) {
				if ( endingEventComplete[i5] == 2 || endingEventComplete[i5] != 0 || statusOfSelly[7] < 50 + 50 * (i5 - 25) ) {
					i5++;
					continue;
				}
				boolean go = false;
				if ( i5 == 25 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i5 == 26 && eventMode == 11 ) {
					go = true;
				} else if ( i5 == 27 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i5 == 28 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i5 == 29 && eventMode == 18 ) {
					go = true;
				}
				if ( go )
					return 2;
				break;
			}
			int i6 = 30;
			while ( i6 < 35 && endingEventComplete[34] != 2 ) {
				if ( endingEventComplete[i6] == 2 || endingEventComplete[i6] != 0 || statusOfSelly[4] < 50 + 50 * (i6 - 30) ) {
					i6++;
					continue;
				}
				boolean go = false;
				if ( i6 == 30 && eventMode == 2 ) {
					go = true;
					setState(25);
				} else if ( i6 == 31 && eventMode == 15 ) {
					go = true;
				} else if ( i6 == 32 && eventMode == 15 ) {
					go = true;
				} else if ( i6 == 33 && eventMode == 15 ) {
					go = true;
				} else if ( i6 == 34 && eventMode == 15 ) {
					go = true;
				}
				if ( go )
					return 2;
				break;
			}
			int i7 = 35;
			while ( i7 < 40 && endingEventComplete[39] != 2 ) {
				// This group is measured on totalBuySum in steps of 50000, e.g. index 37 needs at
				// least 150000.
				if ( endingEventComplete[i7] == 2 || endingEventComplete[i7] != 0 || totalBuySum < 50000 + 50000 * (i7 - 35) ) {
					i7++;
					continue;
				}
				boolean go = false;
				if ( i7 == 35 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i7 == 36 && eventMode == 19 ) {
					go = true;
				} else if ( i7 == 37 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i7 == 38 && eventMode == 19 ) {
					go = true;
				} else if ( i7 == 39 && eventMode == 18 ) {
					go = true;
				}
				if ( go )
					return 2;
				break;
			}
			int i8 = 40;
			while ( i8 < 45 && endingEventComplete[44] != 2 ) {
				if ( endingEventComplete[i8] == 2 || endingEventComplete[i8] != 0 || statusOfSelly[0] < 50 + 50 * (i8 - 40) ) {
					i8++;
					continue;
				}
				boolean go = false;
				if ( i8 == 40 && eventMode == 7 ) {
					go = true;
				} else if ( i8 == 41 && eventMode == 7 ) {
					go = true;
				} else if ( i8 == 42 && eventMode == 7 ) {
					go = true;
				} else if ( i8 == 43 && eventMode == 7 ) {
					go = true;
				} else if ( i8 == 44 && eventMode == 18 ) {
					go = true;
				}
				if ( go )
					return 1;
				break;
			}
			int i9 = 45;
			while ( i9 < 50 && endingEventComplete[49] != 2 ) {
				// This group has no rising threshold: every event in it waits for dataMyMoney to
				// be exactly 0.
				if ( endingEventComplete[i9] == 2 || endingEventComplete[i9] != 0 || dataMyMoney != 0 ) {
					i9++;
					continue;
				}
				boolean go = false;
				if ( i9 == 45 && eventMode == 19 ) {
					go = true;
				} else if ( i9 == 46 && eventMode == 5 ) {
					go = true;
				} else if ( i9 == 47 && eventMode == 18 ) {
					go = true;
				} else if ( i9 == 48 && eventMode == 9 ) {
					go = true;
				} else if ( i9 == 49 && eventMode == 5 ) {
					go = true;
				}
				if ( go )
					return 2;
				break;
			}

			// 한 번만 발생하는 이벤트
			if ( onceEventComplete[0] == 0 && statusOfSelly[1] >= 100 && eventMode == 18 )
				return 2;
			if ( onceEventComplete[1] == 0 && dataReliability >= 500 && eventMode == 16 )
				return 2;
			// timeTodayHours from 0 to 1 inclusive.
			if ( onceEventComplete[2] == 0 && timeTodayHours >= 0 && timeTodayHours <= 1 && eventMode == 15 )
				return 2;

			// 반복 이벤트
			if ( !repeatEventOn && repeatEventComplete[0] != 3 && statusOfSelly[7] >= 100 && statusOfSelly[3] <= 50
					&& timeTodayHours >= 12 && timeTodayHours <= 18 && eventMode == 15 )
				return 2;
			if ( !repeatEventOn && repeatEventComplete[1] != 3 && statusOfSelly[6] >= 100 && statusOfSelly[7] <= 50
					&& timeTodayHours >= 0 && timeTodayHours <= 6 && eventMode == 20 )
				return 2;
			if ( !repeatEventOn && repeatEventComplete[2] != 3 && statusOfSelly[7] >= 50 && statusOfSelly[8] >= 50
					&& eventMode == 15 )
				return 2;
			// This time window wraps past midnight, so it uses or: 23 and later, or 6 and earlier.
			if ( !repeatEventOn && repeatEventComplete[3] != 3 && statusOfSelly[8] >= 90
					&& (timeTodayHours >= 23 || timeTodayHours <= 6) && eventMode == 11 )
				return 2;
			if ( !repeatEventOn && repeatEventComplete[4] != 3 && statusOfSelly[5] >= 100 && timeTodayHours >= 18
					&& timeTodayHours <= 24 && eventMode == 4 )
				return 2;
			if ( !repeatEventOn && repeatEventComplete[5] != 3 && statusOfSelly[2] >= 100 && statusOfSelly[0] >= 100
					&& statusOfSelly[1] >= 100 && statusOfSelly[8] <= 30 && eventMode == 18 )
				return 2;
			if ( !repeatEventOn && repeatEventComplete[6] != 3 && statusOfSelly[1] >= 200 && statusOfSelly[8] >= 50
					&& eventMode == 19 )
				return 2;

			// No ending, once or repeat event matched.
			return 0;
		}
			
			// 메인 이벤트의 종류
			switch ( nowEventNum )
			{
				case	0	: case 1	:		case 8		: case 13	:		case 23	:		case 24	:
				case	25	: case 26	:		case 29		: case 32	:		case 34	:		case 35	:
				case	36	: case 37	:		case 38		: case 39	:		case 40	:		case 46	:
				case	47	: case 49	:		case 53		: case 57	:		case 62	:		case 65	:
				case	67	: case 70	:		case 71		: case 77	:		case 80	:		case 84	:
				case	89	: 		
					return 1;
				case	2	: case 3	:		case 4		: case 6	:		case 7	:		case 11	:
				case	12	: case 14	:		case 15		: case 16	:		case 17	:		case 22	:
				case	27	: case 30	:		case 42		: case 43	:		case 45	:		case 48	:
				case	51	: case 52	:		case 54		: case 58	:		case 59	:		case 63	:
				case	69	: case 72	:		case 73		: case 81	:		case 85	:		case 87	:
					return 2;
				case	5	: case 9	:		case 10		: case 18	:		case 19	:		case 20	:
				case	21	: case 28	:		case 31		: case 33	:		case 41	:		case 44	:
				case	50	: case 55	:		case 56		: case 60	:		case 61	:		case 64	:
				case	66	: case 68	:		case 74		: case 75	:		case 76	:		case 78	:
				case	79	: case 82	:		case 83		: case 86	:		case 88	:
					return 3;
				default:
					break;
			}
			
			return	0;
	}

}
