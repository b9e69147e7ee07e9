// Stand-in for Google Play services' zzo (the extra information sent with a transfer status), served only as an AAR.
package com.google.android.gms.auth.api.accounttransfer;

public class zzo {
}
