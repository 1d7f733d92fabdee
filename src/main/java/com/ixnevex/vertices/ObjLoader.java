package com.ixnevex.vertices;

/**
 * Assets only creates one; the models load through the libGDX registry.
 */
public class ObjLoader {
}
