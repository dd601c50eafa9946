public class Lobby extends LobbyH{

  /**
   * Paints the hospital management screen. cursorOfTab (0 to 3) picks which of four tabs fills the
   * content panel, and cursorOfItem picks the entry within that tab. Every call also clears both
   * arrow flags and advances frameOfString by one, so the marquee text and the arrow highlights
   * depend on this being called once per frame.
   */
  public void paint_ManagementOfHospital () {
    // The outer red frame is 196 wide, and its left edge is 98 px left of centre, so it sits 2 px
    // right of the true centre.
    paint_RedBox (DC.LCD_HCENTER-88-10, DC.LCD_VCENTER-110, 196, 220);
    // Four tab headers, each 35 px wide and 35 px apart, start at HCENTER-70. Tab i's left edge is
    // HCENTER-70+35*i, so tab 3 starts at HCENTER+35.
    for (int i=0; i<4; ++i)
      paint_RedBox (DC.LCD_HCENTER-70+35*i, DC.LCD_VCENTER-105, 35, 20);
    
    // content panel
    DC.SetColor (g, 196, 0, 42);
    // Each colour is drawn as two overlapping rects: one a pixel wider, one a pixel taller.
    // Together they form a rectangle with its corner pixels cut off. Each later pair is inset one
    // more pixel, giving a dark border, a light ring, a darker ring and a light fill.
    DC.FillRect (g, DC.LCD_HCENTER-85-10, DC.LCD_VCENTER-89+1, 190, 173);
    DC.FillRect (g, DC.LCD_HCENTER-85+1-10, DC.LCD_VCENTER-89, 188, 175);
    // This light fill must come after the dark pair, because it overwrites everything except a
    // one-pixel dark outline.
    DC.SetColor (g, 255, 188, 193);
    DC.FillRect (g, DC.LCD_HCENTER-85+1-10, DC.LCD_VCENTER-89+2, 188, 171);
    DC.FillRect (g, DC.LCD_HCENTER-85+2-10, DC.LCD_VCENTER-89+1, 186, 173);
    DC.SetColor (g, 255, 154, 161);
    DC.FillRect (g, DC.LCD_HCENTER-85+2-10, DC.LCD_VCENTER-89+3, 186, 169);
    DC.FillRect (g, DC.LCD_HCENTER-85+3-10, DC.LCD_VCENTER-89+2, 184, 171);
    DC.SetColor (g, 255, 188, 193);
    DC.FillRect (g, DC.LCD_HCENTER-85+3-10, DC.LCD_VCENTER-89+4, 184, 167);
    DC.FillRect (g, DC.LCD_HCENTER-85+4-10, DC.LCD_VCENTER-89+3, 182, 169);
    
    // select tab
    DC.SetColor (g, 255, 188, 193);
    // The selected tab uses the same cut-corner layering as the panel. Its x is
    // HCENTER+cursorOfTab*35-69, one pixel inside that tab's red box. For cursorOfTab=2 that is
    // HCENTER+1, against a box at HCENTER.
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-69, DC.LCD_VCENTER-103, 33, 16);
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-68, DC.LCD_VCENTER-104, 31, 18);
    DC.SetColor (g, 255, 154, 161);
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-68, DC.LCD_VCENTER-102, 31, 16);
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-67, DC.LCD_VCENTER-103, 29, 16);
    DC.SetColor (g, 255, 188, 193);
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-67, DC.LCD_VCENTER-101, 29, 16);
    DC.FillRect (g, DC.LCD_HCENTER+cursorOfTab*35-66, DC.LCD_VCENTER-102, 27, 16);

    // tab image
    for (int i=0; i<4; ++i)
      if (i == cursorOfTab)
        gameCanvas.tool_DrawClippedImage (imgParts[5], DC.LCD_HCENTER-65+i*35, DC.LCD_VCENTER-102, 100+i*25, 0, 25, 13); // select
      else
        gameCanvas.tool_DrawClippedImage (imgParts[5], DC.LCD_HCENTER-65+i*35, DC.LCD_VCENTER-102, i*25, 0, 25, 13);

    // text box
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER-99+15, 128, 17);
    // condition
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER-80+15, 180, 46);
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER-33+15, 180, 18);
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER-14+15, 180, 18);
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER+5+15, 180, 30);
    gameCanvas.paint_YellowBox (DC.LCD_VCENTER+36+15, 180, 18);
 
    // Tab 0 lists doctors and nurses. Even items are compared with verBestNurse and odd items with
    // verBestDoctor.
    if (cursorOfTab == 0) {
        DC.SetColor (g, 0, 0, 0);
        // Title strings for tab 0 start at STR index 696. Tab 2 starts at 705 and tab 3 at 711, so
        // these blocks must not overlap when the table changes.
        DC.DrawString (g, DM.STR[696+cursorOfItem], DC.LCD_HCENTER, DC.LCD_VCENTER-81, 17);
        // In Kong mode the price is shown divided by 1000 using integer division, so any remainder
        // below 1000 is dropped. For example, 2500 shows as 2.
        if (isKong)
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, DOCTORSEXPENSE[cursorOfItem]/1000, isKong);
        else
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, DOCTORSEXPENSE[cursorOfItem], isKong);
        // Doctor icons and DOCTORSABILITY both skip their first two entries, so item 0 reads index
        // 2.
        DC.DrawImage (g, imgDoctorsIcon[2+cursorOfItem], DC.LCD_HCENTER, DC.LCD_VCENTER-42, 3);
        
        // Items pair up as (nurse, doctor) per rank: rank = cursorOfItem/2. For item 3 the rank is
        // (3-1)/2 = 1, so the mark shows only when verBestDoctor > 1.
        if (cursorOfItem %2 == 0) {
        	if (gameCanvas.verBestNurse > cursorOfItem/2) {
            // The owned mark is drawn centred 4 px right of centre, over the icon. It must come
            // after the icon so it stays on top.
            DC.DrawImage (g, imgParts[1], DC.LCD_HCENTER+4, DC.LCD_VCENTER-42, 3);
          }
        } else {
          if (gameCanvas.verBestDoctor > (cursorOfItem-1)/2) {
            DC.DrawImage (g, imgParts[1], DC.LCD_HCENTER+4, DC.LCD_VCENTER-42, 3);
          }
        }
        
        DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-75+2-10, DC.LCD_VCENTER+39-16, 20);
        // The second stat label depends on parity: even (nurse) items use STR[151] and odd
        // (doctor) items use STR[152].
        if (cursorOfItem%2 == 0) {
          DC.DrawString (g, DM.STR[151], DC.LCD_HCENTER-75+2-10, DC.LCD_VCENTER+52-16, 20);
        } else {
          DC.DrawString (g, DM.STR[152], DC.LCD_HCENTER-75+2-10, DC.LCD_VCENTER+52-16, 20);
        }
        
        // A value above 999 needs four digits, so the sign glyph moves 9 px further left to clear
        // the wider number.
        if (gameCanvas.DOCTORSABILITY[2+cursorOfItem] > 999)
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+16+19, DC.LCD_VCENTER+40-16, 0, 0, 7, 9);
        else
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+25+19, DC.LCD_VCENTER+40-16, 0, 0, 7, 9);
        gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
        // The first stat reads DOCTORSABILITY[2+item] and the second reads [12+item]. The second
        // block therefore starts 10 entries after the first.
        gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 8, gameCanvas.DOCTORSABILITY[2+cursorOfItem], gameCanvas.imgNumber[0], false);
        gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
        gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.DOCTORSABILITY[12+cursorOfItem], gameCanvas.imgNumber[0], false);
        gameCanvas.xFontB.tool_SetSpace (DC.LCD_HCENTER-75-10, DC.LCD_HCENTER-75-10);
        // Marquee text: the start x moves left by one pixel per frame, and tool_SetSpace bounds
        // where the text may appear.
        gameCanvas.xFontB.tool_DrawText3 (g, 0, DM.STR[86+cursorOfItem], DC.LCD_HCENTER-75-(frameOfString*1), DC.LCD_VCENTER+4);
        // Once the shift passes the string's pixel length, it resets to -10. The text then
        // restarts 10 px right of its base position, giving a short gap before it comes back.
        if (frameOfString*1 > GameCanvas.tool_GetStrLen (DM.STR[86+cursorOfItem]))
        	frameOfString = -10;
		    // The footer button image is followed by imgParts[6], placed 4 px after the button's
		    // own width. Because of this, replacing the button art moves the second image with it.
		    DC.DrawImage (g, imgParts[3], DC.LCD_HCENTER-34, DC.LCD_VCENTER+89, 20);
		    DC.DrawImage (g, imgParts[6], DC.LCD_HCENTER-30+imgParts[3].getWidth(), DC.LCD_VCENTER+89, 20);
    } else if (cursorOfTab == 1) {
        DC.SetColor (g, 0, 0, 0);
        // The tab 1 title is the level number (item+1) joined to the suffix in STR[153]. Item 0
        // shows "1" plus the suffix.
        DC.DrawString (g, ((cursorOfItem+1) + DM.STR[153]), DC.LCD_HCENTER, DC.LCD_VCENTER-81, 17);
        if (isKong)
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, UPGRADEEXPENSE[cursorOfItem]/1000, isKong);
        else
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, UPGRADEEXPENSE[cursorOfItem], isKong);
        // Anchor 33 places the building icon by its bottom edge, so taller icons grow upward
        // instead of onto the stats.
        DC.DrawImage (g, imgBuildingIcon[1+cursorOfItem], DC.LCD_HCENTER, DC.LCD_VCENTER-2-24, 33);

        // A level counts as owned when verBestHospital is greater than the item index.
        // verBestHospital=2 marks items 0 and 1.
        if (gameCanvas.verBestHospital > cursorOfItem)
          DC.DrawImage (g, imgParts[1], DC.LCD_HCENTER+4, DC.LCD_VCENTER-18-24, 3);

        DC.SetColor (g, 0, 0, 0);
        // scroll rotates the stat pair shown in the two rows. Rows show (150,154) at 0 and
        // (154,155) at 1. Any other value, including 2 to 5, shows (155,150), so each stat reaches
        // the top row in turn.
        if (scroll == 0) {
          DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+39-16, 20);
          DC.DrawString (g, DM.STR[154], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+52-16, 20);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+17+19, DC.LCD_VCENTER+40-16, 0, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
          // UPGRADEABILITY holds three stats per level at offsets 1, 5 and 9. That gives a stride
          // of 4 and four levels per block, so cursorOfItem must stay below 4.
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 8, gameCanvas.UPGRADEABILITY[1+cursorOfItem], gameCanvas.imgNumber[0], false);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.UPGRADEABILITY[5+cursorOfItem], gameCanvas.imgNumber[0], false);
        } else if (scroll == 1) {
          DC.DrawString (g, DM.STR[154], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+39-16, 20);
          DC.DrawString (g, DM.STR[155], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+52-16, 20);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.UPGRADEABILITY[5+cursorOfItem], gameCanvas.imgNumber[0], false);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.UPGRADEABILITY[9+cursorOfItem], gameCanvas.imgNumber[0], false);
        } else {
          DC.DrawString (g, DM.STR[155], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+39-16, 20);
          DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-75-10, DC.LCD_VCENTER+52-16, 20);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+17+19, DC.LCD_VCENTER+53-16, 0, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.UPGRADEABILITY[9+cursorOfItem], gameCanvas.imgNumber[0], false);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 8, gameCanvas.UPGRADEABILITY[1+cursorOfItem], gameCanvas.imgNumber[0], false);
        }
        gameCanvas.xFontB.tool_SetSpace (DC.LCD_HCENTER-75-10, DC.LCD_HCENTER-75-10);
        gameCanvas.xFontB.tool_DrawText3 (g, 0, DM.STR[83+cursorOfItem], DC.LCD_HCENTER-50-(frameOfString*1), DC.LCD_VCENTER+4);
        if (frameOfString*1 > GameCanvas.tool_GetStrLen (DM.STR[83+cursorOfItem]))
        	frameOfString = -10;

        // scroll advances once every 10 frames of mainFrame and wraps at 6. Tabs 1 and 2 share
        // this counter, so switching tabs keeps the current rotation step.
        if (GameCanvas.mainFrame % 10 == 0) {
        	scroll++;
        	scroll %= 6;
        }
		    DC.DrawImage (g, imgParts[3], DC.LCD_HCENTER-34, DC.LCD_VCENTER+89, 20);
		    DC.DrawImage (g, imgParts[6], DC.LCD_HCENTER-30+imgParts[3].getWidth(), DC.LCD_VCENTER+89, 20);
    } else if (cursorOfTab == 2) {
        DC.SetColor (g, 0, 0, 0);
        // Lobby titles use 704+item+1, meaning item 0 reads STR[705].
        DC.DrawString (g, DM.STR[704+cursorOfItem+1], DC.LCD_HCENTER, DC.LCD_VCENTER-81, 17);
        if (isKong)
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, LOBBYEXPENSE[cursorOfItem]/1000, isKong);
        else
          gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, LOBBYEXPENSE[cursorOfItem], isKong);

        // The lobby preview is clipped to a 72x36 window above centre. The full-width fills and
        // tile grid below are drawn unclipped in code and cut down by this clip.
        DC.SetClip (g, DC.LCD_HCENTER-36, DC.LCD_VCENTER-28-32, 72, 36);
        // Themes 2, 3, 4 and 6 get their own floor colours. Every other theme falls back to white
        // and grey.
        switch (cursorOfItem+1) {
          case 2:
              DC.SetColor (g, 0xf5e7e4);
            break;
          case 3:
              DC.SetColor (g, 0xfffde8);
            break;
          case 4:
              DC.SetColor (g, 0xffe7dd);
            break;
          case 6:
          	  DC.SetColor (g, 0xefeddf);
          	break;
          default:
              DC.SetColor (g, 0xffffff);
            break;
        }
        // The left half (x 0 to 159) gets the first colour and the right half (x 160 to 319) the
        // second, giving a two-tone wall behind the tiles.
        DC.FillRect (g, 0, 0, 160, DC.LCD_HEIGHT);
        switch (cursorOfItem+1) {
          case 2:
            DC.SetColor (g, 0xc6b5b0);
            break;
          case 3:
            DC.SetColor (g, 0xf3edba);
            break;
          case 4:
            DC.SetColor (g, 0xffcbba);
            break;
          case 6:
          	DC.SetColor (g, 0xe3dec8);
                break;
          default:
            DC.SetColor (g, 0xdedfde);
            break;
        }
        DC.FillRect (g, 160, 0, 160, DC.LCD_HEIGHT);

        // The tile grid has 50 rows of 11 tiles. Tiles are 32 px wide, rows are 8 px apart, and
        // odd rows shift 16 px right to form a staggered diamond layout. For example, y=1, x=0
        // gives mapX=16 and mapY=HEIGHT-308.
        for (int y=0; y<50; ++y) {
          for (int x=0; x<11; ++x) {
            mapX = (16) * (y%2) + x * 32;
            // mapX and mapY are fields, not locals, and this loop leaves them holding the last
            // tile drawn.
            mapY = DC.LCD_HEIGHT-316 + y*8;
            // odd rows have no last tile
            if (y%2 == 1 && x == 10)
            	continue;
            
            // Themes 2, 3 and 4 draw the THEMEMAP tile wherever the base tile is below 5. Themes 1
            // and 5 draw every base tile. Theme 6 draws only base tiles below 5. Any other theme
            // draws no tiles.
            switch (cursorOfItem+1) {
              case 0:
              case 2:
              case 3:
              case 4:
            	  if (BASEMAP[y][x] < 5) {
            		  // The -40/+29 offset, with anchor 33 (bottom centre), moves the grid into
            		  // the clipped preview window.
            		  DC.DrawImage (g, imgLobbyIcon[THEMEMAP[y][x]], mapX - 40, mapY + 29, 33);
            	  }
            	  break;  
              case 1:
              case 5:
            	DC.DrawImage (g, imgLobbyIcon[BASEMAP[y][x]], mapX - 40, mapY + 29, 33);
            	break;
              case 6:
                  if (BASEMAP[y][x] < 5) {
                    DC.DrawImage (g, imgLobbyIcon[BASEMAP[y][x]], mapX - 40, mapY + 29, 33);
                  }
              	break;
            }
          }
        }

        // The clip has to be restored before the owned mark and stats are drawn, otherwise they
        // would be cut to the preview window.
        DC.SetClip (g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
        
        // isOpenedLobby is indexed by item+1, the same shift used by the theme switch.
        if (gameCanvas.isOpenedLobby[cursorOfItem+1]) {
          DC.DrawImage (g, imgParts[1], DC.LCD_HCENTER+4, DC.LCD_VCENTER-18-24, 3);
        }
        
        // LOBBYABILITY holds six stats per lobby at offsets 1, 8, 15, 22, 29 and 36, a stride of
        // 7. Each scroll step n shows stats n and n+1 and wraps back to the first at step 5.
        if (scroll == 0) {
          DC.SetColor (g, 0, 0, 0);
          DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
          DC.DrawString (g, DM.STR[156], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
          // A zero value draws only the glyph at source x 7 in place of a number, with no sign.
          if(gameCanvas.LOBBYABILITY[cursorOfItem+1] == 0) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
          } else {
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+17+19, DC.LCD_VCENTER+40-16, 0, 0, 7, 9);
        	  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 8, gameCanvas.LOBBYABILITY[cursorOfItem+1], gameCanvas.imgNumber[0], false);
          }
          if(gameCanvas.LOBBYABILITY[8+cursorOfItem] == 0) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
          } else if (gameCanvas.LOBBYABILITY[8+cursorOfItem] == 5) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+53-16, 12, 0, gameCanvas.imgNumber[0], false);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[8+cursorOfItem], gameCanvas.imgNumber[0], false);
          }else {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[8+cursorOfItem], gameCanvas.imgNumber[0], false);
          }
        } else if (scroll == 1) {
          DC.SetColor (g, 0, 0, 0);
          DC.DrawString (g, DM.STR[156], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
          DC.DrawString (g, DM.STR[154], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
          if(gameCanvas.LOBBYABILITY[8+cursorOfItem] == 0) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
          } else if (gameCanvas.LOBBYABILITY[8+cursorOfItem] == 5) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+40-16, 12, 0, gameCanvas.imgNumber[0], false);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[8+cursorOfItem], gameCanvas.imgNumber[0], false);
          } else {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[8+cursorOfItem], gameCanvas.imgNumber[0], false);
          }
          if(gameCanvas.LOBBYABILITY[15+cursorOfItem] == 0) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
          } else if (gameCanvas.LOBBYABILITY[15+cursorOfItem] == 5) {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+53-16, 12, 0, gameCanvas.imgNumber[0], false);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[15+cursorOfItem], gameCanvas.imgNumber[0], false);
          }else {
        	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
              gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
              gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[15+cursorOfItem], gameCanvas.imgNumber[0], false);
          }
        } else if (scroll == 2) {
            DC.SetColor (g, 0, 0, 0);
            DC.DrawString (g, DM.STR[154], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
            DC.DrawString (g, DM.STR[152], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
            if(gameCanvas.LOBBYABILITY[15+cursorOfItem] == 0) {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
            } else if (gameCanvas.LOBBYABILITY[15+cursorOfItem] == 5) {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+40-16, 12, 0, gameCanvas.imgNumber[0], false);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[15+cursorOfItem], gameCanvas.imgNumber[0], false);
            } else {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[15+cursorOfItem], gameCanvas.imgNumber[0], false);
            }
            if(gameCanvas.LOBBYABILITY[22+cursorOfItem] == 0) {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
            } else if (gameCanvas.LOBBYABILITY[22+cursorOfItem] == 5) {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+53-16, 12, 0, gameCanvas.imgNumber[0], false);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[22+cursorOfItem], gameCanvas.imgNumber[0], false);
            }else {
          	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[22+cursorOfItem], gameCanvas.imgNumber[0], false);
            }
          } else if (scroll == 3) {
              DC.SetColor (g, 0, 0, 0);
              DC.DrawString (g, DM.STR[152], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
              DC.DrawString (g, DM.STR[151], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
              if(gameCanvas.LOBBYABILITY[22+cursorOfItem] == 0) {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
              } else if (gameCanvas.LOBBYABILITY[22+cursorOfItem] == 5) {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+40-16, 12, 0, gameCanvas.imgNumber[0], false);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[22+cursorOfItem], gameCanvas.imgNumber[0], false);
              } else {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[22+cursorOfItem], gameCanvas.imgNumber[0], false);
              }
              if(gameCanvas.LOBBYABILITY[29+cursorOfItem] == 0) {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
              } else if (gameCanvas.LOBBYABILITY[29+cursorOfItem] == 5) {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+53-16, 12, 0, gameCanvas.imgNumber[0], false);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[29+cursorOfItem], gameCanvas.imgNumber[0], false);
              }else {
            	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[29+cursorOfItem], gameCanvas.imgNumber[0], false);
              }
            } else if (scroll == 4) {
                DC.SetColor (g, 0, 0, 0);
                DC.DrawString (g, DM.STR[151], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
                DC.DrawString (g, DM.STR[155], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
                if(gameCanvas.LOBBYABILITY[29+cursorOfItem] == 0) {
              	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
                } else if (gameCanvas.LOBBYABILITY[29+cursorOfItem] == 5) {
              	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+40-16, 12, 0, gameCanvas.imgNumber[0], false);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[29+cursorOfItem], gameCanvas.imgNumber[0], false);
                }else {
                	gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                    gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                    gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[29+cursorOfItem], gameCanvas.imgNumber[0], false);
                }
                if(gameCanvas.LOBBYABILITY[36+cursorOfItem] == 0) {
              	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
                } else if (gameCanvas.LOBBYABILITY[36+cursorOfItem] == 5) {
              	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+53-16, 12, 0, gameCanvas.imgNumber[0], false);
                  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[36+cursorOfItem], gameCanvas.imgNumber[0], false);
                }else {
                	gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16, 14, 0, 7, 9);
                    gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 28, 0, 3, 9);
                    gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 12, gameCanvas.LOBBYABILITY[36+cursorOfItem], gameCanvas.imgNumber[0], false);
                }
              } else if (scroll == 5) {
                  DC.SetColor (g, 0, 0, 0);
                  DC.DrawString (g, DM.STR[155], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16, 20);
                  DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16, 20);
                  if(gameCanvas.LOBBYABILITY[36+cursorOfItem] == 0) {
                	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 7, 0, 7, 9);
                    } else if (gameCanvas.LOBBYABILITY[36+cursorOfItem] == 5) {
                  	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                      gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                      gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+37+19, DC.LCD_VCENTER+40-16, 12, 0, gameCanvas.imgNumber[0], false);
                      gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[36+cursorOfItem], gameCanvas.imgNumber[0], false);
                    }else {
                    	gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16, 14, 0, 7, 9);
                        gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+40-16, 28, 0, 3, 9);
                        gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16, 12, gameCanvas.LOBBYABILITY[36+cursorOfItem], gameCanvas.imgNumber[0], false);
                    }
                  if(gameCanvas.LOBBYABILITY[cursorOfItem+1] == 0) {
                	  gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16, 7, 0, 7, 9);
                  } else {
                      gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+17+19, DC.LCD_VCENTER+53-16, 0, 0, 7, 9);
                	  gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16, 8, gameCanvas.LOBBYABILITY[cursorOfItem+1], gameCanvas.imgNumber[0], false);
                  }
                }


        gameCanvas.xFontB.tool_SetSpace (DC.LCD_HCENTER-75-10, DC.LCD_HCENTER-75-10);
        // Unlike the other tabs, the lobby description is drawn at a fixed x and does not scroll
        // with frameOfString.
        gameCanvas.xFontB.tool_DrawText3 (g, 0, DM.STR[77+cursorOfItem], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+4);
        DC.DrawImage (g, imgParts[2], DC.LCD_HCENTER-84+50, DC.LCD_VCENTER+89, 20);
        DC.DrawImage (g, imgParts[6], DC.LCD_HCENTER-4+imgParts[2].getWidth(), DC.LCD_VCENTER+89, 20);
        if (GameCanvas.mainFrame % 10 == 0) {
        	scroll++;
        	scroll %= 6;
        }
    } else if (cursorOfTab == 3) {
        DC.SetColor (g, 0, 0, 0);
        DC.DrawString (g, DM.STR[711+cursorOfItem], DC.LCD_HCENTER, DC.LCD_VCENTER-81, 17);
        if (isKong)
            gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, OFFICEITEMEXPENSE[cursorOfItem]/1000, isKong);
          else
            gameCanvas.paint_ItemPrice (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER-15, OFFICEITEMEXPENSE[cursorOfItem], isKong);

          // The office item icon is clipped to a 100x32 box so large art cannot spill over the
          // title or the stats. The clip is reset straight after.
          DC.SetClip (g, DC.LCD_HCENTER-50, DC.LCD_VCENTER-34-24, 100, 32);
          DC.DrawImage (g, imgItemIcon[cursorOfItem], DC.LCD_HCENTER, DC.LCD_VCENTER-18-24, 3);
          DC.SetClip (g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
          // The owned mark comes from officeDecoOn, one flag per item.
          if (gameCanvas.officeDecoOn[cursorOfItem])
            DC.DrawImage (g, imgParts[1], DC.LCD_HCENTER+4, DC.LCD_VCENTER-18-24, 3);

          DC.SetColor (g, 0, 0, 0);
          // Tab 3 labels and numbers sit 1 px higher than in the other tabs.
          DC.DrawString (g, DM.STR[150], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+39-16-1, 20);
          DC.DrawString (g, DM.STR[155], DC.LCD_HCENTER-54-19-10, DC.LCD_VCENTER+52-16-1, 20);

          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+40-16-1, 0, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+29+19, DC.LCD_VCENTER+53-16-1, 14, 0, 7, 9);
          gameCanvas.tool_DrawClippedImage (gameCanvas.imgNumber[1], DC.LCD_HCENTER+45+19, DC.LCD_VCENTER+53-16-1, 28, 0, 3, 9);
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+40-16-1, 8, gameCanvas.OFFICEITEMABILITY[cursorOfItem], gameCanvas.imgNumber[0], false);
          // OFFICEITEMABILITY keeps its second stat 11 entries after the first, so there are up to
          // 11 office items.
          gameCanvas.tool_DrawNumber (DC.LCD_HCENTER+49+19, DC.LCD_VCENTER+53-16-1, 12, gameCanvas.OFFICEITEMABILITY[11+cursorOfItem], gameCanvas.imgNumber[0], false);
          gameCanvas.xFontB.tool_SetSpace (DC.LCD_HCENTER-75-10, DC.LCD_HCENTER-75-10);
          gameCanvas.xFontB.tool_DrawText3 (g, 0, DM.STR[66+cursorOfItem], DC.LCD_HCENTER-50-(frameOfString*1), DC.LCD_VCENTER+4);
          if (frameOfString*1 > GameCanvas.tool_GetStrLen (DM.STR[66+cursorOfItem]))
          	frameOfString = -10;
		      DC.DrawImage (g, imgParts[2], DC.LCD_HCENTER-84+50, DC.LCD_VCENTER+89, 20);
		      DC.DrawImage (g, imgParts[6], DC.LCD_HCENTER-4+imgParts[2].getWidth(), DC.LCD_VCENTER+89, 20);
    }

    // Arrows appear only in selection mode. Source x 22 and 33 are the pressed left and right
    // frames, and 0 and 11 are the idle ones.
    if (isSelected) {
      if (isArrowLeft)
        gameCanvas.tool_DrawClippedImage (imgParts[0], DC.LCD_HCENTER-70, DC.LCD_VCENTER-48, 22, 0, 11, 12);
      else
        gameCanvas.tool_DrawClippedImage (imgParts[0], DC.LCD_HCENTER-70, DC.LCD_VCENTER-48, 0, 0, 11, 12);
      if (isArrowRight)
        gameCanvas.tool_DrawClippedImage (imgParts[0], DC.LCD_HCENTER+59, DC.LCD_VCENTER-48, 33, 0, 11, 12);
      else
        gameCanvas.tool_DrawClippedImage (imgParts[0], DC.LCD_HCENTER+59, DC.LCD_VCENTER-48, 11, 0, 11, 12);
    }

    // In Kong mode the balance shown is dataMyKong, otherwise it is dataMyMoney. Price and balance
    // both use the same isKong flag.
    if (isKong)
        gameCanvas.paint_MyMoney (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER+54, gameCanvas.dataMyKong, isKong);
      else
        gameCanvas.paint_MyMoney (DC.LCD_HCENTER-73-10, DC.LCD_VCENTER+54, gameCanvas.dataMyMoney, isKong);
    
    // The arrow flags are cleared after every paint, so a pressed arrow shows for exactly one
    // frame unless input sets it again.
    isArrowRight = false;
    isArrowLeft = false;
    // frameOfString advances even on tabs that do not scroll text. Switching to a scrolling tab
    // can therefore start partway through the marquee.
    ++frameOfString;
  }
}
