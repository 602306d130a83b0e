package com.welsaria.lensify;

/**
 * Stand-in for the B4A camera class module (the device camera is not rebuilt here). rxinfo creates
 * one and never uses it, so the class alone is enough.
 */
public class cameraexclass {
}
