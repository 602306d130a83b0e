package com.welsaria.lensify;

/**
 * B4A code module that saves and restores activity state. The other modules only declare a field of
 * this type; main keeps its settings in _kvssettings instead.
 */
public class statemanager {
}
