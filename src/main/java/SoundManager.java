/*
 * Plays the game's MIDI background tracks through MIDP Player objects, one slot per row of
 * soundFile. tool_PlaySound turns a track name into a row index with GetSoundNum and hands it to
 * PlaySound. PlaySound stops and closes the current player, rebuilds the player for the new index
 * if that slot was closed, sets its volume from DC.VolumeLevel and starts it. Nowsound holds the
 * index of the player last started, and StopSound acts only on that slot.
 */
import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class SoundManager {
	private boolean isActivate;

	private int currentVolume;

	private String currentFile;

	public static int currentIdx;

	private int MAX_VOLUME;

	private boolean isLoop;

	public SoundManager() {
		Nowsound =0;
		// InitSound runs once here; a row whose stream or player fails to load stays null and is
		// rebuilt by PlaySound when that track is requested.
		InitSound();

	}

	public boolean IsActivate() {
		return isActivate;
	}

	/**
	 * Each row is a resource path and its MIME type; the row index is the track number that
	 * GetSoundNum returns and that indexes mPlayer.
	 */
	public static String[][] soundFile
	= {
	{"/snd/badending.mid"   ,"audio/midi"},		//0 = badending.mid
	{"/snd/bestending.mid"   ,"audio/midi"},	//1 = bestending.mid
	{"/snd/event1.mid"   ,"audio/midi"},		//2 = event1.mid
	{"/snd/event2.mid"   ,"audio/midi"},		//3 = event2.mid
	{"/snd/event3.mid"   ,"audio/midi"},		//4 = event3.mid
	{"/snd/eventroom.mid"   ,"audio/midi"},		//5 = eventroom.mid
	{"/snd/goodending.mid"   ,"audio/midi"},	//6 = goodending.mid
	{"/snd/hiddenending.mid"   ,"audio/midi"},	//7 = hiddenending.mid
	{"/snd/lobby.mid"   ,"audio/midi"},			//8 = lobby.mid
	{"/snd/menu.mid"   ,"audio/midi"},			//9 = menu.mid
	{"/snd/normalending.mid"   ,"audio/midi"},	//10 = normalending.mid
	{"/snd/park.mid"   ,"audio/midi"},			//11 = park.mid
	{"/snd/title.mid"   ,"audio/midi"},			//12 = title.mid
	{"/snd/worldmap.mid"   ,"audio/midi"},		//13 = worldmap.mid
	};

	/*
	 * void tool_PlaySound(string, boolean loop) 사운드를 재생한다.
	 */
	public void tool_PlaySound(String State, boolean isLoop) {
		this.isLoop = isLoop;

		int num = GetSoundNum(State);
		// An unknown name yields -1 and nothing plays, yet isActivate and currentFile below are
		// still set for it.
		if (num>=0) {
			soundStr = State;
			PlaySound(num, isLoop);

		} // if num 0

		else
			if (DM.DEBUG ==5) System.out.println("++++++++++++++++++++ SoundPlay -1 Index Error : " + State);

		isActivate = true;
		currentFile = State;
	}

	public void InitSound()
	{
		mPlayer = new Player[soundFile.length];

		for (int i = 0; i < soundFile.length; i++){
			try {
				mPlayer[i]
						= Manager.createPlayer(
								this.getClass().getResourceAsStream(soundFile[i][0]),soundFile[i][1]);

			} catch (Exception ex) {
				System.out.println(ex.getMessage());
			}
		}

	}

	/**
	 * One player per soundFile row; StopSound sets a slot to null after closing it.
	 */
	Player[] mPlayer;
	/**
	 * -1 means no player has been started, and StopSound returns at once while it is negative.
	 */
	int Nowsound =-1;

	String soundStr ="";

	public void PlaySound(int fileName,boolean flag)
	{
		if(!DC.bSoundON)
			return;

		// Stopping closes and nulls the old slot, so when the same track is requested again its
		// player is null and is recreated below.
		StopSound ();

		System.out.println("-- PlaySound  ----- " + fileName);
		DC.nSoundPlayNum = fileName;
		Nowsound = fileName;
		DC.bSoundLoopOK =	flag;
		{
			try {
				// Recreating from the resource stream covers a slot closed by StopSound as well as
				// one InitSound could not create.
				if(mPlayer[fileName]==null){
					try {
					mPlayer[Nowsound]
							= Manager.createPlayer(
									this.getClass().getResourceAsStream(soundFile[Nowsound][0]),soundFile[Nowsound][1]);
					} catch (Exception ex) {
						System.out.println(ex.getMessage());
					}
				}
				// Prefetch comes before fetching VolumeControl because a player exposes its
				// controls only once realized; any failure in this block is swallowed and the
				// track stays silent.
				mPlayer[Nowsound].prefetch();
				{
					VolumeControl mvc = (VolumeControl)((Controllable)mPlayer[Nowsound]).getControl("VolumeControl");

					mvc.setLevel(DC.VolumeLevel);
				}

				mPlayer[Nowsound].setLoopCount(-1);

				mPlayer[Nowsound].start();

			} catch (Exception ex) {

			}
		}
		// When DC.bSoundPlayType is set, the index is also remembered as the background track in
		// DC.idxBackSound.
		if (DC.bSoundPlayType)
			DC.idxBackSound = fileName;

	}

	public void StopSound() {
		if (Nowsound < 0){
			return;
		}
		isActivate = false;
		try {
			if(mPlayer[Nowsound] != null){
				mPlayer[Nowsound].stop();
				mPlayer[Nowsound].close();

				mPlayer[Nowsound] = null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Maps a bare track name to its soundFile row, e.g. "title" returns 12, which is
	 * "/snd/title.mid"; any other name returns -1, and a null name throws NullPointerException.
	 */
	public int GetSoundNum(String strFile){


		if(strFile.equals("badending"))	return 0;	 //0 = badending.mid
		else if(strFile.equals("bestending"))	return 1;	 //1 = bestending.mid
		else if(strFile.equals("event1"))	return 2;	 //2 = event1.mid
		else if(strFile.equals("event2"))	return 3;	 //3 = event2.mid
		else if(strFile.equals("event3"))	return 4;	 //4 = event3.mid
		else if(strFile.equals("eventroom"))	return 5;	 //5 = eventroom.mid
		else if(strFile.equals("goodending"))	return 6;	 //6 = goodending.mid
		else if(strFile.equals("hiddenending"))	return 7;	 //7 = hiddenending.mid
		else if(strFile.equals("lobby"))	return 8;	 //8 = lobby.mid
		else if(strFile.equals("menu"))	return 9;	 //9 = menu.mid
		else if(strFile.equals("normalending"))	return 10;	 //10 = normalending.mid
		else if(strFile.equals("park"))	return 11;	 //11 = park.mid
		else if(strFile.equals("title"))	return 12;	 //12 = title.mid
		else if(strFile.equals("worldmap"))	return 13;

		return -1;
	}

	public void tool_StopSound(){
	}

	/**
	 * The level is scaled by 20 before DC.SetVolume, so 2 becomes 40; any exception is ignored.
	 */
	public void tool_SetVolume(int _iVolume){
		try {
			DC.SetVolume(_iVolume*20);
		}
		 catch (Exception e) {}
	}

}
