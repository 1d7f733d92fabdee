/*
 * Holds shared numeric ids and tuning values: codes for several groups of game objects and tricks,
 * lane positions, prices, offer rewards and vehicle dimensions. The ids are plain ints grouped
 * only by naming, and different groups reuse the same numbers. For example, TUNNEL and INVINCIBLE
 * are both 6, so a value has meaning only within the group it is compared against.
 */
package com.ixnevex.nightrider;

import com.badlogic.gdx.math.Vector3;

public class Const {

	public static final int FIRE = 0;
	public static final int BOULDER = 1;
	public static final int ASTON = 3;
	public static final int SHELLS = 4;
	public static final int BULLET = 5;
	public static final int GHOST = 3;
	public static final int INVINCIBLE = 6;
	public static final int NUM_POW = 3;
	
	public static final int CITY = 9;
	public static final int BEACH = 8;
	public static final int CANYON = 11;
	public static final int VALLEY = 12;
	public static final int TOWN = 19;
	public static final int WAREHOUSE = 17;
	public static final int BAMBOO = 13;
	public static final int TUNNEL = 6;
	public static final int ROAD1 = 0;
	public static final int ROAD2 = 1;
	public static final int ROAD3 = 2;
	public static final int ROAD4 = 3;
	public static final int ROAD5 = 4;
	public static final int ROAD6 = 5;
	public static final int NUM_ENVI = 5;
	public static final float FOG_RANGE = 8;
	public static final float CAM_CLIP = 60;
	
	
	public static final int BRONCO = 0;
	public static final int CHALLENGER = 1;
	public static final int HUMMER = 8;
	public static final int SALEEN = 2;
	public static final int PICKUP = 5;
	public static final int VAN = 6;
	public static final int TRUCK = 7;
	public static final int TOTAL_CAR = 8;
	/**
	 * RDM_CAR, RDM_LANE, RDM_MED, MATCH_CAR and RANDOM sit far above every other id here, so they
	 * cannot collide with an ordinary index.
	 */
	public static final int RDM_CAR = 998;
	public static final int RDM_LANE = 798;
	public static final int RDM_MED = 797;
	public static final int L_LANE = 0;
	public static final int C_LANE = 2;
	public static final int ML_LANE = 1;
	public static final int MR_LANE = 3;
	public static final int R_LANE = 4;
	/**
	 * Indexed by the lane ids above, with lanes 1.25 apart: L_LANE 0 gives -2.5, C_LANE 2 gives 0
	 * and R_LANE 4 gives 2.5.
	 */
	public static final float[] LANES = {-2.5f,-1.25f,0,1.25f,2.5f};
	public static final int RANDOM = 999;
	public static final int MATCH_CAR = 997;
	
	//BONUS
	public static final int GROW = 10;
	
	//TRICK CONST
	public static final int T_360 = 0;
	public static final int T_720 = 1;
	public static final int T_FLIP = 2;
	public static final int T_VARIAL = 3;
	public static final int T_ROLL = 4;
	
	/**
	 * Six entries with the first one free, the same length as Settings.bikesUnlocked and
	 * Settings.bikeStats.
	 */
	public static final int[] prices = {0,1500,2500,5000,7500,10000};
	
	public static final int SCOOTER = 0;
	public static final int DIRTBIKE = 1;
	public static final int CELICA = 1;
	public static final int INDIAN = 2;
	public static final int LIGHTNING = 2;
	public static final int HARLEY = 3;
	public static final int WAGON = 3;
	public static final int DUCATI = 4;
	public static final int LAMBO = 4;
	public static final int CAR2 = 4;
	public static final int DELOREAN = 5;
	public static final int CAR1 = 9;
	public static final int JEEP1 = 10;
	public static final int MUSTANG = 12;
	public static final int CORVETTE = 2;
	public static final int BRIDGE = 15;
	
	
	/**
	 * Three entries, matching the three offer flags that Settings saves.
	 */
	public static final int[] offerRewards = {500,300,300};
	
	public static final int BUICK = 0;
	
	/**
	 * Only the references are final. The Vector3 components are mutable and shared, so changing
	 * one changes it for every user.
	 */
	public static final Vector3 broncoDim = new Vector3(1.2f,1.3f,2);
	public static final Vector3 challengerDim = new Vector3(1.4f,1f,3.2f);
	public static final Vector3 hummerDim = new Vector3(1.5f,1.4f,3.5f);
	public static final Vector3 pickupDim = new Vector3(1.5f,1.2f,3.7f);
	public static final Vector3 saleenDim = new Vector3(1.5f,0.9f,1.5f);
	public static final Vector3 vanDim = new Vector3(1.3f,1.7f,4.2f);
	public static final Vector3 truckDim = new Vector3(2.5f,3.3f,6.0f);
	public static final Vector3 bigRig1Dim = new Vector3(1.8f,2.5f,0.8f);
	public static final Vector3 bigRig2Dim = new Vector3(1.8f,2.8f,1.5f);
	
	
	
}
