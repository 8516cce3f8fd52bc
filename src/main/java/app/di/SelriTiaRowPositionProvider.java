/*
 * Supplies the SelriTiaRowPosition from AppModule.INSTANCE, which takes no arguments here, passing
 * it through ProvisionChecks.requireProvided and casting it back.
 */
package app.di;

import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

import com.sylavel.selritia.ui.rowtypes.SelriTiaRowPosition;

public abstract class SelriTiaRowPositionProvider implements ProvisionFactory {

    public static SelriTiaRowPosition provideSelriTiaRowPosition() {
        return (SelriTiaRowPosition) ProvisionChecks.requireProvided(AppModule.INSTANCE.provideSelriTiaRowPosition());
    }
}
