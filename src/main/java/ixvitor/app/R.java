package ixvitor.app;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int about1=0x7f020001;
        public static final int aboutbackground=0x7f020002;
        public static final int aboutbg=0x7f020003;
        public static final int backbtn=0x7f020004;
        public static final int backbtn1=0x7f020005;
        public static final int background=0x7f020006;
        public static final int chinesebg=0x7f020007;
        public static final int englishbg=0x7f020008;
        public static final int exit=0x7f020009;
        public static final int exit1=0x7f02000a;
        public static final int help=0x7f02000b;
        public static final int help1=0x7f02000c;
        public static final int helpbackground=0x7f02000d;
        public static final int helpbg=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int icon=0x7f020010;
        public static final int img=0x7f020011;
        public static final int logo=0x7f020012;
        public static final int moregame=0x7f020013;
        public static final int progressbar=0x7f020014;
        public static final int progressbar2=0x7f020015;
        public static final int soundclose=0x7f020016;
        public static final int soundopen=0x7f020017;
        public static final int sp=0x7f020018;
        public static final int start=0x7f020019;
        public static final int start1=0x7f02001a;
    }
    public static final class id {
        public static final int aboutid=0x7f060000;
        public static final int back=0x7f060003;
        public static final int backbtn=0x7f060001;
        public static final int exit=0x7f060009;
        public static final int helpbgid=0x7f060002;
        public static final int helpgame=0x7f060007;
        public static final int imgv=0x7f060004;
        public static final int menu=0x7f060005;
        public static final int sound=0x7f060006;
        public static final int startgame=0x7f060008;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int help=0x7f030001;
        public static final int logo=0x7f030002;
        public static final int menu=0x7f030003;
    }
    public static final class raw {
        public static final int bombblast=0x7f040000;
        public static final int first=0x7f040001;
        public static final int gemstonesound=0x7f040002;
        public static final int isshoot=0x7f040003;
        public static final int level2=0x7f040004;
        public static final int level3=0x7f040005;
        public static final int level4=0x7f040006;
        public static final int level5=0x7f040007;
        public static final int level6=0x7f040008;
        public static final int level7=0x7f040009;
        public static final int level8=0x7f04000a;
        public static final int missilesound=0x7f04000b;
        public static final int movepeopleblast=0x7f04000c;
        public static final int opening_sound=0x7f04000d;
        public static final int openmusic=0x7f04000e;
        public static final int planesound=0x7f04000f;
        public static final int pressbtnsound=0x7f040010;
        public static final int shootsound=0x7f040011;
        public static final int userplaneblast=0x7f040012;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
