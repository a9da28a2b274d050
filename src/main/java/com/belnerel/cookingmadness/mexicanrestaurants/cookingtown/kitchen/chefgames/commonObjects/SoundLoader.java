/*
 * A thread that loads six sound effects and music tracks from internal files into the shared
 * MainClass.mainObject fields and sets two volumes. These fields stay unset until run returns, so
 * anything that plays them must wait for it.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import com.badlogic.gdx.Gdx;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MainClass;

public class SoundLoader extends Thread {

    @Override
    public  void  run(){
        MainClass.mainObject.menuMusic=  Gdx.audio.newSound(Gdx.files.internal("soundEffect/music/menuMusic.ogg"));
        MainClass.mainObject.coinCollect=  Gdx.audio.newSound(Gdx.files.internal("soundEffect/coincollect.ogg"));
        MainClass.mainObject.gameOver =   Gdx.audio.newSound(Gdx.files.internal("soundEffect/gameover.ogg"));
        MainClass.mainObject.winSound =   Gdx.audio.newSound(Gdx.files.internal("soundEffect/win1.ogg"));
        MainClass.mainObject.timeUp =   Gdx.audio.newSound(Gdx.files.internal("soundEffect/timeup.ogg"));
        MainClass.mainObject.music2 =   Gdx.audio.newSound(Gdx.files.internal("soundEffect/music/music2.ogg"));
        // Sound.setVolume takes a playback instance id first, here 1, and then the volume: 0.2 for
        // music2 and 0.5 for menuMusic.
        MainClass.mainObject.music2.setVolume(1, .2f);
        MainClass.mainObject.menuMusic.setVolume(1, 0.5f);
    }
}
