/*
 * Shows the startup sequence and a three-screen exit dialog, drawing through the shared GameMode.g
 * with images that load_Image reads from /logo/, returning null when a file is missing. draw_skt
 * is called once per frame after init_skt: its counter re_count frees the logo images at frame 2,
 * starts the intro sound at frame 5, animates three image slots until frame 60, then stops the
 * sound, frees the intro images and sets gameCanvas.flag_logo to 2. drawNetWork and keyNetWork
 * share m_nNetWorkScreen and both need loadNetWork to have run.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class G_PlayGame
{
	GameCanvas gameCanvas = null;
    /**
     * Screen size given to the constructor; cx and cy are its center, used to place the intro
     * images.
     */
    private int WIDTH_G, HEIGHT_G,cx,cy;
    
    private final int SOFT_LEFT=  -6;
    private final int SOFT_RIGHT = -7;
    
    public G_PlayGame(GameCanvas gameCanvas,int WIDTH_G,int HEIGHT_G)
    {
    	this.gameCanvas = gameCanvas;
        this.WIDTH_G =WIDTH_G;
        this.HEIGHT_G=HEIGHT_G;
        
        cx = WIDTH_G/2;
        cy = HEIGHT_G/2;
    }

    int changeMainMenu=0;
    
    //Logo

    Image []m_imgLogoTitle=new Image[2];;
       
    /**
     * Frame counter for draw_skt, reset to 0 by init_skt.
     */
    int re_count ;
    
    public int  loadCount = 0;
    
    Image m_imgBg;
    Image []m_imgStatic;
    Image []m_imgDynamic;
    /**
     * Indices into m_imgDynamic for the three slots; starting at 0, 1 and 2 keeps the slots
     * showing different frames.
     */
    int bianhua=0;
    int bianhua1=1;
    int bianhua2=2;
    
	String[] m_strInfo = new String[]{
			"确认退出",
			"http://go.i139.cn/gcomm1/portal/spchannel.do?url=http://gamepie.i139.cn/wap/s.do?j=3channel"
	};
    static final int 
		SCREEN_1 	= 0,
		SCREEN_2	= 1,
		SCREEN_3 	= 2;
	
	int m_nNetWorkScreen;
	
	Image			m_imgNetWork;
	
	Image[] m_imgButton;
	
	int keyCode = 0;

	//***初始化***
	/**
	 * 初始logo 标语 游戏名 图片
	 */
	public void init_logotitle()
	{
		// Loads s0 and s1; a missing file leaves a null entry, since load_Image catches its own
		// errors.
		try{
			for(int i=0;i<2;i++)
			{
				m_imgLogoTitle[i]=load_Image("s"+i);
			}
		}
		catch(Exception e)
		{
		
		}
	}

	/**
	 * 画logo 标语 游戏名图片
	 */
	public void drawLogoTitle() {

		GameMode.g.drawImage(m_imgLogoTitle[0], 0,HEIGHT_G-55, Graphics.TOP|Graphics.LEFT);
		GameMode.g.drawImage(m_imgLogoTitle[1], cx,HEIGHT_G - 100, Graphics.HCENTER|Graphics.BOTTOM);
		
		// Also needs gameCanvas.imgTitle to be loaded.
		DC.DrawImage(GameMode.g,gameCanvas.imgTitle[2], DC.LCD_HCENTER, DC.LCD_HEIGHT-11-140, 33);
	}
    public void Draw_LOGOTITLE() {
        
        GameMode.g.setColor(0x000000);
        GameMode.g.fillRect(0, 0, WIDTH_G, HEIGHT_G);
       
        drawLogoTitle();
    }
    
    /**
     * 释放logo图片
     */
    public void releaselogotitle()
    {
    	// draw_skt calls this at frame 2, so drawLogoTitle must not run after the intro starts.
    	m_imgLogoTitle=null;
    }

    /**
     * 加载开场动画图片
     */
    public void init_skt()
    {
    	// Loads bg, 0 to 4 as static images and 5 to 7 as dynamic ones, then resets re_count so
    	// the intro starts from frame 1.
    	try
    	{
    		m_imgBg=load_Image("bg");// 背景
    		m_imgStatic=new Image[5];
    		for(int i=0;i<m_imgStatic.length;i++)
    		{
    			m_imgStatic[i]=load_Image(""+i);
    		}

    		m_imgDynamic=new Image[3];
    		for(int i=0;i<m_imgDynamic.length;i++)
    		{
    			m_imgDynamic[i]=load_Image(""+(i+5));
    		}

    	}
    	catch(Exception e)
    	{

    	}

    	re_count=0;
    }
    
    
    
    /**
     * 画开场动画，结束后进入加载
     *
     */

    public void draw_skt()
    {   
        // The counter is raised before the checks, so the first call sees 1: frames 1 to 19 show
        // the first static trio, 20 to 39 cycle the dynamic images, 40 to 59 show another static
        // trio.
        re_count++;
        if(re_count < 60)
    	{
    		GameMode.g.drawImage(m_imgBg, cx, cy, Graphics.HCENTER|Graphics.VCENTER);
    	}
        
        
    	if(re_count == 2)
    	{
    		releaselogotitle();
    	}
    	
		if (re_count == 5)
		{
			if (GameCanvas.optionVolume != 0) 
			{
				playSnd_cyl();
			}
		}
		   	
    	if(re_count < 20)
        {
        	GameMode.g.drawImage(m_imgStatic[0], cx-m_imgStatic[0].getWidth()-2, cy+12, Graphics.HCENTER|Graphics.VCENTER);
        	GameMode.g.drawImage(m_imgStatic[1], cx+2,cy+12, Graphics.HCENTER|Graphics.VCENTER);
        	GameMode.g.drawImage(m_imgStatic[2], cx+m_imgStatic[2].getWidth()+6, cy+12, Graphics.HCENTER|Graphics.VCENTER);
        }
    	else if(re_count<40)
    	{
    			// All three slots are placed using the width of m_imgDynamic[0], so positions stay
    			// fixed while frames change.
    			GameMode.g.drawImage(m_imgDynamic[bianhua], cx-m_imgDynamic[0].getWidth()-2, cy+12, Graphics.HCENTER|Graphics.VCENTER);
    			GameMode.g.drawImage(m_imgDynamic[bianhua1], cx+2,cy+12, Graphics.HCENTER|Graphics.VCENTER);
    			GameMode.g.drawImage(m_imgDynamic[bianhua2], cx+m_imgDynamic[0].getWidth()+6, cy+12, Graphics.HCENTER|Graphics.VCENTER);
    			// Each index advances mod 3 per frame, so the slots go (0,1,2), (1,2,0), (2,0,1)
    			// and repeat.
    			bianhua=(bianhua+1)%3;
    			if(bianhua==0)
    				bianhua=0;
    			bianhua1=(bianhua1+1)%3;
    			if(bianhua1==0)
    				bianhua1=0;
    			bianhua2=(bianhua2+1)%3;
    			if(bianhua2==0)
    				bianhua2=0;
        }
    	else if(re_count < 60)
		{
    		GameMode.g.drawImage(m_imgStatic[3], cx-m_imgStatic[3].getWidth()-20+17, cy+12,Graphics.HCENTER|Graphics.VCENTER);
        	GameMode.g.drawImage(m_imgStatic[0], cx+2,cy+12, Graphics.HCENTER|Graphics.VCENTER);
        	GameMode.g.drawImage(m_imgStatic[4], cx+m_imgStatic[4].getWidth()+7, cy+12, Graphics.HCENTER|Graphics.VCENTER);
		}
    	else if(re_count >= 60)
    	{
    		// This branch runs on every call once re_count reaches 60, each time raising
    		// loadCount; the released images are not drawn here.
    		GameMode.g.setColor(0);
    		GameMode.g.fillRect(0, 0, WIDTH_G, HEIGHT_G);
    		GameMode.g.setColor(0xffffff);
    		GameMode.g.drawString("加载中", cx, cy, Graphics.HCENTER|Graphics.BASELINE);

    		Loading_init();
    		MoStopSound_cyl();
    		releaseskt();
    		gameCanvas.flag_logo = 2; 
    	}
    }
    
    
    /**
     * 加载计数
     */
    public void Loading_init()
    {
    	loadCount++;   
    }

    /**
     * 游戏绘画前释放资源
     *
     */
    
    public void releaseskt()
    {
    	m_imgBg=null;
		m_imgStatic=null;
		m_imgDynamic=null;
    }
    
    public void loadNetWork()
	{
		// Loads the exit image and buttons 00 to 03; m_imgButton must be loaded before drawNetWork
		// or keyNetWork runs.
		m_imgNetWork = load_Image("exit");
		
		m_imgButton	= new Image[4];
		for(int i = 0; i < 4; i++)
		{
			m_imgButton[i] = load_Image("0"+i);
		}
	}

	public void drawNetWork()
	{
		GameMode.g.setColor(0x000000);
		GameMode.g.fillRect(0, 0, WIDTH_G, HEIGHT_G);
		
		switch(m_nNetWorkScreen)
		{
			
			// SCREEN_1 shows m_strInfo[0] with buttons 0 left and 1 right; SCREEN_3 swaps those
			// two, and SCREEN_2 uses 3 left and 2 right.
			case SCREEN_1:
				GameMode.g.setColor(0xffffff);
				GameMode.g.drawString(m_strInfo[0], WIDTH_G/2, HEIGHT_G/2-10, Graphics.HCENTER | Graphics.TOP);
				GameMode.g.drawImage(m_imgButton[0], 0, HEIGHT_G, Graphics.LEFT | Graphics.BOTTOM);
				GameMode.g.drawImage(m_imgButton[1], WIDTH_G, HEIGHT_G, Graphics.RIGHT | Graphics.BOTTOM);
				break;
		
			case SCREEN_2:
				GameMode.g.drawImage(m_imgNetWork, WIDTH_G/2, HEIGHT_G/2, Graphics.HCENTER | Graphics.VCENTER);
				
				GameMode.g.drawImage(m_imgButton[3], 0, HEIGHT_G, Graphics.LEFT | Graphics.BOTTOM);
				GameMode.g.drawImage(m_imgButton[2], WIDTH_G, HEIGHT_G, Graphics.RIGHT | Graphics.BOTTOM);
				
				break;
			case SCREEN_3:
				GameMode.g.setColor(0xffffff);
				GameMode.g.drawImage(m_imgNetWork, WIDTH_G/2, HEIGHT_G/2, Graphics.HCENTER | Graphics.VCENTER);
				
				GameMode.g.drawImage(m_imgButton[1], 0, HEIGHT_G, Graphics.LEFT | Graphics.BOTTOM);
				GameMode.g.drawImage(m_imgButton[0], WIDTH_G, HEIGHT_G, Graphics.RIGHT | Graphics.BOTTOM);
				break;
				
		}
	
	}
	
	public void keyNetWork(int keyCode)
	{
		// Right soft key moves SCREEN_1 to SCREEN_2, ends the MIDlet from SCREEN_2 and frees the
		// images from SCREEN_3; left soft key frees the images from SCREEN_1 and clears connectNet
		// otherwise. Other keys are ignored.
		switch(keyCode)
		{
		case SOFT_RIGHT:
			
			switch(m_nNetWorkScreen)
			{
			case SCREEN_1:
				m_nNetWorkScreen = SCREEN_2;
				
				keyCode = 0;
				break;
			case SCREEN_2:
				((MIDlet)gameCanvas.midlet).notifyDestroyed();

				break;
			case SCREEN_3:
				// drawNetWork must not run again until loadNetWork reloads the images.
				releaseNetWork();
				break;
			}
			break;
		case SOFT_LEFT:
			
			switch(m_nNetWorkScreen)
			{
			case SCREEN_1:
				releaseNetWork();
				break;
			case SCREEN_2:
				gameCanvas.connectNet = false;	
				break;
			case SCREEN_3:
				gameCanvas.connectNet = false;
				break;
			}
			break;
		}
	}
	
	public void releaseNetWork()
	{
		m_imgNetWork = null;
		m_imgButton	= null;
	}
	
	Image[] menuIMG = new Image[3];
	
	public void load_menuImg()
	{
		try{
			for(int i = 0; i< 3; i++)
			{
				menuIMG[i] = load_Image("menu"+i);
			}
		}catch(Exception e){}
	}
	
	public void releasemenuImg()
	{
		menuIMG = null;
	}
	
	
	public Image load_Image(String  imgName)
	{
		
		try
		{

			// Every image comes from the /logo/ folder with a .png suffix; on failure the message
			// is printed and null returned.
			return Image.createImage("/logo/" + imgName + ".png");
		
		}
		
		catch (Exception e)
		{
			System.out.println("load_Image:" + imgName + " don't exist!");
		}
		
		return null;

	}
	
	/**
	 * Shared by all instances; created once and reused until MoStopSound_cyl clears it.
	 */
	public static 		 Player m_Player_cyl;
    public void playSnd_cyl()
    {
        try{

        	if(m_Player_cyl == null)
        	{
               // The MIDI resource is loaded and prefetched only on the first call; later calls
               // just restart the existing player.
               m_Player_cyl =Manager.createPlayer(this.getClass().
	    		   getResourceAsStream("/logo/G+.mid"),"audio/midi");
	           m_Player_cyl.prefetch();
        	}
        	m_Player_cyl.start();
        }catch(Exception e){
        	System.out.println("G+.mid,声音文件没有导入");
        }
    }
    
    
    
    public static void MoStopSound_cyl(){
    	try{
			// Does nothing when no player exists; after closing, the reference is cleared so
			// playSnd_cyl builds a new one.
			if (m_Player_cyl != null )
			{	
			 m_Player_cyl.stop();
			 m_Player_cyl.close();
			 m_Player_cyl = null;
			}

		}	
		catch (Exception ee){
            ee.printStackTrace();
		}
    	
    }
}
