/* Stand-in for the MSA OAID SDK's native library (libmsaoaidsec.so), which cannot be had here. */

