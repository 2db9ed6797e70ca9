/*
 * Registers the mod with Forge and holds its id string.
 */
package com.renvoro.tractorbeamlock;

import net.minecraftforge.fml.common.Mod;

@Mod(TractorBeamLock.MODID)
public class TractorBeamLock {

    public static final String MODID = "tractorbeamlock";

}
