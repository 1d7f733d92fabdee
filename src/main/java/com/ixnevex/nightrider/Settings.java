/*
 * Keeps game settings, unlock flags and offer flags in static fields and persists them as one
 * comma-separated line in a local file. On first run load writes a default file. Otherwise it
 * splits the line into six fields and hands each field to a parser. saveSettingsFile rebuilds the
 * line from the current fields, and newDay compares today's date with the stored one.
 */
package com.ixnevex.nightrider;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.sql.Date;

public class Settings {

	public static boolean firstRun = false;
	public static boolean sfxEnabled = true;
	public static boolean musicEnabled = true;
	public static float musicVolume = 0.5f;	
	public static String lastDate;
	
    public static float[][] bikeStats = {
		{0.5f, 0.5f, 0.6f, 2.0f},
		{0.6f, 0.7f, 0.6f, 3.0f},
		{0.8f, 0.7f, 0.7f, 4.0f},
		{0.9f, 0.8f, 0.8f, 5.0f},
		{0.9f, 0.9f, 0.9f, 6.0f},
		{1f, 1f, 1f, 6.0f}
	};
	
	//SOUND SETTINGS
	public static boolean mute = false;
	
	//Unlock Settings
	public static boolean[] bikesUnlocked = {true,false,false,false,false,false};
	/**
	 * Three slots, the count that saveSettingsFile and setOffers loop over.
	 */
	public static boolean[] offersAcepted = new boolean[3];
	
	public static String settingsFilename = "nrSettings.txt";	
	
	//////////////
	//Setting File handling
	public static void load(){
		
		//Check for first run
		if(!Gdx.files.local(settingsFilename).exists()){
			firstRun = true;
			System.out.println("CREATING SETTINGS FILE");
			saveSettingsFile();
		}else{
			System.out.println("LOADING SETTINGS FILE");
			
			FileHandle saveHandle = Gdx.files.local(settingsFilename);
		
			String saveString = saveHandle.readString();
			// Fields in order are bike flags, music, sfx, mute, save date and offer flags;
			// defaults look like "1 0 0 0 0 0 ,1,1,0,<date>,0 0 0 ".
			String saveDataSplit[] = saveString.split(",");
			setBikesUnlocked(saveDataSplit[0]);
			setAudioSettings(saveDataSplit[1],saveDataSplit[2],saveDataSplit[3]);
			setDate(saveDataSplit[4]);
			setOffers(saveDataSplit[5]);
		}	
	
	}
	
	public static void saveSettingsFile(){
		FileHandle saveHandle = Gdx.files.local(settingsFilename);
		String fileString = "";
		for(int i = 0; i<bikesUnlocked.length;i++){
			fileString+= (bikesUnlocked[i] == true ) ? 1 : 0;
			fileString+=" ";
		}
		fileString+=",";			
		fileString+= (musicEnabled == true ) ? 1 : 0;
		fileString+=",";
		fileString+= (sfxEnabled == true ) ? 1 : 0;
		fileString+=",";
		fileString+= (mute == true ) ? 1 : 0;
		fileString+=",";
		// Writes the current day, not lastDate. java.sql.Date prints only year-month-day, so this
		// value changes once per day.
		fileString+=new Date(System.currentTimeMillis());
		fileString+=",";
		for(int i=0;i<3;i++)
		{
			fileString+= (offersAcepted[i] == true) ? 1 : 0;
			fileString+=" ";
		}
		saveHandle.writeString(fileString,false);
		
}

	////////////
	//Settings Handling

	private static void setBikesUnlocked(String bikesUnlockedString){
		// Splitting on spaces drops the trailing empty token, so "1 0 0 0 0 0 " gives exactly six
		// flags.
		String[] bikeSplit = bikesUnlockedString.split(" ");
		for(int i = 0;i<bikesUnlocked.length;i++){
			bikesUnlocked[i]=(Integer.parseInt(bikeSplit[i]) == 1);
		}	
	}
	
	private static void setDate(String date){
		lastDate=date;
	}
	
	private static void setAudioSettings(String musicEnableString,String sfxEnableString,String muteString){
		
		// Music and sfx flags are parsed as floats and then truncated, so "1" and "1.0" both count
		// as on.
		musicEnabled = ((int) Float.parseFloat(musicEnableString) ==(1)) ?  true : false;
		sfxEnabled = ((int) Float.parseFloat(sfxEnableString) ==(1)) ? true : false;
		mute = (Integer.parseInt(muteString) == 1) ? true : false;
		
	}
	
	private static void setOffers(String offerString)
	{
		String[] offerSplit = offerString.split(" ");
		for(int i=0;i<3;i++)
		{
			offersAcepted[i]=(Integer.parseInt(offerSplit[i]) == 1);
		}
	}

	//////////////
	//Other
	
	public static boolean newDay()
	{
		String dateString="";
		dateString+=new Date(System.currentTimeMillis());
		// Until load reads a saved file, lastDate is null, and equalsIgnoreCase(null) is false, so
		// the first call returns true. A second call on the same day returns false.
		if(!dateString.equalsIgnoreCase(lastDate))
		{
			lastDate=dateString;		
			return true;
		}else
			return false;

		
	}
		

	
	
	
	
}
