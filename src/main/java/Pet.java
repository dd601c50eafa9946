/**
 * Models one pet as raw hungry, friendship and health values whose maxima come from petInit, three
 * entries per type. The getters report each value as an integer percentage of its maximum. add*
 * and subract* change the raw value and clamp it to 0..max, while the set* methods store whatever
 * they are given. getState derives a state code from those percentages and goOut, and getName and
 * getState2 map type and state to DM.STR entries.
 */
public class Pet{
	
	// per pet type: max hungry, max friendship, max health
	public static final int[] petInit = { 200, 100, 100,
			200, 350, 100,
			50, 300, 100,
			100, 300, 100,
			150, 400, 100,
			400, 500, 100,
			400, 450, 100,
			200, 950, 100,
			200, 1000, 100,
			200, 1500, 100};
	
	static final int[] priceMoney = { 5000, 10000, 10000, 11000, 23000, 31000, 37000, 41000, 53000, 67000 };
	static final int[] priceKong = { 5, 10, 10, 11, 23, 31, 37, 41, 53, 67 };
	static final int[] price1 = { 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 50 };	
	static final int[] price2 = { 10, 10, 10, 10, 10, 10, 10, 10, 10, 50 };
	static final int[] price3 = { 50, 50, 50 };	 
	static final String food[] = {
			"01",
			"19",
			"04",
			"2",
			"24",
			"4",
			"57",
			"56",
			"7",
			"8"
	};		

	static final String foodHalf[] = {
				"8" ,
				"8",
				"9",
				"3",
				"09",
				"0139",
				"69",
				"789",
				"69",
				"1346"
	};	
	
	static final String  foodReverse[] = {
				"39",
				"3",
				"",
				"01459",
				"",
				"",
				"8",
				"2",
				"02",
				"29"
	};	
	
	static final String[] gift = {
			"02",
			"01",
			"2",
			"3",
			"1",
			"24",
			"57",
			"67",
			"7",
			"78"
	};		
	
	static final String[] giftHalf = {
			"1",
			"2",
			"146",
			"1",
			"6",
			"0",
			"4",
			"02578",
			"2578",
			"02567"
	};	

	static final String[] giftReverse = {
			"",
			"",
			"035",
			"0568",
			"2",
			"",
			"",
			"1",
			"14",
			"14"
	};	
	
	int petType, 
		petHealth, 
		petFriendShip, 
		petHungry,
		petState,
		petDisease,
		petLevel;
	boolean goOut;

	public void setLevel( int level ){
		petLevel = level;
	}

	public int getLevel(){
		return petLevel;
	}

	public String getName() {
		return DM.STR[291 + getType()];
	}
	
	public void setDisease(int disease) {
		petDisease = disease;
	}
	public int getDisease() {
		
		// Reading the disease also clears it once health is above 50 percent.
		if(getHealth()>50){
			petDisease=0;
		}
		
		return petDisease;
	}
	
	public String getState2() {
		return DM.STR[301 + getState()];
	}

	/**
	 * Checks in priority order: 0 at zero health, 1 at friendship of at most 10 percent, then the
	 * disease code, then 5..10 by health, friendship and hunger bands, else 11; goOut forces 1
	 * last. For example, health 40, friendship 60 and hunger 95 with no disease gives 9.
	 */
	public int getState() {

		petState = 11;
		
		if(getHealth()==0){
			petState=0;
		}else if(getFriendShip()<=10) {
			petState=1;
		}else if(getDisease()>0) {
			petState=getDisease();
		}else{
			if(getDisease()==0&&getHealth()<=30)
				petState=5;
			else if(getFriendShip()<=50)
				petState=6;
			else if(getHungry()<=10)
				petState=7;
		    else if(getHealth()>90)
				petState=8;	
		    else if(getHungry()>90)
		    	petState=9;
		    else if(getFriendShip()>90)
		    	petState=10;	
		}
		if(goOut) petState=1;
		return petState;
	}

	public void setHungry(int hungry) {
		petHungry = hungry;
	}

	public int getHungry() {
		// Integer percentage of the type maximum; raw 150 for type 0 (max 200) gives 75.
		return (petHungry * 100) / petInit[getType() * 3];
	}

	public void addHungry(int hungry) {
		setHungry(petHungry + hungry);
		// Clamps at the type maximum, so adding 100 to raw 150 for type 0 leaves 200.
		if (petHungry > petInit[getType() * 3]) {
			setHungry(petInit[getType() * 3]);
		}
	}

	public void subractHungry(int hungry) {
		setHungry(petHungry - hungry);
		if (petHungry < 0) {
			setHungry(0);
		}
	}


	
	public void setFriendShip(int friendShip) {
		petFriendShip = friendShip;
	}

	public int getFriendShip() {
		return (petFriendShip * 100) / petInit[getType() * 3 + 1];
	}

	public void addFriendShip(int friendShip) {
		setFriendShip(petFriendShip + friendShip);
		if (petFriendShip > petInit[getType() * 3 + 1]) {
			setFriendShip(petInit[getType() * 3 + 1]);
		}
	}


	public void subractFriendShip(int friendShip) {
		setFriendShip(petFriendShip - friendShip);
		if (petFriendShip < 0) {
			setFriendShip(0);
		}
	}
	
	public void setHealth(int health) {
		petHealth = health;
	}

	public int getHealth() {
		return (petHealth * 100) / petInit[getType() * 3 + 2];
	}

	public void addHealth(int health) {
		setHealth(petHealth + health);
		if (petHealth > petInit[getType() * 3 + 2]) {
			setHealth(petInit[getType() * 3 + 2]);
		}
	}

	public void subractHealth(int health) {
		setHealth(petHealth - health);
		if (petHealth < 0) {
			setHealth(0);
		}
	}
	
	public void setType(int type) {
		petType = type;
	}

	public int getType() {
		return petType;
	}

}
