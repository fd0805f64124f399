// Stand-in for Forge's initialisation event (Forge is the host loader): the event handed to a mod's init.
package cpw.mods.fml.common.event;

/**
 * Empty here, unlike Forge's event.
 */
public class FMLInitializationEvent {
}
