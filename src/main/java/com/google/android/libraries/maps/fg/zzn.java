/*
 * Success and failure callback for one zzcd request, which it reports back to the parent zzc. Both
 * paths call ft.zza.zzc() first and ft.zza.zzd() in a finally block, so the two calls stay paired
 * even when the reporting throws. On success it calls the timing object and the stats object,
 * records the elapsed difference with SUCCESS on the parent, and then tells the listener. On
 * failure it hands everything to the static zzc.zza.
 */
package com.google.android.libraries.maps.fg;

import com.google.android.libraries.maps.go.zzam;
import com.google.android.libraries.maps.jj.zzx;
import com.google.android.libraries.maps.lv.zzcd;

final class zzn implements zzx {
    private final zzc zzf;
    private final zzcd zza_5;
    private final com.google.android.libraries.maps.ey.zzh zzb;
    private final com.google.android.libraries.maps.fi.zzp zzc_3;
    private final com.google.android.libraries.maps.iy.zzh zzd;
    private final com.google.android.libraries.maps.ey.zze zze;

    zzn(zzc parent, zzcd request, com.google.android.libraries.maps.ey.zzh stopwatch,
            com.google.android.libraries.maps.fi.zzp networkStats, com.google.android.libraries.maps.iy.zzh config,
            com.google.android.libraries.maps.ey.zze listener) {
        this.zzf = parent;
        this.zza_5 = request;
        this.zzb = stopwatch;
        this.zzc_3 = networkStats;
        this.zzd = config;
        this.zze = listener;
    }

    @Override // com.google.android.libraries.maps.jj.zzx
    public final void zza(Object result) {
        zzcd response = (zzcd) result;
        String valueOf = String.valueOf(this.zza_5.getClass().getSimpleName());
        if (valueOf.length() != 0) {
            "GmmNetworkImpl - Rpc onSuccess ".concat(valueOf);
        }
        com.google.android.libraries.maps.ft.zza.zzc();
        try {
            // This runs before the subtraction below, so zzb.zzb and zzb.zza are read only after
            // zzb.zza has been given the parent's zza.
            this.zzb.zza(this.zzf.zza);
            this.zzc_3.zza();
            // The second argument is zzb.zzb minus zzb.zza. For example, values of 1500 and 1200
            // record 300 with SUCCESS and the config's zzj.
            this.zzf.zza(this.zza_5, this.zzb.zzb - this.zzb.zza, zzam.SUCCESS, this.zzd.zzj);
            com.google.android.libraries.maps.ey.zze listener = this.zze;
            // The listener is optional. When it is null, the success is recorded only on the
            // parent.
            if (listener != null) {
                com.google.android.libraries.maps.ey.zzi builder = new com.google.android.libraries.maps.ey.zzi<>();
                builder.zza = this.zza_5;
                com.google.android.libraries.maps.ey.zzi configuredBuilder = builder.zza(this.zzd.zzj);
                configuredBuilder.zzb = this.zzb;
                // The built zzi carries the request, the config's zzj and the timing object, and
                // it is passed along with the cast response.
                listener.zza(configuredBuilder.zza(), response);
            }
        } finally {
            String valueOf2 = String.valueOf(this.zza_5.getClass().getSimpleName());
            if (valueOf2.length() != 0) {
                "GmmNetworkImpl - Rpc onSuccess ".concat(valueOf2);
            }
            com.google.android.libraries.maps.ft.zza.zzd();
        }
    }

    @Override // com.google.android.libraries.maps.jj.zzx
    public final void zza(Throwable err) {
        String valueOf = String.valueOf(this.zza_5.getClass().getSimpleName());
        if (valueOf.length() != 0) {
            "GmmNetworkImpl - Rpc onFailure ".concat(valueOf);
        }
        com.google.android.libraries.maps.ft.zza.zzc();
        try {
            // Passes the stats object and the config's zzj in the positions where zzm passes a
            // looked-up value and 1.
            zzc.zza(this.zzf, err, this.zza_5, this.zzc_3, this.zzd.zzj, this.zze, this.zzb);
        } finally {
            String valueOf2 = String.valueOf(this.zza_5.getClass().getSimpleName());
            if (valueOf2.length() != 0) {
                "GmmNetworkImpl - Rpc onFailure ".concat(valueOf2);
            }
            com.google.android.libraries.maps.ft.zza.zzd();
        }
    }
}
