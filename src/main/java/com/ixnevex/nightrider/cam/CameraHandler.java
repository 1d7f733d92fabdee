package com.ixnevex.nightrider.cam;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Const;

/**
 * The race camera, behind and above the target and tilted a little down the road (-z). It is
 * first updated by follow().
 */
public class CameraHandler {

	public PerspectiveCamera cam;

	public CameraHandler() {
		cam = new PerspectiveCamera();
		cam.viewportWidth = 480;
		cam.viewportHeight = 800;
		cam.near = 0.5f;
		cam.far = Const.CAM_CLIP;
		cam.direction.set(0, -0.3f, -1).nor();
	}

	public void follow(Vector3 target) {
		cam.position.set(target.x, target.y + 2.5f, target.z + 6);
		cam.update();
	}

	public void apply(GL10 gl) {
		cam.apply(gl);
	}
}
