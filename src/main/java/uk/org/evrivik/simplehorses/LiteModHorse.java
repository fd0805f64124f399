/*
 * Registers a LiteLoader mod that, on init, binds a RenderHorse using a fresh ModelHorse as the
 * renderer for entity class wk.
 */
package uk.org.evrivik.simplehorses;

import com.mumfrey.liteloader.LiteMod;
import com.mumfrey.liteloader.util.ModUtilities;

import java.io.File;

import unnamed.wk;

public class LiteModHorse implements LiteMod
{
	@Override
	public String getVersion()
	{
		return "1.1";
	}
	
	@Override
	public String getName()
	{
		return "Simple Horses";
	}
	
	@Override
	public void init(File configstuff)
	{
		// Runs once when LiteLoader initialises the mod; the config file argument is ignored.
		ModUtilities.addRenderer(wk.class, new RenderHorse(new ModelHorse(), 0.75F));
	}
	
	@Override
	public void upgradeSettings(String version, File configPath, File oldConfigPath)
	{
		//unused
	}
}
