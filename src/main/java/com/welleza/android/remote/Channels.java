/*
 * Holds the app's channel lists as process-wide static state and makes one of them current at a
 * time. There is a user-editable custom list kept in persistent settings through App, plus two
 * preset lists written in code and picked by the keys "meo" and "vodafone". select records the
 * chosen key, builds the matching list the first time it is needed, and points the shared channels
 * field at it. count and getChannel then read from that current list, so select must run before
 * either of them. Custom entries are saved one per three-digit position as "position:name" text,
 * and load reads them back across positions 000 to 999 and sorts them. The remaining helpers
 * convert between drawable resource IDs and upper-case display names.
 */
package com.welleza.android.remote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Every field and method here is static, so the three lists and the current selection are shared
 * by all callers for as long as the process lives. Changing one list through any method is seen
 * everywhere that holds it.
 */
public class Channels {

    /**
     * This field aliases one of the three lists below; it is not a copy. In-place changes to that
     * list, such as load clearing and refilling channelsCustom, show through it at once. It is
     * null until select first runs, so count and getChannel throw NullPointerException if they are
     * called earlier.
     */
    private static ArrayList<Channel> channels; // The currently selected channel list

    /**
     * Inclusive lower bound of the position loop in load. Together with CHANNELS_MAX and the
     * three-digit zero padding it covers the 1000 keys "000" to "999".
     */
    private static final int CHANNELS_MIN = 0;
    /**
     * Raising this past 999 would produce four-digit keys such as "1000". A value saved as
     * "1000:X" would then parse in load as position "100" with name ":X", because load reads
     * exactly three characters for the position and skips one for the colon.
     */
    private static final int CHANNELS_MAX = 999;

    /**
     * Each list is final and only ever cleared and refilled in place, never replaced. That is what
     * keeps the channels alias valid after a reload. channelsCustom mirrors what App stores; the
     * two lists below are built only from code.
     */
    private static final ArrayList<Channel> channelsCustom = new ArrayList<>();
    /**
     * Filled by initVodafone the first time select receives "vodafone". It stays empty until then,
     * and that emptiness is exactly what select tests to decide whether to build it.
     */
    private static final ArrayList<Channel> channelsVodafone = new ArrayList<>();
    /**
     * Filled by initMeo the first time select receives "meo". Like the list above, it is built
     * once and then reused on every later selection.
     */
    private static final ArrayList<Channel> channelsMeo = new ArrayList<>();

    // Image list
    static final int[] IMAGES = new int[] {
            R.drawable.ch_,
            R.drawable.ch_0,
            R.drawable.ch_24_kitchen,
            R.drawable.ch_a3_cine,
            R.drawable.ch_a3_series,
            R.drawable.ch_a_bola_tv,
            R.drawable.ch_adultos,
            R.drawable.ch_afro_music,
            R.drawable.ch_al_jazeera,
            R.drawable.ch_amc,
            R.drawable.ch_antena_3_internacional,
            R.drawable.ch_ar_tv,
            R.drawable.ch_arirang,
            R.drawable.ch_arte,
            R.drawable.ch_axn,
            R.drawable.ch_axn_black,
            R.drawable.ch_axn_white,
            R.drawable.ch_baby_tv,
            R.drawable.ch_bbc_entertainment,
            R.drawable.ch_bbc_world_news,
            R.drawable.ch_bfm_business,
            R.drawable.ch_bfm_tv,
            R.drawable.ch_blaze,
            R.drawable.ch_bloomberg,
            R.drawable.ch_blue_hustler,
            R.drawable.ch_bnt_4,
            R.drawable.ch_bodysex,
            R.drawable.ch_boomerang,
            R.drawable.ch_btv_1,
            R.drawable.ch_bvn,
            R.drawable.ch_c_music_tv,
            R.drawable.ch_caca_e_pesca,
            R.drawable.ch_cacavision,
            R.drawable.ch_campo_pequeno,
            R.drawable.ch_canal_11,
            R.drawable.ch_canal_180,
            R.drawable.ch_canal_q,
            R.drawable.ch_canal_q_play,
            R.drawable.ch_cancao_nova,
            R.drawable.ch_cartoon_network,
            R.drawable.ch_cbs_reality,
            R.drawable.ch_cctv_4,
            R.drawable.ch_cgtn,
            R.drawable.ch_cgtn_documentary,
            R.drawable.ch_channel_1_russia,
            R.drawable.ch_cine_kids,
            R.drawable.ch_cinemundo,
            R.drawable.ch_clubbing_tv,
            R.drawable.ch_cmtv,
            R.drawable.ch_cnbc,
            R.drawable.ch_cnn,
            R.drawable.ch_cocina,
            R.drawable.ch_crime_investigation,
            R.drawable.ch_cubavision,
            R.drawable.ch_de_casa,
            R.drawable.ch_deutsche_welle,
            R.drawable.ch_discovery_channel,
            R.drawable.ch_disney_channel,
            R.drawable.ch_disney_junior,
            R.drawable.ch_disney_on_demand,
            R.drawable.ch_docubox,
            R.drawable.ch_dog_tv,
            R.drawable.ch_e_entertainment,
            R.drawable.ch_eleven_sports_1,
            R.drawable.ch_eleven_sports_2,
            R.drawable.ch_eleven_sports_3,
            R.drawable.ch_eleven_sports_4,
            R.drawable.ch_eleven_sports_5,
            R.drawable.ch_eleven_sports_6,
            R.drawable.ch_energy_r_b,
            R.drawable.ch_eurochannel,
            R.drawable.ch_euronews_en,
            R.drawable.ch_euronews_pt,
            R.drawable.ch_eurosport_1,
            R.drawable.ch_eurosport_2,
            R.drawable.ch_fashion_tv,
            R.drawable.ch_fast_fun_box,
            R.drawable.ch_fg,
            R.drawable.ch_fight,
            R.drawable.ch_fight_box,
            R.drawable.ch_food,
            R.drawable.ch_fox,
            R.drawable.ch_fox_comedy,
            R.drawable.ch_fox_crime,
            R.drawable.ch_fox_life,
            R.drawable.ch_fox_movies,
            R.drawable.ch_fox_news,
            R.drawable.ch_fox_plus,
            R.drawable.ch_france_2,
            R.drawable.ch_france_3,
            R.drawable.ch_france_5,
            R.drawable.ch_france_24,
            R.drawable.ch_fuel,
            R.drawable.ch_funbox,
            R.drawable.ch_gametoon,
            R.drawable.ch_ginx,
            R.drawable.ch_globo,
            R.drawable.ch_globo_now,
            R.drawable.ch_globovision,
            R.drawable.ch_gymboco,
            R.drawable.ch_hbo,
            R.drawable.ch_hispasat_4k,
            R.drawable.ch_history,
            R.drawable.ch_hollywood,
            R.drawable.ch_hot,
            R.drawable.ch_hot_man,
            R.drawable.ch_hot_taboo,
            R.drawable.ch_hustler_tv,
            R.drawable.ch_i24_news,
            R.drawable.ch_insight,
            R.drawable.ch_inter,
            R.drawable.ch_iu,
            R.drawable.ch_jim_jam,
            R.drawable.ch_kbs_world,
            R.drawable.ch_kombat_sport,
            R.drawable.ch_kuriakos_tv,
            R.drawable.ch_localvisao_tv,
            R.drawable.ch_luxe_tv,
            R.drawable.ch_m6,
            R.drawable.ch_mas_chic,
            R.drawable.ch_mcm_pop,
            R.drawable.ch_mcm_top,
            R.drawable.ch_mcs_tv_4k,
            R.drawable.ch_meo,
            R.drawable.ch_mezzo,
            R.drawable.ch_mezzo_live,
            R.drawable.ch_mtv,
            R.drawable.ch_mtv_live,
            R.drawable.ch_muda,
            R.drawable.ch_my_cuisine,
            R.drawable.ch_my_zen_tv,
            R.drawable.ch_national_geographic,
            R.drawable.ch_national_geographic_wild,
            R.drawable.ch_nautical,
            R.drawable.ch_nba_tv,
            R.drawable.ch_netflix,
            R.drawable.ch_nhk,
            R.drawable.ch_nhk_world,
            R.drawable.ch_odisseia,
            R.drawable.ch_panda,
            R.drawable.ch_panda_biggs,
            R.drawable.ch_penthouse,
            R.drawable.ch_penthouse_gold,
            R.drawable.ch_pfc,
            R.drawable.ch_phoenix_cne,
            R.drawable.ch_phoenix_info_news,
            R.drawable.ch_playboy_tv,
            R.drawable.ch_playtime,
            R.drawable.ch_porto_canal,
            R.drawable.ch_pro_tv,
            R.drawable.ch_promo,
            R.drawable.ch_qyou,
            R.drawable.ch_rai_1,
            R.drawable.ch_rai_2,
            R.drawable.ch_rai_3,
            R.drawable.ch_rai_news,
            R.drawable.ch_rai_news_24,
            R.drawable.ch_rai_scuola,
            R.drawable.ch_rai_storia,
            R.drawable.ch_rdp_africa,
            R.drawable.ch_real_madrid_tv,
            R.drawable.ch_record_news,
            R.drawable.ch_record_tv,
            R.drawable.ch_rt_documentary,
            R.drawable.ch_rtl,
            R.drawable.ch_rtp_1,
            R.drawable.ch_rtp_2,
            R.drawable.ch_rtp_3,
            R.drawable.ch_rtp_acores,
            R.drawable.ch_rtp_africa,
            R.drawable.ch_rtp_madeira,
            R.drawable.ch_rtp_memoria,
            R.drawable.ch_russia_today,
            R.drawable.ch_s_plus,
            R.drawable.ch_set,
            R.drawable.ch_set_asia,
            R.drawable.ch_set_max,
            R.drawable.ch_sextreme,
            R.drawable.ch_sic,
            R.drawable.ch_sic_caras,
            R.drawable.ch_sic_k,
            R.drawable.ch_sic_mulher,
            R.drawable.ch_sic_noticias,
            R.drawable.ch_sic_radical,
            R.drawable.ch_sky_news,
            R.drawable.ch_sol_musica,
            R.drawable.ch_somos,
            R.drawable.ch_sport_tv_1,
            R.drawable.ch_sport_tv_2,
            R.drawable.ch_sport_tv_3,
            R.drawable.ch_sport_tv_4,
            R.drawable.ch_sport_tv_4k,
            R.drawable.ch_sport_tv_5,
            R.drawable.ch_sport_tv_plus,
            R.drawable.ch_sporting_tv,
            R.drawable.ch_star_gold,
            R.drawable.ch_star_plus,
            R.drawable.ch_stingray_ambiance,
            R.drawable.ch_stingray_classica,
            R.drawable.ch_stingray_djazz,
            R.drawable.ch_stingray_iconcerts,
            R.drawable.ch_stingray_loud,
            R.drawable.ch_stingray_music,
            R.drawable.ch_stingray_retro,
            R.drawable.ch_super_8,
            R.drawable.ch_super_rtl,
            R.drawable.ch_syfy,
            R.drawable.ch_tcv_internacional,
            R.drawable.ch_tlc,
            R.drawable.ch_toros,
            R.drawable.ch_tpa,
            R.drawable.ch_trace_toca,
            R.drawable.ch_trace_urban,
            R.drawable.ch_travel_channel,
            R.drawable.ch_tv5_monde,
            R.drawable.ch_tv_galicia,
            R.drawable.ch_tv_series,
            R.drawable.ch_tvc_1,
            R.drawable.ch_tvc_2,
            R.drawable.ch_tvc_3,
            R.drawable.ch_tvc_4,
            R.drawable.ch_tvc_news,
            R.drawable.ch_tve,
            R.drawable.ch_tve_24,
            R.drawable.ch_tvi,
            R.drawable.ch_tvi_24,
            R.drawable.ch_tvi_ficcao,
            R.drawable.ch_ua_tv,
            R.drawable.ch_um_europa,
            R.drawable.ch_venus,
            R.drawable.ch_vh1,
            R.drawable.ch_vivid_red,
            R.drawable.ch_vodafone,
            R.drawable.ch_vox,
            R.drawable.ch_zee_cinema,
            R.drawable.ch_zee_tv
    };

    /**
     * Loads the custom channel list from the saved settings
     */
    static void load(boolean add_empty) {
        // Clearing first makes load rebuild the list rather than append to it, so calling it twice
        // does not duplicate entries. The same list object is refilled, so if the custom list is
        // current, channels shows the new contents at once. With add_empty true the result has one
        // entry for every key; with false only stored channels appear.
        channelsCustom.clear();

        // Visits every key from "000" to "999" in ascending order, with one settings read per key.
        // A full load therefore makes 1000 calls to App.getCustomChannel, whatever add_empty is.
        for(int i = CHANNELS_MIN; i <= CHANNELS_MAX; i++) {
            // %03d pads with zeros to three digits: 7 becomes "007", 42 becomes "042" and 999
            // stays "999". These match the three-character positions that save writes and that
            // load reads back.
            String position = String.format("%03d", i);
            // The padded position is the settings key, and the value is whatever save last stored
            // under it. That value is either "position:name" or empty.
            String data = App.getCustomChannel(position);

            // Saved value format is "position:name"
            if(data.length() > 4) {
                // The position is read from the stored value, not from the loop's key, so the key
                // and the value's first three characters are expected to match. substring(0,3)
                // takes exactly three digits and substring(4) skips the colon. Example: "012:SIC
                // NOTICIAS" gives position "012" and name "SIC NOTICIAS". Everything after the
                // first colon is kept, so a name may itself contain colons.
                channelsCustom.add(new Channel(data.substring(0,3), data.substring(4), ""));
            } else {
                // A value of four characters or fewer, including the empty value save writes for a
                // blank name, counts as no channel. With add_empty true, every key yields exactly
                // one entry, giving 1000 entries in all. With false, only keys with stored
                // channels appear, so the list can end up empty.
                if(add_empty) {
                    // The placeholder takes its position from the loop key, since there is no
                    // stored value to read it from. Its name is empty, and saving an entry with an
                    // empty name writes an empty value, which load will again read as no channel.
                    channelsCustom.add(new Channel(position, "", ""));
                }
            }
        }

        // The loop already runs in ascending key order. Sorting therefore only changes the order
        // when a stored value's first three characters differ from the key it was stored under.
        // Collections.sort is stable, so entries with equal positions keep the order in which the
        // loop added them.
        Collections.sort(channelsCustom, new Comparator<Channel>() {
            @Override
            public int compare(Channel lhs, Channel rhs) {
                // Plain string comparison gives numeric order here only because every position has
                // the same width. For example "009" < "010" < "100", whereas unpadded "9" would
                // sort after "10".
                return lhs.getPosition().compareTo(rhs.getPosition());
            }
        });
    }

    /**
     * Writes one custom entry to persistent settings, under its position key, in the
     * "position:name" form that load parses. The in-memory channelsCustom list is not touched, so
     * a later load is needed before the list itself reflects the change.
     */
    static void save(Channel channel) {
        // Custom channel list
        String value = "";

        // A blank name is stored as an empty value rather than as "012:", so load sees it as no
        // channel because its length is not above 4. Example: position "012" with name "ABC"
        // stores "012:ABC", which has seven characters and which load splits back into "012" and
        // "ABC". Any non-empty name gives at least five characters, so load accepts it.
        if(!channel.getName().equals("")) {
            value = channel.getPosition() + ":" + channel.getName();
        }

        // The position is used twice: as the settings key, and as the first three characters of
        // the value. Load reads the position from the value, not the key, so both must be the same
        // three-digit string for the entry to come back at the place it was saved.
        App.setCustomChannel(channel.getPosition(), value);
    }

    /**
     * Deletes the stored entry for this position through App. Like save, it leaves channelsCustom
     * in memory as it is; the entry only disappears from the list once load runs again.
     */
    static void remove(Channel channel) {
        App.removeCustomChannel(channel.getPosition());
    }


    /**
     * Returns the size of whichever list select last made current. A preset list keeps its built
     * size; the custom list changes size whenever load runs with a different add_empty or
     * different stored data.
     */
    static int count() {
        return Channels.channels.size();
    }

    static Channel getChannel(int index) {
        // An out-of-range index falls back to the first entry instead of throwing. For example,
        // with 8 entries both 8 and -1 return entry 0. The fallback assumes the current list holds
        // at least one entry; select leaves whichever list it assigns non-empty.
        if(index < 0 || index >= channels.size()) {
            index = 0;
        }

        // The index is a position in the list, not a channel number. In the list built by initMeo,
        // index 16 holds position "018", because indexes 0 to 15 hold "001" to "016" and there is
        // no "017" entry.
        return channels.get(index);
    }

    /**
     * Derives a display name from the entry name of a drawable resource. Example: an entry named
     * "ch_news_24" becomes "news_24", then "news 24", then "NEWS 24". getChannelDrawable performs
     * the reverse mapping.
     */
    static String getChannelName(int imageResource) {
        String name = "";

        // Only the resource lookup can fail here, since the string steps that follow cannot throw.
        // If it fails, the catch leaves name at the empty string set above, so an unknown ID
        // yields "" rather than an exception.
        try {
            // Resources.getResourceEntryName returns the bare entry name, without package or type,
            // and throws Resources.NotFoundException for an ID that has no entry.
            name = App.context().getResources().getResourceEntryName(imageResource);
            // replace removes every occurrence of "ch_", not only the first. For entry names where
            // "ch_" appears only as the leading prefix, the effect is the same as stripping the
            // prefix.
            name = name.replace("ch_", "");
            // Every underscore becomes a space, so "news_24" reads as "news 24".
            // getChannelDrawable turns spaces back into underscores, which is what lets a name
            // built here map back to its ID.
            name = name.replace("_", " ");
            // getChannelDrawable lower-cases its input before the lookup, so upper-casing here
            // does not prevent the round trip back to the same drawable.
            name = name.toUpperCase();
        } catch(Exception ignore) {}

        return name;
    }

    static int getChannelDrawable(String name) {
        // Reverses the steps of getChannelName. Example: "NEWS 24" becomes "news_24", and the code
        // then looks up the drawable "ch_news_24". Lower-casing also accepts mixed-case input,
        // such as "News 24".
        name = name.replace(" ", "_").toLowerCase();

        // Resources.getIdentifier searches this app's own package for a drawable with that entry
        // name and returns 0 when there is none. Callers must therefore treat 0 as not found
        // rather than as a usable resource ID.
        return  App.context().getResources().getIdentifier("ch_" + name, "drawable", App.context().getPackageName());
    }

    /**
     * Switches the current list by key. A preset list is built on its first selection; the custom
     * list is loaded from settings, or filled with defaults, when it is empty.
     */
    static void select(String which) {
        // The key is recorded through App before the switch, and it is recorded exactly as given,
        // even when the switch below maps it to the custom list. which must not be null, because a
        // switch on a null String throws NullPointerException, and that happens after this call.
        App.setChannels(which);

        // Only "meo" and "vodafone" pick a preset list. Every other key, including an empty or
        // unknown one, falls through to the custom list.
        switch(which) {
            case "meo":
                // Each preset is built lazily on its first selection and then kept. The isEmpty
                // check stops any later select from rebuilding it, so switching back and forth
                // costs nothing after the first time.
                if(Channels.channelsMeo.isEmpty()) {
                    Channels.initMeo();
                }
                // Assigns the list object itself, so from here on channels and channelsMeo are the
                // same list.
                Channels.channels = Channels.channelsMeo;
                break;
            case "vodafone":
                // The same lazy pattern as the branch above: initVodafone runs only while the list
                // is still empty.
                if(Channels.channelsVodafone.isEmpty()) {
                    Channels.initVodafone();
                }
                // After this, channels and channelsVodafone refer to the same list object.
                Channels.channels = Channels.channelsVodafone;
                break;
            default:
                // The custom list is read from settings only when nothing is already in memory.
                // Once it has been filled, switching back to it reuses the entries held in memory
                // rather than reading settings again. Reading them again needs an explicit call to
                // load.
                if(Channels.channelsCustom.isEmpty()) {
                    Channels.initCustom();
                }
                // Also reached by any unrecognised key. The custom list is non-empty at this
                // point, because initCustom falls back to defaults whenever storage yields
                // nothing.
                Channels.channels = Channels.channelsCustom;
        }
    }

    /**
     * CUSTOM CHANNELS
     */

    private static void initCustom() {
        // Load saved channels without empty positions; fall back to defaults if none are saved
        Channels.load(false);

        // Reached only when no key held a stored value longer than four characters. The eight
        // defaults are added in position order, so no sort is needed afterwards.
        if(Channels.channelsCustom.isEmpty()) {
            // The defaults at 001 to 008 use the same drawables, in the same order, as the first
            // eight entries of both preset lists. Unlike load, these entries are built with the
            // drawable-based Channel constructor rather than from stored names.
            Channels.channelsCustom.add(new Channel("001", R.drawable.ch_rtp_1, ""));
            Channels.channelsCustom.add(new Channel("002", R.drawable.ch_rtp_2, ""));
            Channels.channelsCustom.add(new Channel("003", R.drawable.ch_sic, ""));
            Channels.channelsCustom.add(new Channel("004", R.drawable.ch_tvi, ""));
            Channels.channelsCustom.add(new Channel("005", R.drawable.ch_sic_noticias, ""));
            Channels.channelsCustom.add(new Channel("006", R.drawable.ch_rtp_3, ""));
            Channels.channelsCustom.add(new Channel("007", R.drawable.ch_tvi_24, ""));
            Channels.channelsCustom.add(new Channel("008", R.drawable.ch_cmtv, ""));

            // Saving the defaults is meant to let the next fresh load find stored entries and skip
            // this fallback. Each entry is stored under whatever Channel.getName returns for a
            // drawable-built channel. If that is empty, save writes an empty value, load skips it,
            // and this fallback runs again on the next fresh start.
            for (Channel c : Channels.channelsCustom) {
                Channels.save(c);
            }
        }
    }

    /**
     * VODAFONE TV CHANNELS
     */

    private static void initVodafone() {
        // Clearing makes a repeat call rebuild the list rather than append to it, although select
        // only calls this while the list is empty. The list keeps the order written here and is
        // never sorted, so its indexes follow insertion order, not numeric position.
        Channels.channelsVodafone.clear();
        // Positions are three-digit zero-padded strings, the same form the custom keys use. The
        // third argument is non-empty only for some entries, mostly where one drawable serves more
        // than one position or where the entry needs a name its drawable does not give.
        Channels.channelsVodafone.add(new Channel("001", R.drawable.ch_rtp_1, ""));
        Channels.channelsVodafone.add(new Channel("002", R.drawable.ch_rtp_2, ""));
        Channels.channelsVodafone.add(new Channel("003", R.drawable.ch_sic, ""));
        Channels.channelsVodafone.add(new Channel("004", R.drawable.ch_tvi, ""));
        Channels.channelsVodafone.add(new Channel("005", R.drawable.ch_sic_noticias, ""));
        Channels.channelsVodafone.add(new Channel("006", R.drawable.ch_rtp_3, ""));
        Channels.channelsVodafone.add(new Channel("007", R.drawable.ch_tvi_24, ""));
        Channels.channelsVodafone.add(new Channel("008", R.drawable.ch_cmtv, ""));
        // 009 and 025 use the same drawable and the same third argument, so these two entries
        // differ only in their positions.
        Channels.channelsVodafone.add(new Channel("009", R.drawable.ch_sport_tv_plus, "SPORT TV +"));
        Channels.channelsVodafone.add(new Channel("010", R.drawable.ch_globo, ""));
        Channels.channelsVodafone.add(new Channel("011", R.drawable.ch_canal_11, ""));
        // Every entry in this list that uses this generic drawable passes a non-empty third
        // argument. The same image stands for many positions (012, 062, 063, 069, 107 and more),
        // so the third argument is what tells them apart.
        Channels.channelsVodafone.add(new Channel("012", R.drawable.ch_vodafone, "PROMO"));
        Channels.channelsVodafone.add(new Channel("013", R.drawable.ch_porto_canal, ""));
        Channels.channelsVodafone.add(new Channel("014", R.drawable.ch_sic_caras, ""));
        Channels.channelsVodafone.add(new Channel("015", R.drawable.ch_sic_radical, ""));
        Channels.channelsVodafone.add(new Channel("016", R.drawable.ch_sic_mulher, ""));
        Channels.channelsVodafone.add(new Channel("017", R.drawable.ch_rtp_memoria, ""));
        Channels.channelsVodafone.add(new Channel("018", R.drawable.ch_24_kitchen, ""));
        Channels.channelsVodafone.add(new Channel("019", R.drawable.ch_canal_q, ""));

        // Positions 020 to 024 and 026 to 030 use the same five drawables in the same order. Only
        // the first block passes third arguments, which keeps the entries of the two blocks
        // distinct.
        Channels.channelsVodafone.add(new Channel("020", R.drawable.ch_sport_tv_1, "SPORT TV 1  SD"));
        Channels.channelsVodafone.add(new Channel("021", R.drawable.ch_sport_tv_2, "SPORT TV 2  SD"));
        Channels.channelsVodafone.add(new Channel("022", R.drawable.ch_sport_tv_3, "SPORT TV 3  SD"));
        Channels.channelsVodafone.add(new Channel("023", R.drawable.ch_sport_tv_4, "SPORT TV 4  SD"));
        Channels.channelsVodafone.add(new Channel("024", R.drawable.ch_sport_tv_5, "SPORT TV 5  SD"));
        Channels.channelsVodafone.add(new Channel("025", R.drawable.ch_sport_tv_plus, "SPORT TV +"));

        // Second use of the five drawables from 020 to 024, this time with empty third arguments.
        Channels.channelsVodafone.add(new Channel("026", R.drawable.ch_sport_tv_1, ""));
        Channels.channelsVodafone.add(new Channel("027", R.drawable.ch_sport_tv_2, ""));
        Channels.channelsVodafone.add(new Channel("028", R.drawable.ch_sport_tv_3, ""));
        Channels.channelsVodafone.add(new Channel("029", R.drawable.ch_sport_tv_4, ""));
        Channels.channelsVodafone.add(new Channel("030", R.drawable.ch_sport_tv_5, ""));

        Channels.channelsVodafone.add(new Channel("031", R.drawable.ch_a_bola_tv, ""));
        // From 032 to 040, several drawables appear at two consecutive positions: labelled at the
        // first (032, 034, 037, 039) and plain at the second (033, 035, 038, 040).
        Channels.channelsVodafone.add(new Channel("032", R.drawable.ch_btv_1, "BTV 1  SD"));
        Channels.channelsVodafone.add(new Channel("033", R.drawable.ch_btv_1, ""));
        Channels.channelsVodafone.add(new Channel("034", R.drawable.ch_sporting_tv, "SPORTING TV  SD"));
        Channels.channelsVodafone.add(new Channel("035", R.drawable.ch_sporting_tv, ""));
        Channels.channelsVodafone.add(new Channel("036", R.drawable.ch_nba_tv, ""));

        Channels.channelsVodafone.add(new Channel("037", R.drawable.ch_eurosport_1, "EUROSPORT 1  SD"));
        Channels.channelsVodafone.add(new Channel("038", R.drawable.ch_eurosport_1, ""));
        Channels.channelsVodafone.add(new Channel("039", R.drawable.ch_eurosport_2, "EUROSPORT 2  SD"));
        Channels.channelsVodafone.add(new Channel("040", R.drawable.ch_eurosport_2, ""));

        // 041 to 046 run without gaps, so at this point index and position still differ by exactly
        // one: position 041 sits at index 40.
        Channels.channelsVodafone.add(new Channel("041", R.drawable.ch_eleven_sports_1, ""));
        Channels.channelsVodafone.add(new Channel("042", R.drawable.ch_eleven_sports_2, ""));
        Channels.channelsVodafone.add(new Channel("043", R.drawable.ch_eleven_sports_3, ""));
        Channels.channelsVodafone.add(new Channel("044", R.drawable.ch_eleven_sports_4, ""));
        Channels.channelsVodafone.add(new Channel("045", R.drawable.ch_eleven_sports_5, ""));
        Channels.channelsVodafone.add(new Channel("046", R.drawable.ch_eleven_sports_6, ""));

        Channels.channelsVodafone.add(new Channel("047", R.drawable.ch_fuel, ""));
        Channels.channelsVodafone.add(new Channel("048", R.drawable.ch_pfc, ""));

        // There is no 049 entry, so indexes now lag positions by two. Indexes 0 to 47 hold "001"
        // to "048", and index 48 holds this "050".
        Channels.channelsVodafone.add(new Channel("050", R.drawable.ch_disney_channel, ""));
        Channels.channelsVodafone.add(new Channel("051", R.drawable.ch_disney_junior, ""));
        Channels.channelsVodafone.add(new Channel("052", R.drawable.ch_disney_on_demand, ""));
        Channels.channelsVodafone.add(new Channel("053", R.drawable.ch_cartoon_network, ""));
        Channels.channelsVodafone.add(new Channel("054", R.drawable.ch_panda, ""));
        Channels.channelsVodafone.add(new Channel("055", R.drawable.ch_panda_biggs, ""));
        Channels.channelsVodafone.add(new Channel("056", R.drawable.ch_baby_tv, ""));
        Channels.channelsVodafone.add(new Channel("057", R.drawable.ch_sic_k, ""));
        Channels.channelsVodafone.add(new Channel("058", R.drawable.ch_boomerang, ""));
        // There is no 059 entry either, so this "060" sits at index 57, since 050 to 058 fill
        // indexes 48 to 56.
        Channels.channelsVodafone.add(new Channel("060", R.drawable.ch_cine_kids, ""));
        Channels.channelsVodafone.add(new Channel("061", R.drawable.ch_super_rtl, ""));
        Channels.channelsVodafone.add(new Channel("062", R.drawable.ch_vodafone, "MINIMOTION"));
        Channels.channelsVodafone.add(new Channel("063", R.drawable.ch_vodafone, "PLAYTIME"));
        // 069 directly follows 063 in the list; positions 064 to 068 have no entries, and gaps
        // never produce placeholders in a preset list.
        Channels.channelsVodafone.add(new Channel("069", R.drawable.ch_vodafone, "TRAILERS"));

        // 070 to 073 and 074 to 077 pair the same four drawables again, with a third argument only
        // in the first block.
        Channels.channelsVodafone.add(new Channel("070", R.drawable.ch_tvc_1, "TVC 1  SD"));
        Channels.channelsVodafone.add(new Channel("071", R.drawable.ch_tvc_2, "TVC 2  SD"));
        Channels.channelsVodafone.add(new Channel("072", R.drawable.ch_tvc_3, "TVC 3  SD"));
        Channels.channelsVodafone.add(new Channel("073", R.drawable.ch_tvc_4, "TVC 4  SD"));

        Channels.channelsVodafone.add(new Channel("074", R.drawable.ch_tvc_1, ""));
        Channels.channelsVodafone.add(new Channel("075", R.drawable.ch_tvc_2, ""));
        Channels.channelsVodafone.add(new Channel("076", R.drawable.ch_tvc_3, ""));
        Channels.channelsVodafone.add(new Channel("077", R.drawable.ch_tvc_4, ""));

        // From 078 to 104, most drawables appear at two consecutive positions, one plain and one
        // labelled. Usually the labelled one comes second, although 136 and 139 further down put
        // it first.
        Channels.channelsVodafone.add(new Channel("078", R.drawable.ch_tv_series, ""));
        Channels.channelsVodafone.add(new Channel("079", R.drawable.ch_tv_series, "TV SERIES  SD"));
        Channels.channelsVodafone.add(new Channel("080", R.drawable.ch_hollywood, ""));
        Channels.channelsVodafone.add(new Channel("081", R.drawable.ch_hollywood, "HOLLYWOOD  SD"));
        Channels.channelsVodafone.add(new Channel("082", R.drawable.ch_cinemundo, ""));
        Channels.channelsVodafone.add(new Channel("083", R.drawable.ch_cinemundo, "CINEMUNDO  SD"));
        Channels.channelsVodafone.add(new Channel("084", R.drawable.ch_fox_movies, ""));
        Channels.channelsVodafone.add(new Channel("085", R.drawable.ch_fox_movies, "FOX MOVIES  SD"));
        Channels.channelsVodafone.add(new Channel("086", R.drawable.ch_fox, ""));
        Channels.channelsVodafone.add(new Channel("087", R.drawable.ch_fox, "FOX  SD"));
        Channels.channelsVodafone.add(new Channel("088", R.drawable.ch_axn, ""));
        Channels.channelsVodafone.add(new Channel("089", R.drawable.ch_axn, "AXN  SD"));
        Channels.channelsVodafone.add(new Channel("090", R.drawable.ch_fox_life, ""));
        Channels.channelsVodafone.add(new Channel("091", R.drawable.ch_fox_life, "FOX LIFE  SD"));
        Channels.channelsVodafone.add(new Channel("092", R.drawable.ch_fox_crime, ""));
        Channels.channelsVodafone.add(new Channel("093", R.drawable.ch_fox_crime, "FOX CRIME  SD"));
        Channels.channelsVodafone.add(new Channel("094", R.drawable.ch_fox_plus, "FOX+"));
        Channels.channelsVodafone.add(new Channel("095", R.drawable.ch_fox_comedy, ""));
        Channels.channelsVodafone.add(new Channel("096", R.drawable.ch_fox_comedy, "FOX COMEDY  SD"));
        Channels.channelsVodafone.add(new Channel("097", R.drawable.ch_axn_white, ""));
        Channels.channelsVodafone.add(new Channel("098", R.drawable.ch_axn_white, "AXN WHITE  SD"));
        // The position column passes 099 and continues at "100"; three-digit padding keeps string
        // order and numeric order the same across that step.
        Channels.channelsVodafone.add(new Channel("099", R.drawable.ch_axn_black, ""));
        Channels.channelsVodafone.add(new Channel("100", R.drawable.ch_axn_black, "AXN BLACK  SD"));
        Channels.channelsVodafone.add(new Channel("101", R.drawable.ch_syfy, ""));
        Channels.channelsVodafone.add(new Channel("102", R.drawable.ch_syfy, "SYFY  SD"));
        Channels.channelsVodafone.add(new Channel("103", R.drawable.ch_amc, ""));
        Channels.channelsVodafone.add(new Channel("104", R.drawable.ch_amc, "AMC  SD"));
        Channels.channelsVodafone.add(new Channel("105", R.drawable.ch_netflix, ""));
        Channels.channelsVodafone.add(new Channel("106", R.drawable.ch_hbo, "HBO"));
        Channels.channelsVodafone.add(new Channel("107", R.drawable.ch_vodafone, "INDIE WORLD"));
        Channels.channelsVodafone.add(new Channel("108", R.drawable.ch_super_8, ""));
        Channels.channelsVodafone.add(new Channel("109", R.drawable.ch_vodafone, "PLAY MOTION"));
        Channels.channelsVodafone.add(new Channel("110", R.drawable.ch_vodafone, "M-CINE"));

        Channels.channelsVodafone.add(new Channel("111", R.drawable.ch_mtv, ""));
        Channels.channelsVodafone.add(new Channel("112", R.drawable.ch_mtv, "MTV  SD"));
        Channels.channelsVodafone.add(new Channel("113", R.drawable.ch_vh1, ""));
        Channels.channelsVodafone.add(new Channel("114", R.drawable.ch_stingray_classica, ""));
        Channels.channelsVodafone.add(new Channel("115", R.drawable.ch_stingray_djazz, ""));
        Channels.channelsVodafone.add(new Channel("116", R.drawable.ch_mcm_top, ""));
        Channels.channelsVodafone.add(new Channel("117", R.drawable.ch_mcm_top, "MCM TOP  SD"));
        Channels.channelsVodafone.add(new Channel("118", R.drawable.ch_mcm_pop, ""));
        Channels.channelsVodafone.add(new Channel("119", R.drawable.ch_c_music_tv, ""));
        Channels.channelsVodafone.add(new Channel("120", R.drawable.ch_mezzo, ""));
        Channels.channelsVodafone.add(new Channel("121", R.drawable.ch_afro_music, ""));
        Channels.channelsVodafone.add(new Channel("122", R.drawable.ch_trace_urban, ""));
        Channels.channelsVodafone.add(new Channel("123", R.drawable.ch_trace_urban, "TRACE URBAN  SD"));
        Channels.channelsVodafone.add(new Channel("124", R.drawable.ch_trace_toca, ""));
        Channels.channelsVodafone.add(new Channel("125", R.drawable.ch_mezzo_live, ""));
        Channels.channelsVodafone.add(new Channel("127", R.drawable.ch_vodafone, "DOC STATION"));
        Channels.channelsVodafone.add(new Channel("128", R.drawable.ch_s_plus, "S+"));

        Channels.channelsVodafone.add(new Channel("129", R.drawable.ch_discovery_channel, ""));
        Channels.channelsVodafone.add(new Channel("130", R.drawable.ch_discovery_channel, "DISCOVERY CHANNEL  SD"));
        Channels.channelsVodafone.add(new Channel("131", R.drawable.ch_national_geographic, ""));
        Channels.channelsVodafone.add(new Channel("132", R.drawable.ch_national_geographic, "NATIONAL GEOGRAPHIC  SD"));
        Channels.channelsVodafone.add(new Channel("133", R.drawable.ch_national_geographic_wild, ""));
        Channels.channelsVodafone.add(new Channel("134", R.drawable.ch_national_geographic_wild, "NATIONAL GEOGRAPHIC WILD  SD"));
        Channels.channelsVodafone.add(new Channel("135", R.drawable.ch_history, ""));
        // Here the labelled entry comes first and the plain one second, the reverse of most of the
        // pairs above it.
        Channels.channelsVodafone.add(new Channel("136", R.drawable.ch_odisseia, "ODISSEIA  SD"));
        Channels.channelsVodafone.add(new Channel("137", R.drawable.ch_odisseia, ""));
        Channels.channelsVodafone.add(new Channel("138", R.drawable.ch_docubox, ""));
        Channels.channelsVodafone.add(new Channel("139", R.drawable.ch_blaze, "BLAZE  SD"));
        Channels.channelsVodafone.add(new Channel("140", R.drawable.ch_blaze, ""));
        Channels.channelsVodafone.add(new Channel("141", R.drawable.ch_tlc, ""));
        Channels.channelsVodafone.add(new Channel("142", R.drawable.ch_e_entertainment, ""));
        Channels.channelsVodafone.add(new Channel("143", R.drawable.ch_e_entertainment, "E ENTERTAINMENT  SD"));
        Channels.channelsVodafone.add(new Channel("144", R.drawable.ch_travel_channel, ""));
        Channels.channelsVodafone.add(new Channel("145", R.drawable.ch_travel_channel, "TRAVEL CHANNEL  SD"));
        Channels.channelsVodafone.add(new Channel("146", R.drawable.ch_fashion_tv, ""));
        Channels.channelsVodafone.add(new Channel("147", R.drawable.ch_fashion_tv, "FASHION TV  SD"));
        Channels.channelsVodafone.add(new Channel("148", R.drawable.ch_food, ""));
        Channels.channelsVodafone.add(new Channel("149", R.drawable.ch_food, "FOOD  SD"));
        Channels.channelsVodafone.add(new Channel("150", R.drawable.ch_24_kitchen, ""));
        Channels.channelsVodafone.add(new Channel("151", R.drawable.ch_gymboco, ""));
        Channels.channelsVodafone.add(new Channel("152", R.drawable.ch_bbc_entertainment, ""));
        Channels.channelsVodafone.add(new Channel("153", R.drawable.ch_my_zen_tv, ""));
        Channels.channelsVodafone.add(new Channel("154", R.drawable.ch_luxe_tv, ""));
        Channels.channelsVodafone.add(new Channel("155", R.drawable.ch_canal_q, ""));
        Channels.channelsVodafone.add(new Channel("156", R.drawable.ch_insight, ""));
        Channels.channelsVodafone.add(new Channel("157", R.drawable.ch_ginx, ""));

        Channels.channelsVodafone.add(new Channel("158", R.drawable.ch_qyou, ""));
        Channels.channelsVodafone.add(new Channel("159", R.drawable.ch_qyou, ""));

        Channels.channelsVodafone.add(new Channel("160", R.drawable.ch_globo_now, ""));
        Channels.channelsVodafone.add(new Channel("161", R.drawable.ch_globo_now, "GLOBO NOW  SD"));
        Channels.channelsVodafone.add(new Channel("162", R.drawable.ch_record_tv, ""));
        Channels.channelsVodafone.add(new Channel("163", R.drawable.ch_record_tv, "RECORD TV  SD"));

        Channels.channelsVodafone.add(new Channel("164", R.drawable.ch_euronews_en, ""));
        Channels.channelsVodafone.add(new Channel("165", R.drawable.ch_cnn, ""));
        Channels.channelsVodafone.add(new Channel("166", R.drawable.ch_euronews_pt, ""));
        Channels.channelsVodafone.add(new Channel("167", R.drawable.ch_bloomberg, ""));
        Channels.channelsVodafone.add(new Channel("168", R.drawable.ch_sky_news, ""));
        Channels.channelsVodafone.add(new Channel("169", R.drawable.ch_bbc_world_news, ""));
        Channels.channelsVodafone.add(new Channel("170", R.drawable.ch_cnbc, ""));
        Channels.channelsVodafone.add(new Channel("171", R.drawable.ch_al_jazeera, ""));
        Channels.channelsVodafone.add(new Channel("172", R.drawable.ch_rai_news, ""));
        Channels.channelsVodafone.add(new Channel("173", R.drawable.ch_phoenix_info_news, ""));
        Channels.channelsVodafone.add(new Channel("174", R.drawable.ch_tve_24, ""));
        Channels.channelsVodafone.add(new Channel("175", R.drawable.ch_deutsche_welle, ""));
        // 176 and 177 share a drawable and differ only in their third arguments.
        Channels.channelsVodafone.add(new Channel("176", R.drawable.ch_france_24, "FRANCE 24 EN"));
        Channels.channelsVodafone.add(new Channel("177", R.drawable.ch_france_24, "FRANCE 24 FR"));
        Channels.channelsVodafone.add(new Channel("178", R.drawable.ch_record_news, ""));
        Channels.channelsVodafone.add(new Channel("179", R.drawable.ch_cmtv, ""));

        Channels.channelsVodafone.add(new Channel("180", R.drawable.ch_a_bola_tv, ""));

        Channels.channelsVodafone.add(new Channel("182", R.drawable.ch_a_bola_tv, ""));

        Channels.channelsVodafone.add(new Channel("182", R.drawable.ch_canal_11, ""));
        Channels.channelsVodafone.add(new Channel("184", R.drawable.ch_rtp_madeira, ""));
        Channels.channelsVodafone.add(new Channel("185", R.drawable.ch_rtp_acores, ""));
        Channels.channelsVodafone.add(new Channel("186", R.drawable.ch_porto_canal, ""));
        Channels.channelsVodafone.add(new Channel("187", R.drawable.ch_cancao_nova, ""));
        Channels.channelsVodafone.add(new Channel("188", R.drawable.ch_ar_tv, ""));
        Channels.channelsVodafone.add(new Channel("189", R.drawable.ch_localvisao_tv, ""));
        Channels.channelsVodafone.add(new Channel("190", R.drawable.ch_localvisao_tv, "LOCALVISAO TV  SD"));
        Channels.channelsVodafone.add(new Channel("191", R.drawable.ch_rtp_africa, ""));

        Channels.channelsVodafone.add(new Channel("192", R.drawable.ch_tpa, ""));
        Channels.channelsVodafone.add(new Channel("193", R.drawable.ch_tvc_news, ""));
        Channels.channelsVodafone.add(new Channel("194", R.drawable.ch_tcv_internacional, ""));
        Channels.channelsVodafone.add(new Channel("195", R.drawable.ch_ua_tv, ""));
        Channels.channelsVodafone.add(new Channel("198", R.drawable.ch_vox, ""));
        Channels.channelsVodafone.add(new Channel("199", R.drawable.ch_rtl, ""));
        Channels.channelsVodafone.add(new Channel("200", R.drawable.ch_tv_galicia, ""));
        // 201 reuses the drawable of 001. A drawable can therefore map to several positions in one
        // list and cannot by itself identify a single entry.
        Channels.channelsVodafone.add(new Channel("201", R.drawable.ch_rtp_1, ""));
        Channels.channelsVodafone.add(new Channel("202", R.drawable.ch_tve, ""));
        Channels.channelsVodafone.add(new Channel("203", R.drawable.ch_m6, ""));
        Channels.channelsVodafone.add(new Channel("204", R.drawable.ch_tv5_monde, ""));
        Channels.channelsVodafone.add(new Channel("209", R.drawable.ch_kbs_world, ""));
        Channels.channelsVodafone.add(new Channel("210", R.drawable.ch_rai_1, ""));

        Channels.channelsVodafone.add(new Channel("211", R.drawable.ch_pro_tv, ""));
        Channels.channelsVodafone.add(new Channel("212", R.drawable.ch_russia_today, ""));
        Channels.channelsVodafone.add(new Channel("213", R.drawable.ch_rt_documentary, ""));
        Channels.channelsVodafone.add(new Channel("214", R.drawable.ch_cubavision, ""));
        Channels.channelsVodafone.add(new Channel("215", R.drawable.ch_nhk_world, ""));
        Channels.channelsVodafone.add(new Channel("216", R.drawable.ch_kuriakos_tv, ""));
        Channels.channelsVodafone.add(new Channel("217", R.drawable.ch_arirang, ""));
        // 218 and 219 share a drawable and are told apart only by their third arguments.
        Channels.channelsVodafone.add(new Channel("218", R.drawable.ch_eurochannel, "EUROCHANNEL PT"));
        Channels.channelsVodafone.add(new Channel("219", R.drawable.ch_eurochannel, "EUROCHANNEL FR"));

        Channels.channelsVodafone.add(new Channel("220", R.drawable.ch_toros, ""));
        Channels.channelsVodafone.add(new Channel("221", R.drawable.ch_caca_e_pesca, ""));
        Channels.channelsVodafone.add(new Channel("223", R.drawable.ch_cacavision, ""));
        Channels.channelsVodafone.add(new Channel("224", R.drawable.ch_cacavision, "CACAVISION  SD"));
        Channels.channelsVodafone.add(new Channel("225", R.drawable.ch_stingray_ambiance, ""));

        Channels.channelsVodafone.add(new Channel("230", R.drawable.ch_set, ""));
        Channels.channelsVodafone.add(new Channel("231", R.drawable.ch_star_plus, ""));
        Channels.channelsVodafone.add(new Channel("232", R.drawable.ch_set_max, ""));
        Channels.channelsVodafone.add(new Channel("233", R.drawable.ch_star_gold, ""));

        Channels.channelsVodafone.add(new Channel("241", R.drawable.ch_nautical, ""));
        Channels.channelsVodafone.add(new Channel("244", R.drawable.ch_fight_box, ""));
        Channels.channelsVodafone.add(new Channel("245", R.drawable.ch_fast_fun_box, ""));
        Channels.channelsVodafone.add(new Channel("246", R.drawable.ch_fight, ""));
        Channels.channelsVodafone.add(new Channel("248", R.drawable.ch_fuel, ""));
        Channels.channelsVodafone.add(new Channel("250", R.drawable.ch_dog_tv, ""));

        // Another use of the generic drawable, again with a non-empty third argument.
        Channels.channelsVodafone.add(new Channel("269", R.drawable.ch_vodafone, "OH YES"));
        Channels.channelsVodafone.add(new Channel("270", R.drawable.ch_playboy_tv, ""));
        Channels.channelsVodafone.add(new Channel("271", R.drawable.ch_hustler_tv, ""));
        Channels.channelsVodafone.add(new Channel("272", R.drawable.ch_blue_hustler, ""));
        Channels.channelsVodafone.add(new Channel("273", R.drawable.ch_hot, ""));

        Channels.channelsVodafone.add(new Channel("274", R.drawable.ch_penthouse, "PENTHOUSE  SD"));
        Channels.channelsVodafone.add(new Channel("275", R.drawable.ch_penthouse, ""));
        Channels.channelsVodafone.add(new Channel("276", R.drawable.ch_penthouse_gold, "PENTHOUSE GOLD  SD"));
        Channels.channelsVodafone.add(new Channel("277", R.drawable.ch_penthouse_gold, ""));
        Channels.channelsVodafone.add(new Channel("278", R.drawable.ch_hot, ""));

        Channels.channelsVodafone.add(new Channel("279", R.drawable.ch_hot_man, ""));
        Channels.channelsVodafone.add(new Channel("280", R.drawable.ch_hot_taboo, ""));
        Channels.channelsVodafone.add(new Channel("281", R.drawable.ch_bodysex, ""));

        // From 300 on, positions are sparse. A gap means there is no list entry at all, since this
        // list never receives the empty placeholders that load can add to the custom list.
        Channels.channelsVodafone.add(new Channel("300", R.drawable.ch_vodafone, "APPS"));
        Channels.channelsVodafone.add(new Channel("303", R.drawable.ch_sic, ""));
        Channels.channelsVodafone.add(new Channel("305", R.drawable.ch_sic_noticias, ""));

        Channels.channelsVodafone.add(new Channel("310", R.drawable.ch_globo, ""));
        Channels.channelsVodafone.add(new Channel("311", R.drawable.ch_sic_mulher, ""));
        Channels.channelsVodafone.add(new Channel("314", R.drawable.ch_sic_caras, ""));
        Channels.channelsVodafone.add(new Channel("315", R.drawable.ch_sic_radical, ""));

        Channels.channelsVodafone.add(new Channel("357", R.drawable.ch_sic_k, ""));
        Channels.channelsVodafone.add(new Channel("398", R.drawable.ch_vodafone, "YUBUY TV"));

        // 420 appears in both preset lists with the same drawable and an empty third argument.
        Channels.channelsVodafone.add(new Channel("420", R.drawable.ch_sport_tv_4k, ""));

        Channels.channelsVodafone.add(new Channel("439", R.drawable.ch_funbox, "FUNBOX 4K"));
        // 440 shares its drawable with 156. The third argument given here is what separates the
        // two entries.
        Channels.channelsVodafone.add(new Channel("440", R.drawable.ch_insight, "INSIGHT 4K"));

        Channels.channelsVodafone.add(new Channel("500", R.drawable.ch_stingray_music, ""));
        Channels.channelsVodafone.add(new Channel("505", R.drawable.ch_vodafone, "KARAOKE"));
        Channels.channelsVodafone.add(new Channel("507", R.drawable.ch_vodafone, "JOGOS"));
        // The highest position in this list. getChannel works purely by index, so adding entries
        // here only needs another add call in the order they should be stepped through.
        Channels.channelsVodafone.add(new Channel("600", R.drawable.ch_vodafone, "RADIOS"));
    }


    /**
     * MEO TV CHANNELS
     */

    private static void initMeo() {
        // The same build pattern as initVodafone: the list is cleared, filled in the order written
        // and never sorted, so getChannel's indexes follow this insertion order.
        Channels.channelsMeo.clear();
        Channels.channelsMeo.add(new Channel("001", R.drawable.ch_rtp_1, ""));
        Channels.channelsMeo.add(new Channel("002", R.drawable.ch_rtp_2, ""));
        Channels.channelsMeo.add(new Channel("003", R.drawable.ch_sic, ""));
        Channels.channelsMeo.add(new Channel("004", R.drawable.ch_tvi, ""));
        Channels.channelsMeo.add(new Channel("005", R.drawable.ch_sic_noticias, ""));
        Channels.channelsMeo.add(new Channel("006", R.drawable.ch_rtp_3, ""));
        Channels.channelsMeo.add(new Channel("007", R.drawable.ch_tvi_24, ""));
        Channels.channelsMeo.add(new Channel("008", R.drawable.ch_cmtv, ""));
        Channels.channelsMeo.add(new Channel("009", R.drawable.ch_sic_mulher, ""));
        Channels.channelsMeo.add(new Channel("010", R.drawable.ch_globo, ""));
        Channels.channelsMeo.add(new Channel("011", R.drawable.ch_canal_11, ""));
        Channels.channelsMeo.add(new Channel("012", R.drawable.ch_tvi_ficcao, ""));
        Channels.channelsMeo.add(new Channel("013", R.drawable.ch_a_bola_tv, ""));
        Channels.channelsMeo.add(new Channel("014", R.drawable.ch_sport_tv_plus, "SPORT TV +"));
        Channels.channelsMeo.add(new Channel("015", R.drawable.ch_porto_canal, ""));
        // This is the only entry in this list that uses this generic drawable without a third
        // argument. At 052, 069, 080, 084, 089, 157, 158, 164 and 800 it always comes with one.
        Channels.channelsMeo.add(new Channel("016", R.drawable.ch_meo, ""));

        // There is no "017" entry, so this "018" is at index 16, since indexes 0 to 15 hold "001"
        // to "016". These two drawables appear again at 160 and 161.
        Channels.channelsMeo.add(new Channel("018", R.drawable.ch_rtp_acores, ""));
        Channels.channelsMeo.add(new Channel("019", R.drawable.ch_rtp_madeira, ""));

        // 020 to 024 carry third arguments. 025 to 029 repeat the same drawables in order with
        // empty ones, and position 030 has no entry.
        Channels.channelsMeo.add(new Channel("020", R.drawable.ch_sport_tv_1, "SPORT TV 1  SD"));
        Channels.channelsMeo.add(new Channel("021", R.drawable.ch_sport_tv_2, "SPORT TV 2  SD"));
        Channels.channelsMeo.add(new Channel("022", R.drawable.ch_sport_tv_3, "SPORT TV 3  SD"));
        Channels.channelsMeo.add(new Channel("023", R.drawable.ch_sport_tv_4, "SPORT TV 4  SD"));
        Channels.channelsMeo.add(new Channel("024", R.drawable.ch_sport_tv_5, "SPORT TV 5  SD"));

        Channels.channelsMeo.add(new Channel("025", R.drawable.ch_sport_tv_1, ""));
        Channels.channelsMeo.add(new Channel("026", R.drawable.ch_sport_tv_2, ""));
        Channels.channelsMeo.add(new Channel("027", R.drawable.ch_sport_tv_3, ""));
        Channels.channelsMeo.add(new Channel("028", R.drawable.ch_sport_tv_4, ""));
        Channels.channelsMeo.add(new Channel("029", R.drawable.ch_sport_tv_5, ""));

        Channels.channelsMeo.add(new Channel("031", R.drawable.ch_btv_1, ""));
        Channels.channelsMeo.add(new Channel("032", R.drawable.ch_nba_tv, ""));

        Channels.channelsMeo.add(new Channel("033", R.drawable.ch_eleven_sports_1, ""));
        Channels.channelsMeo.add(new Channel("034", R.drawable.ch_eleven_sports_2, ""));
        Channels.channelsMeo.add(new Channel("035", R.drawable.ch_eleven_sports_3, ""));

        Channels.channelsMeo.add(new Channel("036", R.drawable.ch_sporting_tv, ""));
        Channels.channelsMeo.add(new Channel("037", R.drawable.ch_eurosport_1, ""));
        Channels.channelsMeo.add(new Channel("038", R.drawable.ch_eurosport_2, ""));
        Channels.channelsMeo.add(new Channel("039", R.drawable.ch_kombat_sport, ""));

        // 041 and 051 below use the same drawable with empty third arguments, so those two entries
        // differ only in their positions.
        Channels.channelsMeo.add(new Channel("040", R.drawable.ch_disney_channel, ""));
        Channels.channelsMeo.add(new Channel("041", R.drawable.ch_cartoon_network, ""));
        Channels.channelsMeo.add(new Channel("042", R.drawable.ch_panda_biggs, ""));
        Channels.channelsMeo.add(new Channel("043", R.drawable.ch_sic_k, ""));
        Channels.channelsMeo.add(new Channel("044", R.drawable.ch_disney_junior, ""));
        Channels.channelsMeo.add(new Channel("045", R.drawable.ch_panda, ""));
        Channels.channelsMeo.add(new Channel("046", R.drawable.ch_jim_jam, ""));
        Channels.channelsMeo.add(new Channel("047", R.drawable.ch_baby_tv, ""));
        Channels.channelsMeo.add(new Channel("050", R.drawable.ch_disney_on_demand, ""));
        Channels.channelsMeo.add(new Channel("051", R.drawable.ch_cartoon_network, ""));
        // The generic drawable again takes its name from the third argument, as it does at every
        // one of its positions in this list except 016.
        Channels.channelsMeo.add(new Channel("052", R.drawable.ch_meo, "KIDS"));
        Channels.channelsMeo.add(new Channel("055", R.drawable.ch_tvc_1, ""));
        Channels.channelsMeo.add(new Channel("056", R.drawable.ch_tvc_2, ""));
        Channels.channelsMeo.add(new Channel("057", R.drawable.ch_tvc_3, ""));
        Channels.channelsMeo.add(new Channel("058", R.drawable.ch_tvc_4, ""));
        Channels.channelsMeo.add(new Channel("060", R.drawable.ch_cinemundo, ""));
        Channels.channelsMeo.add(new Channel("061", R.drawable.ch_hollywood, ""));
        Channels.channelsMeo.add(new Channel("062", R.drawable.ch_fox_movies, ""));
        Channels.channelsMeo.add(new Channel("063", R.drawable.ch_amc, ""));
        Channels.channelsMeo.add(new Channel("064", R.drawable.ch_axn_black, ""));
        Channels.channelsMeo.add(new Channel("067", R.drawable.ch_eurochannel, ""));
        Channels.channelsMeo.add(new Channel("069", R.drawable.ch_meo, "VIDEOCLUBE"));

        // 070 to 076 run without gaps. Every entry from 501 onward repeats one of the entries
        // below "300" at exactly 500 positions higher.
        Channels.channelsMeo.add(new Channel("070", R.drawable.ch_fox, ""));
        Channels.channelsMeo.add(new Channel("071", R.drawable.ch_fox_life, ""));
        Channels.channelsMeo.add(new Channel("072", R.drawable.ch_fox_crime, ""));
        Channels.channelsMeo.add(new Channel("073", R.drawable.ch_fox_comedy, ""));
        Channels.channelsMeo.add(new Channel("074", R.drawable.ch_axn, ""));
        Channels.channelsMeo.add(new Channel("075", R.drawable.ch_axn_white, ""));
        Channels.channelsMeo.add(new Channel("076", R.drawable.ch_syfy, ""));

        Channels.channelsMeo.add(new Channel("080", R.drawable.ch_meo, "FILMES"));
        Channels.channelsMeo.add(new Channel("083", R.drawable.ch_tv_series, ""));

        Channels.channelsMeo.add(new Channel("084", R.drawable.ch_meo, "SUNDANCE"));
        Channels.channelsMeo.add(new Channel("088", R.drawable.ch_netflix, ""));
        Channels.channelsMeo.add(new Channel("089", R.drawable.ch_meo, "DESTAQUES"));
        Channels.channelsMeo.add(new Channel("090", R.drawable.ch_discovery_channel, ""));
        Channels.channelsMeo.add(new Channel("091", R.drawable.ch_history, ""));
        Channels.channelsMeo.add(new Channel("092", R.drawable.ch_odisseia, ""));

        Channels.channelsMeo.add(new Channel("095", R.drawable.ch_national_geographic, ""));
        Channels.channelsMeo.add(new Channel("096", R.drawable.ch_national_geographic_wild, ""));

        Channels.channelsMeo.add(new Channel("100", R.drawable.ch_rtp_memoria, ""));
        Channels.channelsMeo.add(new Channel("101", R.drawable.ch_canal_q, ""));
        // A drawable used only here, with a third argument anyway. Nothing in this class requires
        // the third argument to be absent when a drawable is unique.
        Channels.channelsMeo.add(new Channel("102", R.drawable.ch_canal_q_play, "Q PLAY"));
        Channels.channelsMeo.add(new Channel("105", R.drawable.ch_sic_radical, ""));
        Channels.channelsMeo.add(new Channel("106", R.drawable.ch_mtv, ""));
        Channels.channelsMeo.add(new Channel("107", R.drawable.ch_blaze, ""));
        Channels.channelsMeo.add(new Channel("109", R.drawable.ch_gametoon, ""));
        Channels.channelsMeo.add(new Channel("115", R.drawable.ch_crime_investigation, ""));
        Channels.channelsMeo.add(new Channel("116", R.drawable.ch_cbs_reality, ""));
        Channels.channelsMeo.add(new Channel("118", R.drawable.ch_tlc, ""));
        Channels.channelsMeo.add(new Channel("120", R.drawable.ch_sic_caras, ""));
        Channels.channelsMeo.add(new Channel("121", R.drawable.ch_e_entertainment, ""));
        Channels.channelsMeo.add(new Channel("122", R.drawable.ch_my_cuisine, ""));
        Channels.channelsMeo.add(new Channel("123", R.drawable.ch_24_kitchen, ""));
        Channels.channelsMeo.add(new Channel("124", R.drawable.ch_travel_channel, ""));
        Channels.channelsMeo.add(new Channel("125", R.drawable.ch_luxe_tv, ""));

        // 126 and 127 share a drawable; only 126 carries a label.
        Channels.channelsMeo.add(new Channel("126", R.drawable.ch_fashion_tv, "FASHION TV  SD"));
        Channels.channelsMeo.add(new Channel("127", R.drawable.ch_fashion_tv, ""));
        Channels.channelsMeo.add(new Channel("128", R.drawable.ch_mas_chic, ""));
        Channels.channelsMeo.add(new Channel("129", R.drawable.ch_s_plus, "S+"));
        Channels.channelsMeo.add(new Channel("130", R.drawable.ch_vh1, ""));
        Channels.channelsMeo.add(new Channel("131", R.drawable.ch_mtv_live, ""));
        Channels.channelsMeo.add(new Channel("132", R.drawable.ch_trace_urban, ""));
        Channels.channelsMeo.add(new Channel("133", R.drawable.ch_mcm_pop, ""));
        Channels.channelsMeo.add(new Channel("134", R.drawable.ch_mcm_top, ""));
        Channels.channelsMeo.add(new Channel("135", R.drawable.ch_clubbing_tv, ""));
        Channels.channelsMeo.add(new Channel("136", R.drawable.ch_afro_music, ""));
        Channels.channelsMeo.add(new Channel("137", R.drawable.ch_trace_toca, ""));
        Channels.channelsMeo.add(new Channel("138", R.drawable.ch_mezzo, ""));
        Channels.channelsMeo.add(new Channel("139", R.drawable.ch_mezzo_live, ""));

        Channels.channelsMeo.add(new Channel("140", R.drawable.ch_stingray_classica, ""));
        // 141 and 142 share a drawable; only 141 passes a third argument.
        Channels.channelsMeo.add(new Channel("141", R.drawable.ch_stingray_iconcerts, "STINGRAY QELLO"));
        Channels.channelsMeo.add(new Channel("142", R.drawable.ch_stingray_iconcerts, ""));
        Channels.channelsMeo.add(new Channel("143", R.drawable.ch_stingray_loud, ""));
        Channels.channelsMeo.add(new Channel("144", R.drawable.ch_stingray_retro, ""));
        Channels.channelsMeo.add(new Channel("145", R.drawable.ch_stingray_music, ""));

        // 157 and 158 both use the generic drawable and are told apart by their third arguments
        // alone.
        Channels.channelsMeo.add(new Channel("157", R.drawable.ch_meo, "RADIOS"));
        Channels.channelsMeo.add(new Channel("158", R.drawable.ch_meo, "KARAOKE"));

        // 160 and 161 reuse the drawables of 018 and 019, with empty third arguments like those
        // earlier entries.
        Channels.channelsMeo.add(new Channel("160", R.drawable.ch_rtp_acores, ""));
        Channels.channelsMeo.add(new Channel("161", R.drawable.ch_rtp_madeira, ""));
        Channels.channelsMeo.add(new Channel("162", R.drawable.ch_ar_tv, ""));
        Channels.channelsMeo.add(new Channel("163", R.drawable.ch_localvisao_tv, ""));

        Channels.channelsMeo.add(new Channel("164", R.drawable.ch_meo, "KANAL"));

        Channels.channelsMeo.add(new Channel("166", R.drawable.ch_muda, ""));
        Channels.channelsMeo.add(new Channel("170", R.drawable.ch_toros, ""));
        Channels.channelsMeo.add(new Channel("171", R.drawable.ch_campo_pequeno, ""));
        Channels.channelsMeo.add(new Channel("172", R.drawable.ch_caca_e_pesca, ""));
        Channels.channelsMeo.add(new Channel("173", R.drawable.ch_cacavision, ""));

        // 174 to 179 list six drawables in sequence; the first three of them also appear at 033 to
        // 035.
        Channels.channelsMeo.add(new Channel("174", R.drawable.ch_eleven_sports_1, ""));
        Channels.channelsMeo.add(new Channel("175", R.drawable.ch_eleven_sports_2, ""));
        Channels.channelsMeo.add(new Channel("176", R.drawable.ch_eleven_sports_3, ""));
        Channels.channelsMeo.add(new Channel("177", R.drawable.ch_eleven_sports_4, ""));
        Channels.channelsMeo.add(new Channel("178", R.drawable.ch_eleven_sports_5, ""));
        Channels.channelsMeo.add(new Channel("179", R.drawable.ch_eleven_sports_6, ""));
        Channels.channelsMeo.add(new Channel("180", R.drawable.ch_canal_180, ""));
        Channels.channelsMeo.add(new Channel("181", R.drawable.ch_kuriakos_tv, ""));
        Channels.channelsMeo.add(new Channel("182", R.drawable.ch_cancao_nova, ""));
        Channels.channelsMeo.add(new Channel("184", R.drawable.ch_um_europa, ""));
        Channels.channelsMeo.add(new Channel("186", R.drawable.ch_dog_tv, ""));
        Channels.channelsMeo.add(new Channel("189", R.drawable.ch_pfc, ""));
        Channels.channelsMeo.add(new Channel("190", R.drawable.ch_globo_now, ""));
        Channels.channelsMeo.add(new Channel("191", R.drawable.ch_record_tv, ""));
        Channels.channelsMeo.add(new Channel("192", R.drawable.ch_record_news, ""));
        Channels.channelsMeo.add(new Channel("195", R.drawable.ch_euronews_pt, ""));
        Channels.channelsMeo.add(new Channel("196", R.drawable.ch_rtp_africa, ""));
        Channels.channelsMeo.add(new Channel("199", R.drawable.ch_tpa, ""));
        Channels.channelsMeo.add(new Channel("202", R.drawable.ch_tcv_internacional, ""));

        // No entries lie between 202 and 205. From here on the list stays sparse, with gaps of up
        // to a few positions.
        Channels.channelsMeo.add(new Channel("205", R.drawable.ch_cnn, ""));
        Channels.channelsMeo.add(new Channel("206", R.drawable.ch_bloomberg, ""));
        Channels.channelsMeo.add(new Channel("208", R.drawable.ch_fox_news, ""));
        Channels.channelsMeo.add(new Channel("211", R.drawable.ch_sky_news, ""));
        Channels.channelsMeo.add(new Channel("214", R.drawable.ch_bbc_entertainment, ""));
        Channels.channelsMeo.add(new Channel("216", R.drawable.ch_france_24, ""));
        Channels.channelsMeo.add(new Channel("217", R.drawable.ch_i24_news, ""));
        Channels.channelsMeo.add(new Channel("219", R.drawable.ch_nhk_world, ""));
        Channels.channelsMeo.add(new Channel("220", R.drawable.ch_cgtn, ""));
        Channels.channelsMeo.add(new Channel("221", R.drawable.ch_cgtn_documentary, ""));
        Channels.channelsMeo.add(new Channel("223", R.drawable.ch_euronews_en, ""));
        Channels.channelsMeo.add(new Channel("224", R.drawable.ch_deutsche_welle, ""));
        Channels.channelsMeo.add(new Channel("225", R.drawable.ch_al_jazeera, ""));
        Channels.channelsMeo.add(new Channel("227", R.drawable.ch_russia_today, ""));
        Channels.channelsMeo.add(new Channel("228", R.drawable.ch_channel_1_russia, ""));

        Channels.channelsMeo.add(new Channel("234", R.drawable.ch_tve, ""));
        Channels.channelsMeo.add(new Channel("235", R.drawable.ch_tve_24, ""));
        Channels.channelsMeo.add(new Channel("236", R.drawable.ch_tv_galicia, ""));
        Channels.channelsMeo.add(new Channel("238", R.drawable.ch_real_madrid_tv, ""));
        Channels.channelsMeo.add(new Channel("239", R.drawable.ch_globovision, ""));
        Channels.channelsMeo.add(new Channel("240", R.drawable.ch_cubavision, ""));
        Channels.channelsMeo.add(new Channel("242", R.drawable.ch_antena_3_internacional, ""));
        Channels.channelsMeo.add(new Channel("243", R.drawable.ch_a3_series, ""));
        Channels.channelsMeo.add(new Channel("244", R.drawable.ch_a3_cine, ""));
        Channels.channelsMeo.add(new Channel("245", R.drawable.ch_somos, ""));
        Channels.channelsMeo.add(new Channel("246", R.drawable.ch_sol_musica, ""));
        Channels.channelsMeo.add(new Channel("247", R.drawable.ch_cocina, ""));
        Channels.channelsMeo.add(new Channel("248", R.drawable.ch_de_casa, ""));

        Channels.channelsMeo.add(new Channel("250", R.drawable.ch_tv5_monde, ""));
        Channels.channelsMeo.add(new Channel("251", R.drawable.ch_bfm_tv, ""));
        Channels.channelsMeo.add(new Channel("253", R.drawable.ch_bfm_business, ""));
        Channels.channelsMeo.add(new Channel("254", R.drawable.ch_i24_news, ""));
        Channels.channelsMeo.add(new Channel("255", R.drawable.ch_france_24, ""));
        Channels.channelsMeo.add(new Channel("256", R.drawable.ch_france_2, ""));
        Channels.channelsMeo.add(new Channel("257", R.drawable.ch_france_3, ""));
        Channels.channelsMeo.add(new Channel("258", R.drawable.ch_france_5, ""));
        Channels.channelsMeo.add(new Channel("259", R.drawable.ch_arte, ""));
        Channels.channelsMeo.add(new Channel("261", R.drawable.ch_deutsche_welle, ""));
        Channels.channelsMeo.add(new Channel("262", R.drawable.ch_euronews_pt, ""));

        Channels.channelsMeo.add(new Channel("270", R.drawable.ch_bvn, ""));
        Channels.channelsMeo.add(new Channel("271", R.drawable.ch_inter, ""));
        Channels.channelsMeo.add(new Channel("272", R.drawable.ch_pro_tv, ""));
        Channels.channelsMeo.add(new Channel("273", R.drawable.ch_bnt_4, ""));
        Channels.channelsMeo.add(new Channel("277", R.drawable.ch_kbs_world, ""));
        Channels.channelsMeo.add(new Channel("278", R.drawable.ch_iu, ""));
        Channels.channelsMeo.add(new Channel("279", R.drawable.ch_cctv_4, ""));
        Channels.channelsMeo.add(new Channel("280", R.drawable.ch_phoenix_cne, ""));

        Channels.channelsMeo.add(new Channel("290", R.drawable.ch_rai_1, ""));
        Channels.channelsMeo.add(new Channel("291", R.drawable.ch_rai_2, ""));
        Channels.channelsMeo.add(new Channel("292", R.drawable.ch_rai_3, ""));
        Channels.channelsMeo.add(new Channel("293", R.drawable.ch_rai_news, ""));
        Channels.channelsMeo.add(new Channel("294", R.drawable.ch_rai_scuola, ""));
        Channels.channelsMeo.add(new Channel("295", R.drawable.ch_rai_storia, ""));
        Channels.channelsMeo.add(new Channel("296", R.drawable.ch_zee_tv, ""));
        Channels.channelsMeo.add(new Channel("297", R.drawable.ch_zee_cinema, ""));
        Channels.channelsMeo.add(new Channel("298", R.drawable.ch_set_asia, ""));
        Channels.channelsMeo.add(new Channel("299", R.drawable.ch_set_max, ""));

        Channels.channelsMeo.add(new Channel("350", R.drawable.ch_playboy_tv, ""));
        Channels.channelsMeo.add(new Channel("351", R.drawable.ch_venus, ""));
        Channels.channelsMeo.add(new Channel("352", R.drawable.ch_sextreme, ""));
        Channels.channelsMeo.add(new Channel("353", R.drawable.ch_penthouse_gold, ""));
        Channels.channelsMeo.add(new Channel("354", R.drawable.ch_bodysex, ""));
        Channels.channelsMeo.add(new Channel("355", R.drawable.ch_hot, ""));
        Channels.channelsMeo.add(new Channel("356", R.drawable.ch_hot_taboo, ""));
        Channels.channelsMeo.add(new Channel("357", R.drawable.ch_hot_man, ""));
        Channels.channelsMeo.add(new Channel("358", R.drawable.ch_vivid_red, ""));
        Channels.channelsMeo.add(new Channel("360", R.drawable.ch_adultos, ""));
        Channels.channelsMeo.add(new Channel("361", R.drawable.ch_playboy_tv, ""));
        Channels.channelsMeo.add(new Channel("362", R.drawable.ch_hot, ""));

        // 400, 402 and 420 form a small block with gaps between them. Nothing in this class gives
        // any meaning to a range of positions.
        Channels.channelsMeo.add(new Channel("400", R.drawable.ch_mcs_tv_4k, ""));
        Channels.channelsMeo.add(new Channel("402", R.drawable.ch_hispasat_4k, ""));
        Channels.channelsMeo.add(new Channel("420", R.drawable.ch_sport_tv_4k, ""));

        // Every entry from 501 through 779 has the same drawable and the same third argument as
        // the entry exactly 500 positions lower. For example, 514 matches 014 and 779 matches 279,
        // so editing a low entry without its 5xx to 7xx twin breaks that pairing.
        Channels.channelsMeo.add(new Channel("501", R.drawable.ch_rtp_1, ""));
        Channels.channelsMeo.add(new Channel("502", R.drawable.ch_rtp_2, ""));
        Channels.channelsMeo.add(new Channel("503", R.drawable.ch_sic, ""));
        Channels.channelsMeo.add(new Channel("504", R.drawable.ch_tvi, ""));
        Channels.channelsMeo.add(new Channel("505", R.drawable.ch_sic_noticias, ""));
        Channels.channelsMeo.add(new Channel("506", R.drawable.ch_rtp_3, ""));
        Channels.channelsMeo.add(new Channel("507", R.drawable.ch_tvi_24, ""));

        Channels.channelsMeo.add(new Channel("508", R.drawable.ch_cmtv, ""));
        Channels.channelsMeo.add(new Channel("509", R.drawable.ch_sic_mulher, ""));
        Channels.channelsMeo.add(new Channel("510", R.drawable.ch_globo, ""));
        Channels.channelsMeo.add(new Channel("511", R.drawable.ch_canal_11, ""));
        Channels.channelsMeo.add(new Channel("512", R.drawable.ch_tvi_ficcao, ""));
        Channels.channelsMeo.add(new Channel("513", R.drawable.ch_a_bola_tv, ""));
        Channels.channelsMeo.add(new Channel("514", R.drawable.ch_sport_tv_plus, "SPORT TV +"));
        Channels.channelsMeo.add(new Channel("515", R.drawable.ch_porto_canal, ""));

        // 531 matches 031, and 532 is absent here just as 032 has no twin; the 500-offset rule
        // only covers the low entries it was applied to.
        Channels.channelsMeo.add(new Channel("531", R.drawable.ch_btv_1, ""));

        Channels.channelsMeo.add(new Channel("533", R.drawable.ch_eleven_sports_1, ""));
        Channels.channelsMeo.add(new Channel("534", R.drawable.ch_eleven_sports_2, ""));
        Channels.channelsMeo.add(new Channel("535", R.drawable.ch_eleven_sports_3, ""));
        Channels.channelsMeo.add(new Channel("536", R.drawable.ch_sporting_tv, ""));
        Channels.channelsMeo.add(new Channel("537", R.drawable.ch_eurosport_1, ""));
        Channels.channelsMeo.add(new Channel("538", R.drawable.ch_eurosport_2, ""));
        Channels.channelsMeo.add(new Channel("539", R.drawable.ch_kombat_sport, ""));

        Channels.channelsMeo.add(new Channel("543", R.drawable.ch_sic_k, ""));
        // 555 to 558 pair with 055 to 058, and 560 to 564 pair with 060 to 064.
        Channels.channelsMeo.add(new Channel("555", R.drawable.ch_tvc_1, ""));
        Channels.channelsMeo.add(new Channel("556", R.drawable.ch_tvc_2, ""));
        Channels.channelsMeo.add(new Channel("557", R.drawable.ch_tvc_3, ""));
        Channels.channelsMeo.add(new Channel("558", R.drawable.ch_tvc_4, ""));
        Channels.channelsMeo.add(new Channel("560", R.drawable.ch_cinemundo, ""));
        Channels.channelsMeo.add(new Channel("561", R.drawable.ch_hollywood, ""));
        Channels.channelsMeo.add(new Channel("562", R.drawable.ch_fox_movies, ""));
        Channels.channelsMeo.add(new Channel("563", R.drawable.ch_amc, ""));
        Channels.channelsMeo.add(new Channel("564", R.drawable.ch_axn_black, ""));
        Channels.channelsMeo.add(new Channel("567", R.drawable.ch_eurochannel, ""));

        Channels.channelsMeo.add(new Channel("570", R.drawable.ch_fox, ""));
        Channels.channelsMeo.add(new Channel("571", R.drawable.ch_fox_life, ""));
        Channels.channelsMeo.add(new Channel("572", R.drawable.ch_fox_crime, ""));
        Channels.channelsMeo.add(new Channel("573", R.drawable.ch_fox_comedy, ""));
        Channels.channelsMeo.add(new Channel("574", R.drawable.ch_axn, ""));
        Channels.channelsMeo.add(new Channel("575", R.drawable.ch_axn_white, ""));
        Channels.channelsMeo.add(new Channel("576", R.drawable.ch_syfy, ""));

        Channels.channelsMeo.add(new Channel("583", R.drawable.ch_tv_series, ""));

        // 590 to 592 and 595 to 596 pair with 090 to 092 and 095 to 096.
        Channels.channelsMeo.add(new Channel("590", R.drawable.ch_discovery_channel, ""));
        Channels.channelsMeo.add(new Channel("591", R.drawable.ch_history, ""));
        Channels.channelsMeo.add(new Channel("592", R.drawable.ch_odisseia, ""));
        Channels.channelsMeo.add(new Channel("595", R.drawable.ch_national_geographic, ""));
        Channels.channelsMeo.add(new Channel("596", R.drawable.ch_national_geographic_wild, ""));

        Channels.channelsMeo.add(new Channel("601", R.drawable.ch_canal_q, ""));

        Channels.channelsMeo.add(new Channel("605", R.drawable.ch_sic_radical, ""));
        Channels.channelsMeo.add(new Channel("606", R.drawable.ch_mtv, ""));
        Channels.channelsMeo.add(new Channel("615", R.drawable.ch_crime_investigation, ""));
        Channels.channelsMeo.add(new Channel("620", R.drawable.ch_sic_caras, ""));
        Channels.channelsMeo.add(new Channel("621", R.drawable.ch_e_entertainment, ""));
        Channels.channelsMeo.add(new Channel("622", R.drawable.ch_my_cuisine, ""));
        Channels.channelsMeo.add(new Channel("623", R.drawable.ch_24_kitchen, ""));
        Channels.channelsMeo.add(new Channel("624", R.drawable.ch_travel_channel, ""));

        Channels.channelsMeo.add(new Channel("632", R.drawable.ch_trace_urban, ""));
        Channels.channelsMeo.add(new Channel("634", R.drawable.ch_mcm_top, ""));
        Channels.channelsMeo.add(new Channel("635", R.drawable.ch_clubbing_tv, ""));

        Channels.channelsMeo.add(new Channel("663", R.drawable.ch_localvisao_tv, ""));

        Channels.channelsMeo.add(new Channel("670", R.drawable.ch_toros, ""));
        Channels.channelsMeo.add(new Channel("672", R.drawable.ch_caca_e_pesca, ""));
        Channels.channelsMeo.add(new Channel("673", R.drawable.ch_cacavision, ""));

        // 674 to 679 pair with the six entries at 174 to 179.
        Channels.channelsMeo.add(new Channel("674", R.drawable.ch_eleven_sports_1, ""));
        Channels.channelsMeo.add(new Channel("675", R.drawable.ch_eleven_sports_2, ""));
        Channels.channelsMeo.add(new Channel("676", R.drawable.ch_eleven_sports_3, ""));
        Channels.channelsMeo.add(new Channel("677", R.drawable.ch_eleven_sports_4, ""));
        Channels.channelsMeo.add(new Channel("678", R.drawable.ch_eleven_sports_5, ""));
        Channels.channelsMeo.add(new Channel("679", R.drawable.ch_eleven_sports_6, ""));

        Channels.channelsMeo.add(new Channel("686", R.drawable.ch_dog_tv, ""));

        Channels.channelsMeo.add(new Channel("690", R.drawable.ch_globo_now, ""));
        Channels.channelsMeo.add(new Channel("691", R.drawable.ch_record_tv, ""));

        // 720, 723 and 725 pair with 220, 223 and 225, and 750 and 779 further down pair with 250
        // and 279.
        Channels.channelsMeo.add(new Channel("720", R.drawable.ch_cgtn, ""));
        Channels.channelsMeo.add(new Channel("723", R.drawable.ch_euronews_en, ""));
        Channels.channelsMeo.add(new Channel("725", R.drawable.ch_al_jazeera, ""));

        Channels.channelsMeo.add(new Channel("750", R.drawable.ch_tv5_monde, ""));

        Channels.channelsMeo.add(new Channel("779", R.drawable.ch_cctv_4, ""));

        // 800 is the last and highest position. It is not one of the 500-offset repeats, because
        // the list has no "300" entry.
        Channels.channelsMeo.add(new Channel("800", R.drawable.ch_meo, "JOGOS"));
    }

    /**
     * Misc Functions
     */

    static String getImageName(int index) {
        // Uses the same name transform as getChannelName, but indexes into IMAGES and has no
        // catch. An index outside 0 to IMAGES.length - 1 throws ArrayIndexOutOfBoundsException,
        // and an unknown resource throws Resources.NotFoundException to the caller. replaceAll
        // takes a regular expression, but "_" has no special meaning in one, so it acts like
        // replace. Example: an entry "ch_news_24" gives "NEWS 24", which getChannelDrawable maps
        // back to the same ID.
        return App.context().getResources().getResourceEntryName(Channels.IMAGES[index]).replace("ch_", "").replaceAll("_", " ").toUpperCase();
    }
}
