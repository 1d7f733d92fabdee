/*
 * Loads the game's textures, models, texture regions, animations and sounds into public static
 * fields in nine steps, running one step per call of load() so a caller can spread the work over
 * several frames and show progress through getLoadPhase(). load() picks the step from loadPhase,
 * runs the matching private loader and then advances the counter, except after the ninth step,
 * which returns true instead. The vehicle arrays are matched by index: slot n of bikeMods,
 * bikeTexs and carBottoms is filled from files of the same vehicle name, and slot n of carMods and
 * carTexs likewise. dispose() walks the public fields by reflection to release what was loaded and
 * resets the counter so loading can begin again.
 */
package com.ixnevex.nightrider;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.ModelLoaderHints;
import com.badlogic.gdx.graphics.g3d.loaders.ModelLoaderRegistry;
import com.badlogic.gdx.graphics.g3d.loaders.wavefront.ObjLoader;
import com.badlogic.gdx.graphics.g3d.model.still.StillModel;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.ixnevex.music.MusicHandler;

import java.lang.reflect.Field;

/**
 * Every asset is a public static field shared by the whole program; a field holds null until the
 * step that assigns it has run.
 */
public class Assets {
	public static BitmapFont font;

	/**
	 * bikeTexs and carTexs are array fields declared inside this list; they stay null until load
	 * steps 2 and 4 create them.
	 */
	public static Texture plantsTex, tunnelTex, r1Tex, r2Tex, r3Tex, bridgeTex,
			bridgeTreeTex, town_roadTex, town_buildTex, town_guardTex,
			town_treeTex, girderTex, valley_roadTex, valley_hillTex,
			bamboo_forestTex, bamboo_roadTex, city_roadTex, city_buildTex,
			city_hillTex, ware_buildTex, ware_roadTex, ware_fenceTex,
			tw_waterTex, build1Tex, build2Tex, build6Tex, tileTex, vineWallTex,
			coinTex, coinTexa, hoopTex, paveTex, buttonTex, itemBoxTex,
			archTex, fireTex, bulletTex, gunTex, jumpTex,
			itemBox1, itemBox2, bigRigTex, selectTex, carBottom, driverTex,
			shellTex, bikeTexs[], tredTex, carTexs[], titleTex;

	public static Texture scoresTex, hudTex, sparkTex, smasherTex, shadowTex,
			boulderTex, beachTreeTex, canyon_roadTex, canyon_mtnTex,
			beachSandTex, beachRdTex;

	/**
	 * bikeMods and carBottoms get their six-slot arrays in the static initializer below, while
	 * carMods gets a new thirteen-slot array in step 3.
	 */
	public static StillModel valley_hilla, valley_hillb,
			valley_roada, valley_roadb, bridgeMod, bridgeTreeMod, tunnelMesh,
			tunnelEntMesh, town_roadMesh, town_buildMesh, town_guardMesh,
			town_treeMesh, bamboo_forest, bamboo_road, city_roadMesh,
			city_buildMesh, city_hillMesh, ware_builda, ware_buildb,
			ware_road, ware_fence, tw_waterMesh, l1b6, l1r1,
			l2r1, l2b1, l2b2, l3r2, l3p, l3t, l4b6, l4r3, l5g, l5r2, l6p, l6r3,
			l6v, coinMesh, hoopMesh, itemBox, jumpMod, bigRig, smasherMod,
			gunMod, driverMod, beachTreeA, beachTreeB, beachSandA, beachSandB,
			carMods[], carBottoms[], beachRoad, canyon_road, canyon_mtn,
			bikeMods[], shellMod, boulderMod;

	/**
	 * Regions are rectangles cut from the sheet textures; TextureRegion is not Disposable, so
	 * dispose() leaves these fields pointing at released textures until the next load reassigns
	 * them.
	 */
	public static TextureRegion arrow, lifeIcon, speedIcon, turnIcon,
			accelIcon, lifeBar, speedBar, turnBar, accelBar, statBacker,
			playButton, exitButton, retryButton, menuButton, title, topScore,
			scoreReg, scoreBackerHighlight, scoreBacker, unlockPrompt, timeReg,
			lock, rateButton, moreGames, hudBacker, lapBacker, hurtBlur,
			blackness, warn, lifeFull, lifeEmpty, boostFull, boostEmpty,
			boostArch, boostFlare, coina, boulderIcon, fireIcon, streak,
			lightBolt, lightningIcon, xOut, powerBacker, powerFiller, shadow,
			pave, magnet, ghost, invin, shell, trr, t3dr, guuulp, home,
			bigPressButton, smallPressButton, musicButton, soundButton,
			pauseButton, menu, lapReg, bullet, back, bikeBacker, tredB, tredW,
			ballIcon, ringIcon, itemBoxActive, itemBoxDead;

	/**
	 * Animations hold frames cut from fireTex, archTex and sparkTex, so they share those textures'
	 * lifetime in the same way as the regions.
	 */
	public static Animation fireSprite, expSprite, archSprite, streakAnim,
			smokeSprite, sparkAnim, titleSpin, titleFlash;

	public static Sound engineSound, itemShuffleSound, explosionSound,
			boopSound, lightningSound, archSound, flameSound, jumpSound,
			trickSound, landSound, coinSound, warnSound, coinExpSound,
			hoopSound, buttonSound, grindSound, itemBoxSound, engineSound2,
			hornSound, boostPunchSound, boulderSound, electrocuteSound,
			squishSound, minigunSound, shootSound;

	/**
	 * Index of the next step to run, from 0 to 8; it stays at 8 once the ninth step has run, and
	 * dispose() sets it back to 0.
	 */
	public static int loadPhase = 0;

	static ObjLoader objLoader = new ObjLoader();

	static {
		// These two arrays are created once per class load rather than in a step, so after
		// dispose() nulls their slots, steps 1 and 2 refill the same array objects.
		bikeMods = new StillModel[6];
		carBottoms = new StillModel[6];
	}

	static com.ixnevex.vertices.ObjLoader objLoader1 = new com.ixnevex.vertices.ObjLoader();
	TextureLoader lod;

	/**
	 * Runs the next loading step; returns true once the last step is done.
	 */
	public static boolean load() {
		// Each case runs one step, so the order of cases is the order in which fields become
		// usable; a value outside 0..8 matches no case and is only incremented.
		switch (loadPhase) {
		case 0:
			System.out
					.println(".................................LOADPHASE 1");
			loadPhase1();
			break;
		case 1:
			System.out
					.println(".................................LOADPHASE 2");
			loadPhase2();
			break;
		case 2:
			System.out
					.println(".................................LOADPHASE 3");
			loadPhase3();
			break;
		case 3:
			System.out
					.println(".................................LOADPHASE 4");
			loadPhase4();
			break;
		case 4:
			System.out
					.println(".................................LOADPHASE 5");
			loadPhase5();
			break;
		case 5:
			System.out
					.println(".................................LOADPHASE 6");
			loadPhase6();
			break;
		case 6:
			System.out
					.println(".................................LOADPHASE 7");
			loadPhase7();
			break;
		case 7:
			System.out
					.println(".................................LOADPHASE 8");
			loadPhase8();
			break;
		case 8:
			System.out
					.println(".................................LOADPHASE 9");
			// This case returns before the increment, so loadPhase is still 8 after the last step
			// and getLoadPhase() reads 8 both before and after it.
			loadPhase9();
			return true;
		}
		// Example: a call made with loadPhase 3 runs loadPhase4() and leaves loadPhase at 4,
		// returning false.
		loadPhase++;
		return false;
	}

	/**
	 * Reports the number of steps completed, from 0 to 8, but the last step does not raise it.
	 */
	public static int getLoadPhase() {
		return loadPhase;
	}

	private static void loadPhase1() {
		// One hints object is shared by all six model loads in this step.
		ModelLoaderHints mdh = new ModelLoaderHints(true);
		// The loads run out of index order; the slots end up as 0 buick, 1 celica, 2 corvette, 3
		// aston, 4 lambo, 5 delorean, and steps 2 and 4 fill their arrays with the same indices.
		bikeMods[5] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/delorean.obj"), mdh);
		bikeMods[1] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/celica.obj"), mdh);
		bikeMods[3] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/aston.obj"), mdh);
		bikeMods[0] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/buick.obj"), mdh);
		bikeMods[2] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/corvette.obj"), mdh);
		bikeMods[4] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/lambo.obj"), mdh);
	}

	private static void loadPhase2() {
		// A new array is created on each load; the true argument asks libGDX to build mipmaps for
		// each vehicle texture.
		bikeTexs = new Texture[6];
		bikeTexs[5] = new Texture(Gdx.files
				.internal("vehicles/delorean.png"), true);
		bikeTexs[1] = new Texture(Gdx.files.internal("vehicles/celica.png"),
				true);
		bikeTexs[0] = new Texture(Gdx.files.internal("vehicles/buick.png"),
				true);
		bikeTexs[4] = new Texture(Gdx.files.internal("vehicles/lambo.png"),
				true);
		bikeTexs[3] = new Texture(Gdx.files.internal("vehicles/aston.png"),
				true);
		bikeTexs[2] = new Texture(Gdx.files.internal("vehicles/corvette.png"),
				true);

		ModelLoaderHints mdh = new ModelLoaderHints(true);
		// A single texture is shared by every bottom model loaded below.
		carBottom = new Texture(
				Gdx.files.internal("vehicles/bottoms/bottom.png"), true);

		// Bottom models go into the slot of the vehicle they sit under, matching the bikeMods
		// indices.
		carBottoms[5] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/bottoms/delorean_bottom.obj"), mdh);
		carBottoms[1] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/bottoms/celica_bottom.obj"), mdh);
		carBottoms[0] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/bottoms/buick_bottom.obj"), mdh);
		carBottoms[2] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/bottoms/corvette_bottom.obj"), mdh);
		carBottoms[4] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/bottoms/corvette_bottom.obj"), mdh);
		carBottoms[3] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/bottoms/aston_bottom.obj"), mdh);
	}

	private static void loadPhase3() {
		ModelLoaderHints mdh = new ModelLoaderHints(true);
		// Only slots 0 to 7 are filled here; slots 8 to 12 stay null, so callers must index within
		// 0..7.
		carMods = new StillModel[13];
		carMods[0] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/cars/bronco.obj"), mdh);
		carMods[1] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/cars/challenger.obj"), mdh);
		carMods[4] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/cars/car2.obj"), mdh);
		carMods[2] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/cars/saleen.obj"), mdh);
		carMods[5] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/cars/pickup1.obj"), mdh);
		carMods[7] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/cars/truck1.obj"), mdh);
		carMods[6] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/cars/van1.obj"), mdh);
		carMods[3] = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/cars/wagon1.obj"), mdh);
	}

	private static void loadPhase4() {
		// The texture indices match carMods: slot n of each array is loaded from files of the same
		// car name.
		carTexs = new Texture[13];
		carTexs[0] = new Texture(Gdx.files
				.internal("vehicles/cars/bronco1.png"), true);
		carTexs[1] = new Texture(Gdx.files.internal(
				"vehicles/cars/challenger.png"), true);
		carTexs[4] = new Texture(Gdx.files.internal("vehicles/cars/car2.png"),
				true);
		carTexs[2] = new Texture(Gdx.files.internal("vehicles/cars/saleen.png"),
				true);
		carTexs[5] = new Texture(Gdx.files
				.internal("vehicles/cars/pickup1.png"), true);
		carTexs[7] = new Texture(Gdx.files.internal("vehicles/cars/truck1.png"),
				true);
		carTexs[6] = new Texture(Gdx.files.internal("vehicles/cars/van1.png"),
				true);
		carTexs[3] = new Texture(Gdx.files.internal("vehicles/cars/wagon1.png"),
				true);

		// The sprite sheet uses the one-argument constructor, so unlike the vehicle textures it
		// gets no mipmaps.
		selectTex = new Texture(Gdx.files.internal("sprites/select.png"));
		// Region arguments are x, y, width, height in pixels; this arrow is the 72 by 119
		// rectangle at the sheet's top-left corner.
		arrow = new TextureRegion(selectTex, 0, 0, 72, 119);
		lifeIcon = new TextureRegion(selectTex, 80, 0, 72, 66);
		speedIcon = new TextureRegion(selectTex, 160, 0, 72, 66);
		turnIcon = new TextureRegion(selectTex, 240, 0, 72, 66);
		accelIcon = new TextureRegion(selectTex, 320, 0, 72, 66);
		trr = new TextureRegion(selectTex, 0, 384, 128, 128);
		t3dr = new TextureRegion(selectTex, 192, 384, 72, 72);
		guuulp = new TextureRegion(selectTex, 320, 384, 128, 128);
		moreGames = new TextureRegion(selectTex, 320, 256, 149, 125);
		lifeBar = new TextureRegion(selectTex, 0, 128, 57, 15);
		speedBar = new TextureRegion(selectTex, 0, 144, 57, 15);
		turnBar = new TextureRegion(selectTex, 0, 160, 57, 15);
		accelBar = new TextureRegion(selectTex, 0, 176, 57, 15);

		statBacker = new TextureRegion(selectTex, 64, 128, 104, 203);
		bikeBacker = new TextureRegion(selectTex, 176, 128, 100, 100);
		ringIcon = new TextureRegion(selectTex, 288, 128, 51, 51);
	}

	private static void loadPhase5() {
		ModelLoaderHints mdh = new ModelLoaderHints(true);
		// The truck cab model and its texture are loaded together in this step, so both become
		// usable at the same time.
		bigRig = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/cars/truckcab1.obj"), mdh);
		bigRigTex = new Texture(Gdx.files
				.internal("vehicles/cars/truckcab1.png"), true);

		// Road and building textures are mipmapped like the vehicle textures, since the true
		// argument is passed.
		r1Tex = new Texture(Gdx.files.internal("envi/night/road1.png"), true);
		r2Tex = new Texture(Gdx.files.internal("envi/night/road2.png"), true);
		r3Tex = new Texture(Gdx.files.internal("envi/night/road3.png"), true);

		build1Tex = new Texture(Gdx.files.internal(
				"envi/night/buildings1.png"), true);
		build2Tex = new Texture(Gdx.files.internal(
				"envi/night/buildings2.png"), true);
		build6Tex = new Texture(Gdx.files.internal(
				"envi/night/buildings6.png"), true);

		tileTex = new Texture(Gdx.files.internal("envi/night/tile1.png"), true);

		plantsTex = new Texture(Gdx.files.internal(
				"envi/night/plants1.png"), true);
		girderTex = new Texture(Gdx.files.internal("envi/night/girders.png"),
				true);

		plantsTex = new Texture(Gdx.files.internal(
				"envi/night/plants1.png"), true);
	}

	private static void loadPhase6() {
		ModelLoaderHints mdh = new ModelLoaderHints(true);
		// Models loaded without mdh use the one-argument overload and so take the loader's default
		// hints.
		l1b6 = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level1_buildings6.obj"));
		l1r1 = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level1_road1.obj"), mdh);

		l2r1 = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level2_road1.obj"), mdh);
		l2b1 = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level2_buildings1.obj"));
		l2b2 = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level2_buildings2.obj"), mdh);
		l3r2 = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level3_road2.obj"), mdh);
		l3p = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level3_plants.obj"));
		l3t = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level3_tile1.obj"));
		l4b6 = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level4_buildings6.obj"));
		l4r3 = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level4_road3.obj"), mdh);
		l5g = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level5_girders.obj"), mdh);
		l5r2 = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level5_road2.obj"));
		l6p = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level6_plants.obj"));
		l6r3 = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level6_road3.obj"));
		l6v = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("envi/night/level6_vinewall1.obj"));
	}

	private static void loadPhase7() {
		ModelLoaderHints mdh = new ModelLoaderHints(true);
		jumpMod = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("vehicles/cars/jump1.obj"), mdh);
		jumpTex = new Texture(Gdx.files.internal("vehicles/cars/jump.png"),
				true);
		// The coin region covers the 64 by 64 square at the texture's origin.
		coinTexa = new Texture(Gdx.files.internal("other/coin.png"));
		coina = new TextureRegion(coinTexa, 0, 0, 64, 64);
		hoopMesh = ModelLoaderRegistry.loadStillModel(Gdx.files
				.internal("other/hoop1.obj"), mdh);
		hoopTex = new Texture(Gdx.files.internal("other/hoop1.png"), true);

		fireTex = new Texture(Gdx.files.internal("sprites/fire1.png"), true);
		// The same frames variable is later given a new array for the arch animation, so
		// fireSprite keeps this array.
		TextureRegion frames[] = new TextureRegion[8];
		for (int i = 0; i < frames.length; i++) {
			// Frames step 48 pixels along x but are 50 wide; frame 7, for example, spans x 336 to
			// 386 at y 0.
			frames[i] = new TextureRegion(fireTex, i * 48, 0, 50, 100);
		}
		// Eight frames at 0.03 seconds each make one fire cycle last 0.24 seconds.
		fireSprite = new Animation(0.03f, frames);
		// Nine 128 by 64 frames at a fifteenth of a second each make the explosion last 0.6
		// seconds.
		expSprite = new Animation(1f / 15f, new TextureRegion(fireTex, 192,
				128, 128, 64), new TextureRegion(fireTex, 0, 192, 128, 64),
				new TextureRegion(fireTex, 128, 192, 128, 64),
				new TextureRegion(fireTex, 256, 192, 128, 64),
				new TextureRegion(fireTex, 0, 256, 128, 64), new TextureRegion(
						fireTex, 128, 256, 128, 64), new TextureRegion(fireTex,
						256, 256, 128, 64), new TextureRegion(fireTex, 0, 320,
						128, 64), new TextureRegion(fireTex, 128, 320, 128, 64));
		// Three 64 by 64 frames at 0.1 seconds each, taken from the row at y 128.
		streakAnim = new Animation(0.1f, new TextureRegion(fireTex, 0, 128, 64,
				64), new TextureRegion(fireTex, 64, 128, 64, 64),
				new TextureRegion(fireTex, 128, 128, 64, 64));
		// The remaining fireTex regions are single images cut from the same sheet, so they need no
		// texture of their own.
		boostFlare = new TextureRegion(fireTex, 320, 128, 45, 60);
		boulderIcon = new TextureRegion(fireTex, 0, 384, 128, 128);
		fireIcon = new TextureRegion(fireTex, 128, 384, 128, 128);
		lightningIcon = new TextureRegion(fireTex, 256, 384, 128, 128);
		streak = new TextureRegion(fireTex, 0, 106, 256, 22);
		lightBolt = new TextureRegion(fireTex, 384, 0, 128, 512);

		archTex = new Texture(Gdx.files.internal("sprites/arch.png"));
		frames = new TextureRegion[8];
		// frames are laid out five per row
		for (int i = 0; i < frames.length; i++) {
			// For example, frame 6 gives 6 % 5 = 1 and 6 / 5 = 1, so it is cut at x 50, y 100.
			frames[i] = new TextureRegion(archTex, (i % 5 * 50), (i / 5 * 100),
					50, 100);
		}
		archSprite = new Animation(0.03f, frames);

		sparkTex = new Texture(Gdx.files.internal("sprites/spark.png"));
		// Four frames run across the top row and the fifth starts the second row; at a twentieth
		// of a second each the spark lasts 0.25 seconds.
		sparkAnim = new Animation(1 / 20f, new TextureRegion(sparkTex, 0, 0,
				64, 64), new TextureRegion(sparkTex, 64, 0, 64, 64),
				new TextureRegion(sparkTex, 128, 0, 64, 64), new TextureRegion(
						sparkTex, 192, 0, 64, 64), new TextureRegion(sparkTex,
						0, 64, 64, 64));

		shadowTex = new Texture(Gdx.files.internal("sprites/shadow.png"));
		// The shadow region covers the 128 by 128 square at the shadow texture's origin.
		shadow = new TextureRegion(shadowTex, 0, 0, 128, 128);

		tredTex = new Texture(Gdx.files.internal("sprites/tred.png"));
		// tredB and tredW are two 32 by 64 strips side by side on the same texture.
		tredB = new TextureRegion(tredTex, 0, 0, 32, 64);
		tredW = new TextureRegion(tredTex, 32, 0, 32, 64);

	}

	private static void loadPhase8() {
		// The high-score sheet, like the other sprite sheets in this class, is loaded without
		// mipmaps.
		scoresTex = new Texture(Gdx.files.internal("sprites/highscores.png"));
		topScore = new TextureRegion(scoresTex, 0, 0, 302, 61);
		scoreBacker = new TextureRegion(scoresTex, 0, 64, 401, 44);
		scoreBackerHighlight = new TextureRegion(scoresTex, 0, 128, 401, 44);
		scoreReg = new TextureRegion(scoresTex, 0, 192, 164, 48);
		timeReg = new TextureRegion(scoresTex, 320, 192, 116, 44);
		lock = new TextureRegion(scoresTex, 432, 0, 80, 80);
		unlockPrompt = new TextureRegion(scoresTex, 0, 256, 305, 142);
		rateButton = new TextureRegion(scoresTex, 320, 256, 147, 125);

		hudTex = new Texture(Gdx.files.internal("sprites/hud.png"));
		boostArch = new TextureRegion(hudTex, 0, 101, 480, 94);
		hudBacker = new TextureRegion(hudTex, 0, 0, 480, 97);
		lapBacker = new TextureRegion(hudTex, 128, 192, 75, 63);
		hurtBlur = new TextureRegion(hudTex, 384, 192, 64, 64);
		blackness = new TextureRegion(hudTex, 0, 256, 64, 64);
		warn = new TextureRegion(hudTex, 0, 320, 228, 192);
		lifeFull = new TextureRegion(hudTex, 320, 192, 32, 30);
		lifeEmpty = new TextureRegion(hudTex, 256, 192, 32, 30);
		boostFull = new TextureRegion(hudTex, 64, 192, 29, 55);
		boostEmpty = new TextureRegion(hudTex, 0, 192, 29, 55);
		ballIcon = new TextureRegion(hudTex, 128, 64, 128, 128);
		powerBacker = new TextureRegion(hudTex, 0, 384, 200, 40);
		powerFiller = new TextureRegion(hudTex, 128, 448, 40, 40);
		xOut = new TextureRegion(hudTex, 192, 320, 64, 64);
		lapReg = new TextureRegion(hudTex, 128, 256, 95, 41);

		// titleTex is read here but not assigned anywhere in this class, so these three button
		// regions point at whatever it holds when this step runs.
		playButton = new TextureRegion(titleTex, 0, 320, 173, 129);
		retryButton = new TextureRegion(titleTex, 192, 320, 173, 129);
		menuButton = new TextureRegion(titleTex, 384, 320, 113, 111);

		// These buttons come from hudTex, unlike the three above cut from titleTex.
		musicButton = new TextureRegion(hudTex, 256, 256, 113, 111);
		soundButton = new TextureRegion(hudTex, 384, 256, 113, 111);
		exitButton = new TextureRegion(hudTex, 384, 384, 113, 111);
		pauseButton = new TextureRegion(hudTex, 256, 384, 113, 111);
		bigPressButton = new TextureRegion(hudTex, 0, 320, 151, 103);
		smallPressButton = new TextureRegion(hudTex, 0, 425, 91, 88);

		// Music is loaded at the end of step 8; dispose() releases it through
		// MusicHandler.dispose().
		MusicHandler.loadMusic();
	}

	private static void loadPhase9() {
		// Each sound is loaded whole through Gdx.audio.newSound in this last step, so sound fields
		// are null until load() has returned true.
		engineSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/carloop.ogg"));
		explosionSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/explosion.ogg"));
		boopSound = Gdx.audio.newSound(Gdx.files.internal("sounds/boop.ogg"));
		lightningSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/lightning2.ogg"));
		flameSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/flame.ogg"));
		jumpSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/jump1.ogg"));
		trickSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/trick.ogg"));
		landSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/land.ogg"));
		coinSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/coin1.ogg"));
		warnSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/warn.ogg"));
		coinExpSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/coinexp.ogg"));
		hoopSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/hoop1.ogg"));
		buttonSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/button1.ogg"));
		grindSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/crunch_loop1.ogg"));
		itemBoxSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/powerup_box1.ogg"));
		hornSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/car_horn.ogg"));
		boulderSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/truck_horn.ogg"));
		archSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/archloop.ogg"));
		electrocuteSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/electrocute.ogg"));
		squishSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/squish.ogg"));
		boostPunchSound = Gdx.audio.newSound(Gdx.files
				.internal("sounds/boost_punch.ogg"));
	}
	
	/**
	 * Releases the music and every texture, model, sound and font that is loaded, and clears their
	 * fields and slots, so nothing is released twice. Resetting loadPhase makes the next load()
	 * call start again at phase 1, which assigns new objects to the fields.
	 */
	public static void dispose() {
		// Music is released through its own handler first, since it is not held in a field of this
		// class.
		MusicHandler.dispose();
		// Reset before the fields are cleared, so the next load() starts at step 1 whatever
		// happens during the release.
		loadPhase = 0;
		// getFields() returns only public fields, and every public field here is static, so
		// get(null) works; the package-private lod and objLoader fields are skipped.
		for (Field field : Assets.class.getFields()) {
			try {
				Object value = field.get(null);
				// Texture, Sound and BitmapFont values are Disposable; nulling the field
				// afterwards means a second dispose() sees null, fails this test and releases
				// nothing twice.
				if (value instanceof Disposable) {
					((Disposable) value).dispose();
					field.set(null, null);
				} else if (value instanceof Disposable[]) {
					Disposable[] slots = (Disposable[]) value;
					for (int i = 0; i < slots.length; i++) {
						if (slots[i] != null)
							slots[i].dispose();
						slots[i] = null;
					}
				}
			} catch (IllegalAccessException e) {
				// The checked reflection exception is rethrown unchecked, so dispose() needs no
				// throws clause.
				throw new GdxRuntimeException(e);
			}
		}
	}

}
