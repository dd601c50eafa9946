class GameCanvas extends DM implements Runnable
{
	boolean isThrowHospital;
	
	int MINUTEFRAME;
	
	int frmMainGameTime;//메인 게임타임 

	boolean isInfinity;
	boolean isTimeStop;
	int timeTodayMinutes;
	int timeTodayHours;
	int timeTodayDay;
	int timeTodayMonth;
	int timeTodayYear;
	int timeTodayDay2;
	int dataReliability;
	int dataMyMoney;
	int[] martItem;
	LobbyNPC[] saveLobbyNPC;
	public int[] statusOfSelly;
	boolean[]placeOn;
	boolean[]dressOn;

	int pointCharacterX;
	int pointCharacterY;
	int directViewCharacter;
	
	
	boolean tutoOn;
	int eventMode;
	boolean eventOn;
	boolean eventCheckOn;
	boolean eventMainOK;
	int[] mainEvent;
	String []strEvent;
	int nowEventNum;
	
	int []subEventComplete;
	int []onceEventComplete;
	int []repeatEventComplete;
	boolean repeatEventOn;
	
	int[]endingEventComplete;
	int endingEventIndex;
	int endingEventNum;
	int totalBuySum;
	
	
	
	/**
	 * Runs at most one event start per call; every path that starts one sets eventOn, so the early
	 * return below keeps a running event from being replaced. Priority order is sub quests, then
	 * the main event, then endings, then once quests, then repeat quests.
	 */
	public void process_CheckEventStart() 
	{
		if( eventOn==true )
		{
			return;
		}
		
		////////////////////////
		// 서브이벤트.
		if( subEventComplete[3]==0 && mainEvent[20]==2 && mainEvent[24]==0&&eventMode==3)
		{
			// Marking the sub quest as 1 before returning stops this branch from firing again on
			// the next call even while eventOn is later cleared; only a value of 0 lets it start.
			subEventComplete[3]=1;
			strEvent=tool_GetString("squest1");
			eventOn=true;
			setState( 23 );
			return;
		}
		else if( subEventComplete[2]==0 && mainEvent[54]==2 &&eventMode==16)
		{
			subEventComplete[2]=1;
			strEvent=tool_GetString("squest4");
			eventOn=true;
			setState( 22 );
			return;
		}
		else if( subEventComplete[0]==0 && mainEvent[45]==2&&mainEvent[52]==0&& eventMode==20)
		{
			subEventComplete[0]=1;
			strEvent=tool_GetString("squest2");
			eventOn=true;
			return;
		}
		else if( subEventComplete[0]==2 && subEventComplete[1]==0 && mainEvent[45]==2 &&mainEvent[52]==0&&eventMode==20)
		{
			subEventComplete[1]=1;
			strEvent=tool_GetString("squest3");
			eventOn=true;
			return;
		}
		else if( nowEventNum==90  )
		{
			return;
		}
		
		else if(mainEvent[nowEventNum]==2 )
		{
			return;
		}
		
		boolean goEventOK=false;
		////////////////////////
		// 기본이벤트. 
		
		
		switch( nowEventNum )
		{
			case 0:
			{
				if(tutoOn==true)
				{
					return;
				}
				goEventOK=true;
			}
			break;
			
			case 8:
			case 37:
			case 56:
			{
				if(eventMode==2)
				{
					goEventOK=true;
				}
			}
			break;
			
			case 1:
			case 9:
			case 47:
			case 49:
			case 53:
			case 67:
			case 85:
			{
				if(eventMode==18)
				{
					goEventOK=true;
				}
			}
			break;
			case 10:
			case 57:
			case 66:
			case 69:
			case 74:
			case 84:
			{
				if(eventMode==11)
				{
					goEventOK=true;
				}
			}
			break;
			case 4:
			case 6:
			case 23:
			case 26:
			case 39:
			case 41:
			case 46:
			case 50:
			case 60:
			case 68:
			case 83:
			case 89:
			{
				if(eventMode==16)
				{
					goEventOK=true;
				}
			}
			break;
			
			case 2:
			case 3:
			case 15:
			case 16:
			case 22:
			case 27:
			case 30:
			case 35:
			case 43:
			case 55:
			case 59:
			case 62:
			case 73:
			case 77:
			case 86:
			case 87:
			{
				if(eventMode==19)
				{
					goEventOK=true;
				}
			}
			break;
			case 5:
			case 7:
			case 11:
			case 20:
			case 24:
			case 33:
			case 40:
			case 42:
			case 45:
			case 52:
			case 54:
			case 58:
			case 63:
			case 64:
			case 65:
			case 70:
			case 71:
			case 75:
			case 76:
			case 81:
			case 82:
			{
				if(eventMode==23)
					goEventOK=true;
			}
			break;
			
			case 18:
			case 28:
			case 32:
			case 51:
			case 61:
			case 80:
			case 88:
			{
				if(eventMode==17)
				{
					goEventOK=true;
				}
			}
			break;
			case 13:
			case 34:
			case 72:
			{
				if(eventMode==21)
				{
					goEventOK=true;
				}
			}
			break;
			case 14:
			case 17:
			case 36:
			case 48:
			{
				if(eventMode==20)
				{
					goEventOK=true;
				}
			}
			break;
			case 25:
			case 31:
			case 44:
			case 79:
			{
				if(eventMode==5)
				{
					goEventOK=true;
				}
			}
			break;
			case 21:
			{
				if(eventMode==10)
				{
					goEventOK=true;
				}
			}
			break;
			case 12:
			case 19:
			case 29:
			case 38:
			case 78:
			{
				if(eventMode==9)
				{
					goEventOK=true;
				}
			}
			break;
		}
		
		System.out.println("---------------------------");
		System.out.println("isThrowHospital=="+isThrowHospital);
		System.out.println("eventMainOK==="+eventMainOK);
		System.out.println("eventCheckOn=="+eventCheckOn);
		System.out.println("-------------------");
		// All four flags must agree: eventCheckOn allows a check, eventMainOK blocks a second main
		// event from starting before the current one ends, and isThrowHospital holds main events
		// back.
		if( eventCheckOn==true&&eventMainOK==false && goEventOK==true && isThrowHospital==false)
		{
			// process_CheckGotoPlace runs before the string is loaded and may change state; for
			// the cases listed below it also sets eventOn itself.
			process_CheckGotoPlace();
			process_LoadEventString();
			
			// 이 이벤트들은 process_CheckGotoPlace에서 eventOn을 켠다
			switch( nowEventNum )
			{
			case 5:
			case 7:
			case 11:
			case 20:
			case 24:
			case 33:
			case 40:
			case 42:
			case 45:
			case 52:
			case 54:
			case 58:
			case 63:
			case 64:
			case 65:
			case 70:
			case 71:
			case 75:
			case 76:
			case 81:
			case 82:{}
			break;
			default:
			{
			eventOn=true;
			}
			}
			
			eventMainOK=true;
			eventCheckOn=false;
			
			// 1 marks the main event as in progress; process_CheckEventEnd moves it to 2 and
			// advances nowEventNum.
			mainEvent[nowEventNum]=1;
			return;
		}
		
		// 엔딩 이벤트: 조건을 만족한 첫 번째 미완료 엔딩만 검사
		int i=0;
		
		for( i=0;i<5;i++)
		{
			// Once the last ending of the group is complete (2), the whole group is skipped.
			if(endingEventComplete[4]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			// A value of 1 means the ending has started and is not finished, so it is neither
			// retried nor counted as a match.
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[2]<(50+50*i) )
			{
				continue;
			}
			boolean good=false;
			if(i==0&&eventMode==11)
			{
				good=true;
			}
			else if(i==1&&eventMode==11)
			{
				good=true;
			}
			else if(i==2&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			else if(i==3&&eventMode==2)
			{
				good=true;
				setState( 25 );
			}
			else if(i==4&&eventMode==7)
			{
				good=true;
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_chief");
				eventOn=true;
				// endingEventIndex is the position 0..4 inside the group, and endingEventNum is
				// the index into endingEventComplete.
				endingEventIndex=i;
				endingEventNum=i;
				return;
			}
			break;
		}
		
		for( i=5;i<10;i++)
		{
			if(endingEventComplete[9]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[1]<(50+50*(i-5)) )
			{
				continue;
			}
			boolean good=false;
			if(i==5&&eventMode==19)
			{
				good=true;

			}
			else if(i==6&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			else if(i==7&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			else if(i==8&&eventMode==18)
			{
				good=true;
			}
			else if(i==9&&eventMode==19)
			{
				good=true;
			}
			
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_nurse");
				eventOn=true;
				endingEventIndex=i-5;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=10;i<15;i++)
		{
			if(endingEventComplete[14]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[6]<(50+50*(i-10)) )
			{
				continue;
			}
			boolean good=false;
			if(i==10&&eventMode==8)
			{
				good=true;

			}
			else if(i==11&&eventMode==5)
			{
				good=true;
				
			}
			else if(i==12&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==13&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			else if(i==14&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_performer");
				eventOn=true;
				endingEventIndex=i-10;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=15;i<20;i++)
		{
			if(endingEventComplete[19]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[3]<(50+50*(i-15)) )
			{
				continue;
			}
			boolean good=false;
			if(i==15&&eventMode==19)
			{
				good=true;
			}
			else if(i==16&&eventMode==11)
			{
				good=true;
				
			}
			else if(i==17&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			else if(i==18&&eventMode==17)
			{
				good=true;
			}
			else if(i==19&&eventMode==19)
			{
				good=true;
			}
			
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_wedding");
				eventOn=true;
				endingEventIndex=i-15;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=20;i<25;i++)
		{
			if(endingEventComplete[24]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[5]<(50+50*(i-20)) )
			{
				continue;
			}
			boolean good=false;
			if(i==20&&eventMode==7)
			{
				good=true;
				
			}
			else if(i==21&&eventMode==7)
			{
				good=true;
				
			}
			else if(i==22&&eventMode==4)
			{
				good=true;
				
			}
			else if(i==23&&eventMode==7)
			{
				good=true;
				
			}
			else if(i==24&&eventMode==18)
			{
				good=true;
				
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_student");
				eventOn=true;
				endingEventIndex=i-20;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=25;i<30;i++)
		{
			if(endingEventComplete[29]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[7]<(50+50*(i-25)) )
			{
				continue;
			}
			boolean good=false;
			if(i==25&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==26&&eventMode==11)
			{
				good=true;
			}
			else if(i==27&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==28&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==29&&eventMode==18)
			{
				good=true;
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_designer");
				eventOn=true;
				endingEventIndex=i-25;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=30;i<35;i++)
		{
			if(endingEventComplete[34]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[4]<(50+50*(i-30)) )
			{
				continue;
			}
			boolean good=false;
			if(i==30&&eventMode==2)
			{
				good=true;
				setState( 25 );
			}
			else if(i==31&&eventMode==15)
			{
				good=true;
			}
			else if(i==32&&eventMode==15)
			{
				good=true;
			}
			else if(i==33&&eventMode==15)
			{
				good=true;
			}
			else if(i==34&&eventMode==15)
			{
				good=true;
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_racer");
				eventOn=true;
				endingEventIndex=i-30;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=35;i<40;i++)
		{
			if(endingEventComplete[39]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			// This group uses totalBuySum with steps of 50000 (50000 through 250000) instead of a
			// status value.
			if( totalBuySum<(50000+50000*(i-35)) )
			{
				continue;
			}
			boolean good=false;
			if(i==35&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==36&&eventMode==19)
			{
				good=true;
			}
			else if(i==37&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==38&&eventMode==19)
			{
				good=true;
			}
			else if(i==39&&eventMode==18)
			{
				good=true;
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_snob");
				eventOn=true;
				endingEventIndex=i-35;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=40;i<45;i++)
		{
			if(endingEventComplete[44]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[0]<(50+50*(i-40)) )
			{
				continue;
			}
			boolean good=false;
			if(i==40&&eventMode==7)
			{
				good=true;
			}
			else if(i==41&&eventMode==7)
			{
				good=true;
			}
			else if(i==42&&eventMode==7)
			{
				good=true;
			}
			else if(i==43&&eventMode==7)
			{
				good=true;
			}
			else if(i==44&&eventMode==18)
			{
				good=true;
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_abroad");
				eventOn=true;
				endingEventIndex=i-40;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=45;i<50;i++)
		{
			if(endingEventComplete[49]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			// This group needs dataMyMoney to be exactly 0; no rising threshold applies.
			if( dataMyMoney!=0 )
			{
				continue;
			}
			boolean good=false;
			if(i==45&&eventMode==19)
			{
				good=true;
			}
			else if(i==46&&eventMode==5)
			{
				good=true;
			}
			else if(i==47&&eventMode==18)
			{
				good=true;
			}
			else if(i==48&&eventMode==9)
			{
				good=true;
			}
			else if(i==49&&eventMode==5)
			{
				good=true;
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_workless");
				eventOn=true;
				endingEventIndex=i-45;
				endingEventNum=i;
				return;
			}
			break;
		}
		
		// Once quest 0 needs statusOfSelly[1] of at least 100 and at least one of the first 11
		// dressOn entries unset. If all 11 are set, the method returns here, so later quests are
		// not checked on that call.
		if(onceEventComplete[0]==0 && statusOfSelly[1]>=100)
		{
			boolean check=true;
			for(int t=0;t<11;t++)
			{
				if(dressOn[t]==false)
				{
					check=false;
				}
			}
			if(check==true)
			{
				return;
			}
			if(eventMode==18)
			{
				onceEventComplete[0]=1;
				strEvent=tool_GetString("oquest1");
				eventOn=true;
				return ;
			}
		}
		if( onceEventComplete[1]==0 && dataReliability>=500 && eventMode==16 )
		{
			onceEventComplete[1]=1;
			strEvent=tool_GetString("oquest2");
			eventOn=true;
			setState( 22 );
			return ;
		}
		else if(onceEventComplete[2]==0 && timeTodayHours>=0&&timeTodayHours<=1&& eventMode==15 )
		{
			onceEventComplete[2]=1;
			strEvent=tool_GetString("oquest3");
			eventOn=true;
			return ;
		}
		
		else if(  repeatEventOn==false && repeatEventComplete[0]!=3 
				&& statusOfSelly[7]>=100 && statusOfSelly[3]<=50 && 
				timeTodayHours>=12&&timeTodayHours<=18 && eventMode==15 )
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest0");
			eventOn=true;
			return ;
		}		
		
		else if(  repeatEventOn==false && repeatEventComplete[1]!=3 
				&& statusOfSelly[6]>=100 && statusOfSelly[7]<=50 && 
				timeTodayHours>=0&&timeTodayHours<=6 && eventMode==20 )
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest1");
			eventOn=true;
			return ;
		}
		else if(  repeatEventOn==false && repeatEventComplete[2]!=3 
				&& statusOfSelly[7]>=50 && statusOfSelly[8]>=50  && eventMode==15 )
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest2");
			eventOn=true;
			return ;
		}
		else if(  repeatEventOn==false && repeatEventComplete[3]!=3 
				&& statusOfSelly[8]>=90 && (timeTodayHours>=23||timeTodayHours<=6)  && eventMode==11 )
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest3");
			eventOn=true;
			return ;
		}		
		
		else if(  repeatEventOn==false && repeatEventComplete[4]!=3 &&		
				statusOfSelly[5]>=100 && timeTodayHours>=18&&timeTodayHours<=24  && eventMode==4 )
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest4");
			eventOn=true;
			return ;
		}
		else if(  repeatEventOn==false && repeatEventComplete[5]!=3 &&		
				statusOfSelly[2]>=100 && statusOfSelly[0]>=100 && statusOfSelly[1]>=100  && statusOfSelly[8]<=30 && eventMode==18)
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest5");
			eventOn=true;
			return ;
		}
		else if(  repeatEventOn==false && repeatEventComplete[6]!=3 &&		
				statusOfSelly[1]>=200   && statusOfSelly[8]>=50 && eventMode==19)
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest6");
			eventOn=true;
			return ;
		}
		
		
		
		
	}
		
	/**
	 * Picks the state to switch to for a main event that is about to start. Numbers not listed
	 * leave the state unchanged.
	 */
	public void process_CheckGotoPlace() 
	{
		switch( nowEventNum )
		{
			case 0 :
			{	
				setState( 11 );
			}
			break;
			case 4:
				case 6:
				case 23:
				case 26:
				case 39:
				case 41:
				case 46:
				case 50:
				case 60:
				case 68:
				case 83:
				case 89:
				{
					setState( 22 );
				}
				break;
			case 21:
			{
				setState( 24 );
			}
			break;
			case 5:
			case 7:
			case 11:
			case 20:
			case 24:
			case 33:
			case 40:
			case 42:
			case 45:
			case 52:
			case 54:
			case 58:
			case 63:
			case 64:
			case 65:
			case 70:
			case 71:
			case 75:
			case 76:
			case 81:
			case 82:
			{
				eventOn=true;
				setState( 23 );
			}
			break;
			
			case 8:
			case 37:
			case 56:
			{
				setState( 25 );
			}
			break;
		}
	}
	
	/**
	 * Closes the current main event and moves to the next number; the guard makes a second call
	 * for an already finished event do nothing. The switch below uses nowEventNum-1 because the
	 * counter has already moved on.
	 */
	public void process_CheckEventEnd()
	{
		if( mainEvent[nowEventNum]==2 )
		{
			return;
		}
		mainEvent[nowEventNum]=2;
		nowEventNum++;
		eventOn=false;
		strEvent=null;

		// Most finished events go to state 16; the others put the character at fixed map
		// coordinates and return to state 2. After 89, the last main event, state 26 is used.
		switch( nowEventNum-1 )
		{
		

			case 25:
			case 31:
			case 44:
			case 79:
			{
				pointCharacterX=28;
				pointCharacterY=10;
				directViewCharacter = 2;
				setState( 2 );
			}
			break;
			case 12:
			case 19:
			case 29:
			case 38:
			case 78:
			{
				pointCharacterX=31;
				pointCharacterY=32;
				setState( 2 );
			}
			break;
			
			case 21:
			{
				pointCharacterX=7;
				pointCharacterY=11;
				setState( 2 );
			}
			break;
			
			case 2:
			case 9:
			case 47:
			case 49:
			case 53:
			case 67:
			case 85:
			case 1:
			case 3:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 20:
			case 22:
			case 23:
			case 24:
			case 26:
			case 27:
			case 28:	
			case 33:
			case 30:
			case 32:
			case 34:
			case 35:
			
				case 36:
				case 39:
				case 40:
				case 41:
				case 42:
				case 43:
				
			case 45:
			case 46:
			case 48:
				case 50:
				case 51:
				case 54:
				case 55:
				case 58:
				case 59:
				case 60:
				case 61:
				case 62:
				case 63:
				case 64:
				case 65:
				case 68:
				case 70:
				case 71:
				case 72:
				case 73:
				case 75:
				case 76:
				case 77:
				
				case 52:
				case 80:
				case 81:
				case 82:
				case 83:
				
				case 4:
				case 5:
				case 6:
				case 7:
				case 11:
				
				case 86:
				case 87:
				case 88:
				setState( 16 );
			break;
			case 8:
				setState( 2 );
			break;
			case 37:
			case 56:
				pointCharacterX=9;
				pointCharacterY=31;
				setState( 2 );
			break;

			case 0:
			case 10:
				case 57:
					case 66:
						case 69:
							case 74:
								case 84:
			{
				pointCharacterX=10;
				pointCharacterY=56;
				directViewCharacter = 2;
				setState( 2 );
			}
			break;	
			case 89:
			{
				setState( 26 );
				return;
			}
		}
	}
	public void process_LoadEventString() 
	{
		// String keys are offset by one, so event 0 loads "event1".
		strEvent=tool_GetString( "event"+(nowEventNum+1) );
	}
	
	public void process_Timer() 
	{
		
	
		// Time runs unless it is stopped, and during the tutorial only when isInfinity is set.
		if(isTimeStop==false && (tutoOn==false || isInfinity==true)){
		
			frmMainGameTime++;
			// One game minute passes every MINUTEFRAME frames; MINUTEFRAME must be non-zero or
			// this modulo throws.
			if(  frmMainGameTime%MINUTEFRAME==0 )//매분마다
			{
				process_TimeFollow2( 0, 1);
			}	//hour//min
		}
	}
			
	/**
	 * Puts the game into the state it has after the tutorial: statuses and money are reset to 0,
	 * reliability to 100, each of the first 17 mart items to 10, the clock to 6:00 on a fixed
	 * start date, and the next call is allowed to check events. placeOn is replaced with a new
	 * all-false array.
	 */
	public void process_tutorialSkip()
	{
		tutoOn=false;
		placeOn=new boolean[21];
		for(int i=0;i<9;i++){
			statusOfSelly[i]=0;
		}
		dataMyMoney=0;
		dataReliability=100;
		for(int i=0;i<17;i++){
			//아이템에 10이되도록
			martItem[i]=10;
		}
		timeTodayHours=6;
		timeTodayMinutes =0;
		
		timeTodayDay=30;
		timeTodayMonth=6;
		timeTodayYear=2011;
		timeTodayDay2=4;
		eventCheckOn=true;
	}
	
	/**
	 * Always creates five fresh LobbyNPC objects and replaces any existing array.
	 */
	public void process_InitLobbyNPC()
	{
        int idxNpc = 0;
		saveLobbyNPC = new LobbyNPC[5];
		for( idxNpc = 0; idxNpc < 5 ; idxNpc++)
			 saveLobbyNPC[idxNpc] = new LobbyNPC();
	      
	}
	
	public void process_ReleaseLobbyNPC()
	{
		saveLobbyNPC = null;
	}

}
