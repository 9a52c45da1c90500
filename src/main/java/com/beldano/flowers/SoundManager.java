package com.beldano.flowers;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Plays the wallpaper's touch and shake sound. The scheme is a value of the digital_clock_sound
 * list, "0" to "3", picking beep, bubble, water droplet or wood cracking.
 */
public class SoundManager
{
	private static final int[] SOUNDS = {R.raw.beep, R.raw.bubble, R.raw.waterdroplet, R.raw.woodcracking};

	private final SoundPool soundPool;
	private final int[] soundIds = new int[SOUNDS.length];
	private int scheme = 0;
	private boolean enabled = true;

	public SoundManager(Context context)
	{
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		for (int i = 0; i < SOUNDS.length; i++)
			soundIds[i] = soundPool.load(context, SOUNDS[i], 1);
	}

	public void on()
	{
		enabled = true;
	}

	public void off()
	{
		enabled = false;
	}

	public void setScheme(String value)
	{
		int i = Integer.parseInt(value);
		if (i >= 0 && i < SOUNDS.length)
			scheme = i;
	}

	public void play()
	{
		if (enabled)
			soundPool.play(soundIds[scheme], 1.0f, 1.0f, 0, 0, 1.0f);
	}
}
