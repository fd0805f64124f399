// Stand-in for the game's horse entity under the name that LiteLoader builds of the game use.
package unnamed;

import net.minecraft.entity.passive.EntityHorse;

public class wk extends EntityHorse {
}
