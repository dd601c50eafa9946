/*
 * Runs the opening mode as three screens chosen by gameCanvas.flag_logo: a logo/title screen drawn
 * by G_PlayGame, a second screen drawn by draw_skt, then the SNM logo. The constructor stops game
 * time and prepares G_PlayGame before any paint. On the first screen keyPressed stores a volume
 * choice, saves options and sets flag_logo to 1. paint reads flag_logo on each call, so the change
 * shows on the next repaint. Once DrawSNMLogo returns false, control passes to system mode 0.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Graphics;

public class Logo extends GameMode {
   

    public Logo(GameCanvas gameCanvas_) {
        this.gameCanvas = gameCanvas_;

         gameCanvas.isTimeStop = true;
        
         // The g_PlayGame field initializer runs before this constructor body, so its later
         // declaration does not overwrite this instance.
         g_PlayGame = new G_PlayGame(gameCanvas, 240, 320);
         g_PlayGame.init_logotitle();
    }
    
    long nFrame;                    // 開始時刻
    int x, y;                       // 現在地
    int state = 1;                  // 状態
    int cursorOfPopup;              // ポップアップのカーソル位置
    DataInputStream dis = null;
    DataOutputStream dos = null;


    public void paint() {
    	if (DM.DEBUG == 5) System.out.println(" Logo paint()");
        DC.SetColor(g, 0x000000);           // 背景色
        DC.FillRect(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);        
        if ((gameCanvas.flag_logo == 0)) { 
        	g_PlayGame.Draw_LOGOTITLE();
            System.out.println("ooooooooooooooooooooo");


    	}
    	else if(gameCanvas.flag_logo == 1){
  
    		g_PlayGame.draw_skt(); 
    	}
    	else{
    		// Runs again on every paint while flag_logo is neither 0 nor 1, before DrawSNMLogo is
    		// checked.
    		gameCanvas.init_Game();  // ゲームの初期化
    		if (!DC.DrawSNMLogo(g)) {  // ロゴ表示
        		gameCanvas.process_setSystemMode(0);
       
        	}
    	}
    }
    
        public void keyPressed(int KeyCode) {
     	if (DM.DEBUG != 0) System.out.println(">>>>> GAME_LOGO ");

     	if ((gameCanvas.flag_logo == 0)) {  
    		switch(KeyCode) {
    		// Key code -7 sets volume 0 and -6 sets volume 2; both then save options and set up
    		// the second screen, and any other code is ignored.
    		case -7:
    			GameCanvas.optionVolume = 0;
                gameCanvas.process_Save_Option();  
    			g_PlayGame.init_skt();
    			gameCanvas.flag_logo = 1;
    			
             break;
    		case -6:
    			GameCanvas.optionVolume = 2;
                gameCanvas.process_Save_Option();  
    			g_PlayGame.init_skt();
             gameCanvas.flag_logo = 1;
             
  
             break;
    		}
     		}
    	else if  ((gameCanvas.flag_logo == 1)){
    	}
     	}


    protected void paint(Graphics play) {
        
    }
    
   

    public void keyReleased(int KeyCode) {
    }
    G_PlayGame g_PlayGame = null;
    
   
    public void process_PauseApp() {
    }

    /**
     * 再開(ResumeApp)時の処理
     */
    public void process_ResumeApp() {
    }
    
    public void pointerReleased(int x, int y) {
    }
    public void pointerPressed(int x, int y) {
    }
    

    public void process_InitValue() {
        // nFrame is 0 only when isPointOn is 3 and isPopularGame is positive; otherwise it holds
        // the current time in milliseconds.
        if (gameCanvas.isPointOn == 3 && gameCanvas.isPopularGame > 0) nFrame = 0;
        else nFrame = System.currentTimeMillis();
    }  

    public void process_ReleaseValue() {
    }

    public void process_InitImage() {
    	
    }

    public void process_ReleaseImage() {
    }

    

}
