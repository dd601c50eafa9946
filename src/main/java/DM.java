/*
 * A Canvas that carries shared static settings (debug switch, resource sizes, save-slot numbers)
 * and static references to the midlet and the game canvas. DMInit stores those references, gives
 * the DC helper the graphics context and a 240x320 screen, and loads the text table into STR. Key
 * events reach the game canvas only after DMInit has set MM and MC. setSTR_DATA separately loads a
 * length-prefixed string table into SJP.
 */
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;

public class DM extends Canvas
{

// デバッグ出力の切り替え
public static int DEBUG = 0x10;

public static final boolean bPHP_REAL = true; // PHP使用

   // コントロールタイプ
   public static final int USE_NO = 0x00;
   public static final int USE_SP = 0x01;
   public static final int USE_SD = 0x02;

   // リソースタイプ
   public static final int RES_SOUND = 0x00;
   public static final int RES_SOUND_TSIZE = 66889;
   public static final int RES_SOUND_TNUM  = 1;
   public static final int RES_DATA  = 0x02;
   public static final String RES_DATA_FNAME  = "DAT";
   public static final int RES_DATA_TSIZE = 122000;
   public static final int RES_DATA_TNUM  = 1;
   public static final int RES_SAVE  = 0x01;
   public static final String RES_SAVE_FNAME[]  = {"DATA1", "DATA2"};
   public static boolean RECORD_SIZE_FIXE = false;
   public static int RECORD_SIZE = 5000;

   // セーブデータ番号
   public static int SAVE_DATA1 = 0;
   public static int SAVE_DATA2 = 1;
   public static int SAVE_OPTION = 2;

   /**
    * When RECORD_SIZE_FIXE is false the size comes from the table, which has valid f_id values 0
    * to 3 (for example 2 gives 10000). Otherwise it is RECORD_SIZE times f_id (2 gives 10000 with
    * 5000). An index outside the table throws.
    */
   public static int getRecSize(int f_id){
	   int[] nRecordSize = {0,5000,10000, 10500};
	   return (RECORD_SIZE_FIXE == false) ? nRecordSize[f_id] : RECORD_SIZE * f_id;
	}

public static NurseTycoon2 MM;
public static GameCanvas MC;

public static final int SOUNDNUM = 44;


private Command[] softKey;
public static boolean isKey = false;
public static boolean is2Key = true;

static String strSoftL = "",strSoftR="";

public DM() {
	if(DEBUG == 1) { System.out.println("------------------------------ DM.DM()"); }

	softKey = new Command[2];
}

public void DMInit(NurseTycoon2 midlet, GameCanvas canvas, Graphics g) {
	if(DEBUG == 88) { System.out.println("-------------------- DM.DMInit()"); }
	MM = midlet;
	MC = canvas;

	DC.SetGraphics(g);

	// ＤＣｌａｓｓの設定
	DC.DoCoMoInit();	

	DC.SetLCDSize(240, 320);

	// テキストの読み込み
	STR = DC.ReadTextFile("NurseText", 0, 813);
}

	/**
	 * Returns true for every f_id.
	 */
	public static boolean getSoundPlayType(int f_id){
		boolean type = false;
		type = true;
		return type;
	}

	public void AddSoftKey(String SL, String SR){
	}	


	/**
	 * is2Key is false while a key is down and true after release, whether or not a canvas is
	 * attached.
	 */
	protected void keyPressed(int keyCode) {
		if(MM != null) {
			System.out.println("keyCode==="+keyCode);
			MC.keyPressed2(keyCode);
		}
		is2Key = false;
	}

	protected void keyReleased(int keyCode) {
		if(MM != null) {
			MC.keyReleased2(keyCode);
		}
		is2Key = true;
	}

	public void paint(Graphics g) { 
	}
	
	
	public void processEvent(int a, int b){}
	
	
	/**
	 * Depends on MM having been set by DMInit.
	 */
	public static void Kill(){
		MM.destroyApp(false);
	}
	
	public static String[] SJP = null;

	// 件数と各文字列の長さ・バイト列を順に読み込む
	public void setSTR_DATA(String s) {
		int data_max = 0;
		int str_len =0;


		try {
			InputStream		in = null;
			DataInputStream	dataIn = null;
			in = s.getClass().getResourceAsStream(s);
			dataIn = new DataInputStream(in);

			// The stream holds an int count, then for each string an int byte length and that many
			// bytes, decoded with the platform default charset. Any exception, such as a missing
			// resource or a short stream, is swallowed, so SJP may stay null or keep null entries.
			data_max = dataIn.readInt();
			SJP = new String[data_max];
			for (int i = 0; i < data_max; i++) {
				str_len = dataIn.readInt();
				byte[] b = new byte[str_len];
				// Reads until the whole array is filled.
				dataIn.readFully(b, 0, str_len);

				SJP[i] = (new String(b));
				b = null;
			}
			in.close();
			in = null;
		}
		catch (Exception e){}
	}

	/**
	 * DMInit replaces this array with the result of DC.ReadTextFile.
	 */
	public static String[] STR									= new String[812];

}
