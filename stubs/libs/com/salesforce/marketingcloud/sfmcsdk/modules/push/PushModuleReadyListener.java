// Stand-in for the Salesforce Marketing Cloud SDK (SFMCSdk): not served on Maven Central; only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
    void ready(PushModuleInterface pushModule);
}
