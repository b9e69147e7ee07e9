// Stand-in for Google Play services' Status (the outcome of a Play services call), served only as an AAR.
package com.google.android.gms.common.api;

/**
 * Empty in this stub, unlike Play services, whose Status gives getStatusCode, getStatusMessage and
 * isSuccess.
 */
public class Status {
}
