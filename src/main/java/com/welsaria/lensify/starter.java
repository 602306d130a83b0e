package com.welsaria.lensify;

/**
 * B4A service module started with the process. The app keeps no process-wide state in it: the
 * other modules only declare a field of this type.
 */
public class starter {
}
