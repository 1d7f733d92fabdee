/*
 * Keeps a contiguous row of pooled road tiles moving toward positive z, extending it at the far
 * end and recycling tiles that have passed. Each update moves the tiles, frees dead ones, refills
 * to the spawn line, counts distance toward the next environment and retunes the sky tween to the
 * farthest tile's colour, in that order. The list runs from nearest to farthest, and each new tile
 * takes the currentId in force when it is appended, so an environment change shows first at the
 * far end. Drawing runs farthest first, with render and renderAlpha as separate passes.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.ixnevex.nightrider.Const;
import com.ixnevex.nightrider.cam.CameraHandler;
import com.ixnevex.nightrider.effects.ColorTween;

import java.util.ArrayList;

public class RoadTileHandler {

	public int lap;
	float distElapsed;
	
	private final Pool<Road1Tile> r1Pool = Pools.get(Road1Tile.class);
	private final Pool<Road2Tile> r2Pool = Pools.get(Road2Tile.class);
	private final Pool<Road3Tile> r3Pool = Pools.get(Road3Tile.class);
	private final Pool<Road4Tile> r4Pool = Pools.get(Road4Tile.class);
	private final Pool<Road5Tile> r5Pool = Pools.get(Road5Tile.class);
	private final Pool<Road6Tile> r6Pool = Pools.get(Road6Tile.class);
	private final Pool<TunnelTile> tunPool = Pools.get(TunnelTile.class);
	
	final float SPAWN = -60;
	final float DEAD_ZONE = 60;
	float distPerEnvi = 1800;

	CameraHandler camHandler;
	int currentId;
	ArrayList<RoadTile> tiles;
	Vector3 temp;
	public ColorTween skyColor;
	int skyId;
	boolean tunnelPresent;
	int startId;

	public RoadTileHandler(int startId, ColorTween colorTween, CameraHandler cam) {

		camHandler = cam;
		currentId = startId;
		tiles = new ArrayList<RoadTile>();
		temp = new Vector3();
		skyColor = colorTween;
		setId(startId);
		// initialize builds the first tile from currentId, which already holds startId at this
		// point.
		initialize();
		this.startId = startId;
		skyId = -1;
	}

	public void initialize() {

		lap = 0;
		distElapsed = 0;
		freeAll();
		fill();

	}

	public void update(float dist) {
		
		// This overwrites the field on every frame, so each switch check below uses 400 rather
		// than the initial 1800.
		distPerEnvi = 400;
		updateTilePos(dist);
		rmDead();
		fill();
		manageEnviSwitch(dist);
		checkSkyColor();

	}

	private void manageEnviSwitch(float dist) {

		distElapsed += dist;
		if (distElapsed >= distPerEnvi) {
			// Resets to zero rather than subtracting, so any overshoot is dropped: 395 + 10
			// reaches 405, and the next count starts at 0, not 5.
			distElapsed = 0;
			nextEnvi();
		}

	}

	private void nextEnvi() {

		setId((currentId + 1) % Const.NUM_ENVI);
		// Wrapping back to id 0 counts one lap.
		if (currentId == 0)
			lap++;

	}

	private void updateTilePos(float dist) {

		for(RoadTile rt : tiles)
		{
			rt.update(dist);
		}

	}

	private void rmDead() {
		
		if(tiles.size() > 0)
		{
			int len = tiles.size()-1;
			RoadTile rt;
			// Walks backwards so that removing index i never shifts an entry still to be visited.
			for(int i = len; i>=0;i--)
			{
				rt = tiles.get(i);
				// A tile is dead when pos.z - length/2 >= 60 + length/2, that is when pos.z >= 60
				// + length; a 120-long tile goes once its centre reaches z 180.
				if(rt.isDead(DEAD_ZONE + rt.length/2))
				{
					freeTile(i);
				}
			}
		}
		

	}

	private void fill() {

		RoadTile rt;

		// if tiles exist, grab the last one as base, else initilize a new one
		if (tiles.size() > 0) {
			rt = tiles.get(tiles.size() - 1);
		} else {
			rt = getTile(currentId);
			rt.pos.set(0, 0, 0);
			tiles.add(rt);
		}

		// Stops once the last tile's far edge is at -60 or beyond. For example, a 120-long tile at
		// z 0 has its far edge at -60, so a fresh list holds only that tile until movement pushes
		// it forward.
		while (rt.getFarEdge() > SPAWN) {
			rt = appendTile(rt);
		}

	}

	public void appendTunnel(int sections)
	{
		RoadTile next;
		for(int i = 0; i < sections; i++)
		{
			next = getTile(Const.TUNNEL);
			// Reads the last tile before adding, so the list must not be empty. Each section is
			// centred half its length behind the current far end: a far edge of -60 and a tunnel
			// half-length of 30 give z = -90.
			temp.set(0,0,tiles.get(tiles.size()-1).getFarEdge()-next.halfLength());
			next.setPos(temp);
			// The entrance portal goes only on the first section, and only when the section does
			// not continue an existing tunnel. With sections == 1 the same tile also gets the
			// exit.
			if(i == 0)
				if(tiles.size() > 0)
					if(tiles.get(tiles.size()-1).id != Const.TUNNEL)
						((TunnelTile)next).setEntrance();
			
			if(i == sections-1)
				((TunnelTile)next).setExit();
			
			tiles.add(next);
		}
	}
	
	private RoadTile appendTile(RoadTile previous){

		RoadTile next = getTile(currentId);
		
		// Centring the new tile half its length behind the previous far edge makes the two tiles
		// meet with no gap or overlap.
		temp.set(0, 0, previous.getFarEdge() - next.halfLength());
		next.setPos(temp);
		tiles.add(next);
		return next;
	}

	private RoadTile getTile(int id) {

		RoadTile rt = null;
		switch (id) {
		case Const.ROAD1:
			rt = r1Pool.obtain();
			break;
		case Const.ROAD2:
			rt = r2Pool.obtain();
			break;
		case Const.ROAD3:
			rt = r3Pool.obtain();
			break;
		case Const.ROAD4:
			rt = r4Pool.obtain();
			break;
		case Const.ROAD5:
			rt = r5Pool.obtain();
			break;
		case Const.ROAD6:
			rt = r6Pool.obtain();
			break;
		case Const.TUNNEL:
			rt = tunPool.obtain();
			break;
		}

		// Any id other than the seven listed cases leaves rt null.
		return rt;
	}

	private void freeTile(int index) {

		// Pool.free calls the tile's reset before keeping it for reuse. The list entry is removed
		// afterwards whatever the id.
		switch (tiles.get(index).id) {
		case Const.ROAD1:
			r1Pool.free((Road1Tile) tiles.get(index));
			break;
		case Const.ROAD2:
			r2Pool.free((Road2Tile) tiles.get(index));
			break;
		case Const.ROAD3:
			r3Pool.free((Road3Tile) tiles.get(index));
			break;
		case Const.ROAD4:
			r4Pool.free((Road4Tile) tiles.get(index));
			break;
		case Const.ROAD5:
			r5Pool.free((Road5Tile) tiles.get(index));
			break;
		case Const.ROAD6:
			r6Pool.free((Road6Tile) tiles.get(index));
			break;
		case Const.TUNNEL:
			tunPool.free((TunnelTile) tiles.get(index));
			break;
		}
		tiles.remove(index);
	}

	private void freeAll() {

		if(tiles.size() > 0)
		{
			for (int i = tiles.size()-1; i >= 0; i--)
			{
				freeTile(i);
			}
		}
	}

	private void checkSkyColor()
	{
		// This runs only when the farthest tile's id differs from the one last applied, so
		// setColor is called once per change rather than every frame.
		if(skyId != tiles.get(tiles.size()-1).id)
		{
			skyId = tiles.get(tiles.size()-1).id;
			skyColor.setColor(tiles.get(tiles.size()-1).getColor());
		}
	}
	
	public void setId(int id)
	{
		currentId = id;
	}

	public void render(GL10 gl) {

		for(RoadTile rt : tiles)
		{
			rt.render(gl);
		}
	}
	
	public void render(GL10 gl, Camera cam)
	{
		if(tiles.size() > 0)
		{
			int len = tiles.size()-1;
			RoadTile rt;
			for(int i = len; i>=0;i--)
			{
				rt = tiles.get(i);
				// Tests a sphere of radius 65 around the tile centre against the side planes only.
				// The loop runs from the last (farthest) tile back to the nearest.
				if(cam.frustum.sphereInFrustumWithoutNearFar(rt.pos, DEAD_ZONE + 5))
				{
					rt.render(gl);
				}
			}
		}
	}
	
	public void renderAlpha(GL10 gl, Camera cam)
	{
		if(tiles.size() > 0)
		{
			int len = tiles.size()-1;
			RoadTile rt;
			for(int i = len; i>=0;i--)
			{
				rt = tiles.get(i);
				// Uses the same culling test and the same farthest-first order as the opaque pass.
				if(cam.frustum.sphereInFrustumWithoutNearFar(rt.pos, DEAD_ZONE + 5))
				{
					rt.renderAlpha(gl);
				}
			}
		}
	}
	
	public void renderAlpha(GL10 gl)
	{
		if(tiles.size() > 0)
		{
			int len = tiles.size()-1;
			RoadTile rt;
			
			for(int i = len; i>=0;i--)
			{
				rt = tiles.get(i);
				rt.renderAlpha(gl);
			}
		}
	}
	public void reset()
	{
		setId(startId);
		initialize();
	}

}
