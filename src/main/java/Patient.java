/**
 * Holds one patient record: an id in who, which is -1 from the no-argument constructor, a time and
 * a state that both start at 0, and two flags that both start true.
 */
class Patient{
	int who,
		time,
		state;
	boolean isTimeUp,	
			isNoPain;

	public Patient(){
		who= -1;
		time=0;
		state=0;
		isTimeUp = true;
		isNoPain = true;
	}

	public Patient(int n){
		who=n;
		time=0;
		state=0;
		isTimeUp = true;
		isNoPain = true;
	}
	public int getWho(){
		return who;
	}

	public void setWho(int w){
		who=w;
	}

	public int getTime(){
		return time;
	}

	public  void setTime(int t){
		time=t;	
	}

	public int getState(){
		return state;
	}

	public void setState(int s){
		state=s;
	}
	
	public boolean getIsTimeUp(){
		return isTimeUp;
	}
	
	public void setIsTimeUp(boolean is){
		isTimeUp=is;
	}

	public boolean getIsNoPain(){
		return isNoPain;
	}
	
	public void setIsNoPain(boolean is){
		isNoPain=is;
	}

}
