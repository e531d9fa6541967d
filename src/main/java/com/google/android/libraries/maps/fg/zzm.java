/*
 * Callback for the outcome of an operation on a zzcd request. A failure goes to the static zzc.zza
 * together with the request, the listener, the timing object and a value looked up through the
 * parent. A success only casts the result to zzcd.
 */
package com.google.android.libraries.maps.fg;

import com.google.android.libraries.maps.jj.zzx;
import com.google.android.libraries.maps.lv.zzcd;

final class zzm implements zzx {
    private final zzc zze;
    private final zzcd zza;
    private final com.google.android.libraries.maps.fa.zzd zzb;
    private final com.google.android.libraries.maps.ey.zze zzc_3;
    private final com.google.android.libraries.maps.ey.zzh zzd;

    zzm(zzc parent, zzcd request, com.google.android.libraries.maps.fa.zzd responseHandler,
            com.google.android.libraries.maps.ey.zze listener, com.google.android.libraries.maps.ey.zzh stopwatch) {
        this.zze = parent;
        this.zza = request;
        this.zzb = responseHandler;
        this.zzc_3 = listener;
        this.zzd = stopwatch;
    }

    @Override // com.google.android.libraries.maps.jj.zzx
    public final void zza(Throwable err) {
        zzc parent = this.zze;
        // Looks up the fourth argument by passing zzb to parent.zzb_4.zza().zza, and passes the
        // fixed value 1 where zzn passes its config's zzj.
        zzc.zza(parent, err, this.zza, parent.zzb_4.zza().zza(this.zzb), 1, this.zzc_3, this.zzd);
    }

    @Override // com.google.android.libraries.maps.jj.zzx
    public final void zza(Object result) {
        zzcd response = (zzcd) result;
    }
}
