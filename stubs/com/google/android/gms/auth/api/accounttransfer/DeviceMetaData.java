// Stand-in for Google Play services' DeviceMetaData (the metadata of the device that an account transfer comes from), served only as an AAR.
package com.google.android.gms.auth.api.accounttransfer;

/**
 * Empty in this stub, unlike Play services, whose DeviceMetaData offers getters for the source
 * device's data.
 */
public class DeviceMetaData {
}
