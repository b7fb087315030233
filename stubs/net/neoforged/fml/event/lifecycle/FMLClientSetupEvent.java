// Stand-in for NeoForge's FMLClientSetupEvent: the client's setup step.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    /** The stand-in loader posts this on its main thread, so the work runs there at once. */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
