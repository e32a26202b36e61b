/*
 * Injects at the start of method_25432 on every class_437 instance. For the same two container
 * screen types that ChestEventHandler moves items from, it starts the delayed sell path; all other
 * screens pass through unchanged.
 */
package com.ZendaRa.mixin;

import com.ZendaRa.event.ChestEventHandler;

import net.minecraft.class_437;
import net.minecraft.class_476;
import net.minecraft.class_495;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public class ScreenMixin {
    @Inject(method = "method_25432", at = @At("HEAD"))
    private void onRemoved(CallbackInfo ci) {
        class_437 screen = (class_437) (Object) this;
        if (screen instanceof class_476 || screen instanceof class_495) {
            ChestEventHandler.onScreenClosed();
        }
    }
}
