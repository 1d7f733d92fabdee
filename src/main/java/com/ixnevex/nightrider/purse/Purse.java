/*
 * Keeps one static coin count for the whole game, changed through addCoins and debit and saved as
 * plain decimal text in a local file. Call load first so the count reflects saved data; when no
 * file exists, load writes the current count instead.
 */
package com.ixnevex.nightrider.purse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Purse {

	public static int numCoins;
	static String filename = "nrPurse.txt";
	
	public static void addCoins(int toAdd)
	{
		numCoins += toAdd;
	}

	public static boolean debit(int toDebit)
	{
		if(toDebit <= numCoins)
		{
			numCoins -= toDebit;
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public static boolean hasFunds(int amount)
	{
		return numCoins >= amount;
	}
	
	public static void save()
	{
		FileHandle fHandle = Gdx.files.local(filename);
		String saveData = numCoins + "";
		
		fHandle.writeString(saveData, false);
	}
	
	public static void load()
	{
		FileHandle fHandle = Gdx.files.local(filename);
		
		if(!fHandle.exists())
		{
			save();
		}
		else
		{
			loadCoins();
		}
	}
	
	private static void loadCoins()
	{
		FileHandle fHandle = Gdx.files.local(filename);
		String data = fHandle.readString();
		
		// Integer.parseInt throws NumberFormatException if the file holds anything but a decimal
		// int.
		numCoins = Integer.parseInt(data);
	}
	
}
