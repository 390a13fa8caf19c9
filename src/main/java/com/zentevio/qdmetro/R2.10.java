package com.zentevio.qdmetro;

/**
 * The ids are public static final int constants, so every use is a compile-time constant that
 * javac copies into the calling class. A changed value only reaches callers that are recompiled
 * against this file. Because they are constant expressions, the fields can also be used as
 * annotation arguments and as switch case labels, which a non-final or computed field could not.
 */
public final class R2 {
    public static final class dimen {
        /**
         * The annotated int is a dimension resource id to be looked up, not a size in pixels. The
         * shown run starts at 3876, and each later field is the one above it plus one.
         */
        @androidx.annotation.DimenRes
        public static final int x929 = 3876;
        /**
         * x93 sits between x929 and x930 because the names compare as text. "x929" sorts before
         * "x93" since '2' is less than '3'. "x93" is a prefix of "x930", so it sorts before it.
         * That gives x929 = 3876, x93 = 3877 and x930 = 3878.
         */
        @androidx.annotation.DimenRes
        public static final int x93 = 3877;
        @androidx.annotation.DimenRes
        public static final int x930 = 3878;
        @androidx.annotation.DimenRes
        public static final int x931 = 3879;
        @androidx.annotation.DimenRes
        public static final int x932 = 3880;
        @androidx.annotation.DimenRes
        public static final int x933 = 3881;
        @androidx.annotation.DimenRes
        public static final int x934 = 3882;
        @androidx.annotation.DimenRes
        public static final int x935 = 3883;
        @androidx.annotation.DimenRes
        public static final int x936 = 3884;
        @androidx.annotation.DimenRes
        public static final int x937 = 3885;
        @androidx.annotation.DimenRes
        public static final int x938 = 3886;
        @androidx.annotation.DimenRes
        public static final int x939 = 3887;
        /**
         * x94 = 3888 comes only after the ten names x930 to x939, which hold 3878 to 3887. The
         * same step repeats for x95, x96, x97, x98 and x99. Each one lands directly after the x9n9
         * name that sorts before it.
         */
        @androidx.annotation.DimenRes
        public static final int x94 = 3888;
        @androidx.annotation.DimenRes
        public static final int x940 = 3889;
        @androidx.annotation.DimenRes
        public static final int x941 = 3890;
        @androidx.annotation.DimenRes
        public static final int x942 = 3891;
        @androidx.annotation.DimenRes
        public static final int x943 = 3892;
        @androidx.annotation.DimenRes
        public static final int x944 = 3893;
        @androidx.annotation.DimenRes
        public static final int x945 = 3894;
        @androidx.annotation.DimenRes
        public static final int x946 = 3895;
        @androidx.annotation.DimenRes
        public static final int x947 = 3896;
        @androidx.annotation.DimenRes
        public static final int x948 = 3897;
        @androidx.annotation.DimenRes
        public static final int x949 = 3898;
        @androidx.annotation.DimenRes
        public static final int x95 = 3899;
        @androidx.annotation.DimenRes
        public static final int x950 = 3900;
        @androidx.annotation.DimenRes
        public static final int x951 = 3901;
        @androidx.annotation.DimenRes
        public static final int x952 = 3902;
        @androidx.annotation.DimenRes
        public static final int x953 = 3903;
        @androidx.annotation.DimenRes
        public static final int x954 = 3904;
        @androidx.annotation.DimenRes
        public static final int x955 = 3905;
        @androidx.annotation.DimenRes
        public static final int x956 = 3906;
        @androidx.annotation.DimenRes
        public static final int x957 = 3907;
        @androidx.annotation.DimenRes
        public static final int x958 = 3908;
        @androidx.annotation.DimenRes
        public static final int x959 = 3909;
        @androidx.annotation.DimenRes
        public static final int x96 = 3910;
        @androidx.annotation.DimenRes
        public static final int x960 = 3911;
        @androidx.annotation.DimenRes
        public static final int x961 = 3912;
        @androidx.annotation.DimenRes
        public static final int x962 = 3913;
        @androidx.annotation.DimenRes
        public static final int x963 = 3914;
        @androidx.annotation.DimenRes
        public static final int x964 = 3915;
        @androidx.annotation.DimenRes
        public static final int x965 = 3916;
        @androidx.annotation.DimenRes
        public static final int x966 = 3917;
        @androidx.annotation.DimenRes
        public static final int x967 = 3918;
        @androidx.annotation.DimenRes
        public static final int x968 = 3919;
        @androidx.annotation.DimenRes
        public static final int x969 = 3920;
        @androidx.annotation.DimenRes
        public static final int x97 = 3921;
        @androidx.annotation.DimenRes
        public static final int x970 = 3922;
        @androidx.annotation.DimenRes
        public static final int x971 = 3923;
        @androidx.annotation.DimenRes
        public static final int x972 = 3924;
        @androidx.annotation.DimenRes
        public static final int x973 = 3925;
        @androidx.annotation.DimenRes
        public static final int x974 = 3926;
        @androidx.annotation.DimenRes
        public static final int x975 = 3927;
        @androidx.annotation.DimenRes
        public static final int x976 = 3928;
        @androidx.annotation.DimenRes
        public static final int x977 = 3929;
        @androidx.annotation.DimenRes
        public static final int x978 = 3930;
        @androidx.annotation.DimenRes
        public static final int x979 = 3931;
        @androidx.annotation.DimenRes
        public static final int x98 = 3932;
        @androidx.annotation.DimenRes
        public static final int x980 = 3933;
        @androidx.annotation.DimenRes
        public static final int x981 = 3934;
        @androidx.annotation.DimenRes
        public static final int x982 = 3935;
        @androidx.annotation.DimenRes
        public static final int x983 = 3936;
        @androidx.annotation.DimenRes
        public static final int x984 = 3937;
        @androidx.annotation.DimenRes
        public static final int x985 = 3938;
        @androidx.annotation.DimenRes
        public static final int x986 = 3939;
        @androidx.annotation.DimenRes
        public static final int x987 = 3940;
        @androidx.annotation.DimenRes
        public static final int x988 = 3941;
        @androidx.annotation.DimenRes
        public static final int x989 = 3942;
        /**
         * x99 = 3943 sits between x989 = 3942 and x990 = 3944, again because of text order.
         */
        @androidx.annotation.DimenRes
        public static final int x99 = 3943;
        @androidx.annotation.DimenRes
        public static final int x990 = 3944;
        @androidx.annotation.DimenRes
        public static final int x991 = 3945;
        @androidx.annotation.DimenRes
        public static final int x992 = 3946;
        @androidx.annotation.DimenRes
        public static final int x993 = 3947;
        @androidx.annotation.DimenRes
        public static final int x994 = 3948;
        @androidx.annotation.DimenRes
        public static final int x995 = 3949;
        @androidx.annotation.DimenRes
        public static final int x996 = 3950;
        @androidx.annotation.DimenRes
        public static final int x997 = 3951;
        @androidx.annotation.DimenRes
        public static final int x998 = 3952;
        @androidx.annotation.DimenRes
        public static final int x999 = 3953;
        /**
         * xlarge_text_size falls between x999 = 3953 and y1 = 3955 and takes 3954. The letter 'l'
         * sorts after every digit, and the 'x' prefix sorts before 'y'. A rename that sorted it
         * anywhere else would break the one-step ascending order that the rest of the class keeps.
         */
        @androidx.annotation.DimenRes
        public static final int xlarge_text_size = 3954;
        /**
         * The y group starts at 3955, directly after the x group, so the two groups share one
         * range with no gap.
         */
        @androidx.annotation.DimenRes
        public static final int y1 = 3955;
        /**
         * y1, y10, y100 and y1000 take 3955 to 3958 in a row. A shorter name that is a prefix of a
         * longer one always sorts first.
         */
        @androidx.annotation.DimenRes
        public static final int y10 = 3956;
        @androidx.annotation.DimenRes
        public static final int y100 = 3957;
        @androidx.annotation.DimenRes
        public static final int y1000 = 3958;
        @androidx.annotation.DimenRes
        public static final int y1001 = 3959;
        @androidx.annotation.DimenRes
        public static final int y1002 = 3960;
        @androidx.annotation.DimenRes
        public static final int y1003 = 3961;
        @androidx.annotation.DimenRes
        public static final int y1004 = 3962;
        @androidx.annotation.DimenRes
        public static final int y1005 = 3963;
        @androidx.annotation.DimenRes
        public static final int y1006 = 3964;
        @androidx.annotation.DimenRes
        public static final int y1007 = 3965;
        @androidx.annotation.DimenRes
        public static final int y1008 = 3966;
        @androidx.annotation.DimenRes
        public static final int y1009 = 3967;
        /**
         * y101 = 3968 comes only after y1000 to y1009, which hold 3958 to 3967. y102 = 3979 comes
         * after y1010 to y1019. Each y10n is therefore eleven above y10(n-1): one step for the
         * name itself plus ten for its four-digit followers.
         */
        @androidx.annotation.DimenRes
        public static final int y101 = 3968;
        @androidx.annotation.DimenRes
        public static final int y1010 = 3969;
        @androidx.annotation.DimenRes
        public static final int y1011 = 3970;
        @androidx.annotation.DimenRes
        public static final int y1012 = 3971;
        @androidx.annotation.DimenRes
        public static final int y1013 = 3972;
        @androidx.annotation.DimenRes
        public static final int y1014 = 3973;
        @androidx.annotation.DimenRes
        public static final int y1015 = 3974;
        @androidx.annotation.DimenRes
        public static final int y1016 = 3975;
        @androidx.annotation.DimenRes
        public static final int y1017 = 3976;
        @androidx.annotation.DimenRes
        public static final int y1018 = 3977;
        @androidx.annotation.DimenRes
        public static final int y1019 = 3978;
        @androidx.annotation.DimenRes
        public static final int y102 = 3979;
        @androidx.annotation.DimenRes
        public static final int y1020 = 3980;
        @androidx.annotation.DimenRes
        public static final int y1021 = 3981;
        @androidx.annotation.DimenRes
        public static final int y1022 = 3982;
        @androidx.annotation.DimenRes
        public static final int y1023 = 3983;
        @androidx.annotation.DimenRes
        public static final int y1024 = 3984;
        @androidx.annotation.DimenRes
        public static final int y1025 = 3985;
        @androidx.annotation.DimenRes
        public static final int y1026 = 3986;
        @androidx.annotation.DimenRes
        public static final int y1027 = 3987;
        @androidx.annotation.DimenRes
        public static final int y1028 = 3988;
        @androidx.annotation.DimenRes
        public static final int y1029 = 3989;
        @androidx.annotation.DimenRes
        public static final int y103 = 3990;
        @androidx.annotation.DimenRes
        public static final int y1030 = 3991;
        @androidx.annotation.DimenRes
        public static final int y1031 = 3992;
        @androidx.annotation.DimenRes
        public static final int y1032 = 3993;
        @androidx.annotation.DimenRes
        public static final int y1033 = 3994;
        @androidx.annotation.DimenRes
        public static final int y1034 = 3995;
        @androidx.annotation.DimenRes
        public static final int y1035 = 3996;
        @androidx.annotation.DimenRes
        public static final int y1036 = 3997;
        @androidx.annotation.DimenRes
        public static final int y1037 = 3998;
        @androidx.annotation.DimenRes
        public static final int y1038 = 3999;
        @androidx.annotation.DimenRes
        public static final int y1039 = 4000;
        @androidx.annotation.DimenRes
        public static final int y104 = 4001;
        @androidx.annotation.DimenRes
        public static final int y1040 = 4002;
        @androidx.annotation.DimenRes
        public static final int y1041 = 4003;
        @androidx.annotation.DimenRes
        public static final int y1042 = 4004;
        @androidx.annotation.DimenRes
        public static final int y1043 = 4005;
        @androidx.annotation.DimenRes
        public static final int y1044 = 4006;
        @androidx.annotation.DimenRes
        public static final int y1045 = 4007;
        @androidx.annotation.DimenRes
        public static final int y1046 = 4008;
        @androidx.annotation.DimenRes
        public static final int y1047 = 4009;
        @androidx.annotation.DimenRes
        public static final int y1048 = 4010;
        @androidx.annotation.DimenRes
        public static final int y1049 = 4011;
        @androidx.annotation.DimenRes
        public static final int y105 = 4012;
        @androidx.annotation.DimenRes
        public static final int y1050 = 4013;
        @androidx.annotation.DimenRes
        public static final int y1051 = 4014;
        @androidx.annotation.DimenRes
        public static final int y1052 = 4015;
        @androidx.annotation.DimenRes
        public static final int y1053 = 4016;
        @androidx.annotation.DimenRes
        public static final int y1054 = 4017;
        @androidx.annotation.DimenRes
        public static final int y1055 = 4018;
        @androidx.annotation.DimenRes
        public static final int y1056 = 4019;
        @androidx.annotation.DimenRes
        public static final int y1057 = 4020;
        @androidx.annotation.DimenRes
        public static final int y1058 = 4021;
        @androidx.annotation.DimenRes
        public static final int y1059 = 4022;
        @androidx.annotation.DimenRes
        public static final int y106 = 4023;
        @androidx.annotation.DimenRes
        public static final int y1060 = 4024;
        @androidx.annotation.DimenRes
        public static final int y1061 = 4025;
        @androidx.annotation.DimenRes
        public static final int y1062 = 4026;
        @androidx.annotation.DimenRes
        public static final int y1063 = 4027;
        @androidx.annotation.DimenRes
        public static final int y1064 = 4028;
        @androidx.annotation.DimenRes
        public static final int y1065 = 4029;
        @androidx.annotation.DimenRes
        public static final int y1066 = 4030;
        @androidx.annotation.DimenRes
        public static final int y1067 = 4031;
        @androidx.annotation.DimenRes
        public static final int y1068 = 4032;
        @androidx.annotation.DimenRes
        public static final int y1069 = 4033;
        @androidx.annotation.DimenRes
        public static final int y107 = 4034;
        @androidx.annotation.DimenRes
        public static final int y1070 = 4035;
        @androidx.annotation.DimenRes
        public static final int y1071 = 4036;
        @androidx.annotation.DimenRes
        public static final int y1072 = 4037;
        @androidx.annotation.DimenRes
        public static final int y1073 = 4038;
        @androidx.annotation.DimenRes
        public static final int y1074 = 4039;
        @androidx.annotation.DimenRes
        public static final int y1075 = 4040;
        @androidx.annotation.DimenRes
        public static final int y1076 = 4041;
        @androidx.annotation.DimenRes
        public static final int y1077 = 4042;
        @androidx.annotation.DimenRes
        public static final int y1078 = 4043;
        @androidx.annotation.DimenRes
        public static final int y1079 = 4044;
        @androidx.annotation.DimenRes
        public static final int y108 = 4045;
        @androidx.annotation.DimenRes
        public static final int y1080 = 4046;
        @androidx.annotation.DimenRes
        public static final int y1081 = 4047;
        @androidx.annotation.DimenRes
        public static final int y1082 = 4048;
        @androidx.annotation.DimenRes
        public static final int y1083 = 4049;
        @androidx.annotation.DimenRes
        public static final int y1084 = 4050;
        @androidx.annotation.DimenRes
        public static final int y1085 = 4051;
        @androidx.annotation.DimenRes
        public static final int y1086 = 4052;
        @androidx.annotation.DimenRes
        public static final int y1087 = 4053;
        @androidx.annotation.DimenRes
        public static final int y1088 = 4054;
        @androidx.annotation.DimenRes
        public static final int y1089 = 4055;
        @androidx.annotation.DimenRes
        public static final int y109 = 4056;
        @androidx.annotation.DimenRes
        public static final int y1090 = 4057;
        @androidx.annotation.DimenRes
        public static final int y1091 = 4058;
        @androidx.annotation.DimenRes
        public static final int y1092 = 4059;
        @androidx.annotation.DimenRes
        public static final int y1093 = 4060;
        @androidx.annotation.DimenRes
        public static final int y1094 = 4061;
        @androidx.annotation.DimenRes
        public static final int y1095 = 4062;
        @androidx.annotation.DimenRes
        public static final int y1096 = 4063;
        @androidx.annotation.DimenRes
        public static final int y1097 = 4064;
        @androidx.annotation.DimenRes
        public static final int y1098 = 4065;
        @androidx.annotation.DimenRes
        public static final int y1099 = 4066;
        /**
         * y11 = 4067 lands directly after y1099 = 4066. The jump from y10 = 3956 is 111 steps: ten
         * for y100 to y109, a hundred for y1000 to y1099, and one for y11 itself.
         */
        @androidx.annotation.DimenRes
        public static final int y11 = 4067;
        @androidx.annotation.DimenRes
        public static final int y110 = 4068;
        @androidx.annotation.DimenRes
        public static final int y1100 = 4069;
        @androidx.annotation.DimenRes
        public static final int y1101 = 4070;
        @androidx.annotation.DimenRes
        public static final int y1102 = 4071;
        @androidx.annotation.DimenRes
        public static final int y1103 = 4072;
        @androidx.annotation.DimenRes
        public static final int y1104 = 4073;
        @androidx.annotation.DimenRes
        public static final int y1105 = 4074;
        @androidx.annotation.DimenRes
        public static final int y1106 = 4075;
        @androidx.annotation.DimenRes
        public static final int y1107 = 4076;
        @androidx.annotation.DimenRes
        public static final int y1108 = 4077;
        @androidx.annotation.DimenRes
        public static final int y1109 = 4078;
        @androidx.annotation.DimenRes
        public static final int y111 = 4079;
        @androidx.annotation.DimenRes
        public static final int y1110 = 4080;
        @androidx.annotation.DimenRes
        public static final int y1111 = 4081;
        @androidx.annotation.DimenRes
        public static final int y1112 = 4082;
        @androidx.annotation.DimenRes
        public static final int y1113 = 4083;
        @androidx.annotation.DimenRes
        public static final int y1114 = 4084;
        @androidx.annotation.DimenRes
        public static final int y1115 = 4085;
        @androidx.annotation.DimenRes
        public static final int y1116 = 4086;
        @androidx.annotation.DimenRes
        public static final int y1117 = 4087;
        @androidx.annotation.DimenRes
        public static final int y1118 = 4088;
        @androidx.annotation.DimenRes
        public static final int y1119 = 4089;
        @androidx.annotation.DimenRes
        public static final int y112 = 4090;
        @androidx.annotation.DimenRes
        public static final int y1120 = 4091;
        @androidx.annotation.DimenRes
        public static final int y1121 = 4092;
        @androidx.annotation.DimenRes
        public static final int y1122 = 4093;
        @androidx.annotation.DimenRes
        public static final int y1123 = 4094;
        @androidx.annotation.DimenRes
        public static final int y1124 = 4095;
        @androidx.annotation.DimenRes
        public static final int y1125 = 4096;
        @androidx.annotation.DimenRes
        public static final int y1126 = 4097;
        @androidx.annotation.DimenRes
        public static final int y1127 = 4098;
        @androidx.annotation.DimenRes
        public static final int y1128 = 4099;
        @androidx.annotation.DimenRes
        public static final int y1129 = 4100;
        @androidx.annotation.DimenRes
        public static final int y113 = 4101;
        @androidx.annotation.DimenRes
        public static final int y1130 = 4102;
        @androidx.annotation.DimenRes
        public static final int y1131 = 4103;
        @androidx.annotation.DimenRes
        public static final int y1132 = 4104;
        @androidx.annotation.DimenRes
        public static final int y1133 = 4105;
        @androidx.annotation.DimenRes
        public static final int y1134 = 4106;
        @androidx.annotation.DimenRes
        public static final int y1135 = 4107;
        @androidx.annotation.DimenRes
        public static final int y1136 = 4108;
        @androidx.annotation.DimenRes
        public static final int y1137 = 4109;
        @androidx.annotation.DimenRes
        public static final int y1138 = 4110;
        @androidx.annotation.DimenRes
        public static final int y1139 = 4111;
        @androidx.annotation.DimenRes
        public static final int y114 = 4112;
        @androidx.annotation.DimenRes
        public static final int y1140 = 4113;
        @androidx.annotation.DimenRes
        public static final int y1141 = 4114;
        @androidx.annotation.DimenRes
        public static final int y1142 = 4115;
        @androidx.annotation.DimenRes
        public static final int y1143 = 4116;
        @androidx.annotation.DimenRes
        public static final int y1144 = 4117;
        @androidx.annotation.DimenRes
        public static final int y1145 = 4118;
        @androidx.annotation.DimenRes
        public static final int y1146 = 4119;
        @androidx.annotation.DimenRes
        public static final int y1147 = 4120;
        @androidx.annotation.DimenRes
        public static final int y1148 = 4121;
        @androidx.annotation.DimenRes
        public static final int y1149 = 4122;
        @androidx.annotation.DimenRes
        public static final int y115 = 4123;
        @androidx.annotation.DimenRes
        public static final int y1150 = 4124;
        @androidx.annotation.DimenRes
        public static final int y1151 = 4125;
        @androidx.annotation.DimenRes
        public static final int y1152 = 4126;
        @androidx.annotation.DimenRes
        public static final int y1153 = 4127;
        @androidx.annotation.DimenRes
        public static final int y1154 = 4128;
        @androidx.annotation.DimenRes
        public static final int y1155 = 4129;
        @androidx.annotation.DimenRes
        public static final int y1156 = 4130;
        @androidx.annotation.DimenRes
        public static final int y1157 = 4131;
        @androidx.annotation.DimenRes
        public static final int y1158 = 4132;
        @androidx.annotation.DimenRes
        public static final int y1159 = 4133;
        @androidx.annotation.DimenRes
        public static final int y116 = 4134;
        @androidx.annotation.DimenRes
        public static final int y1160 = 4135;
        @androidx.annotation.DimenRes
        public static final int y1161 = 4136;
        @androidx.annotation.DimenRes
        public static final int y1162 = 4137;
        @androidx.annotation.DimenRes
        public static final int y1163 = 4138;
        @androidx.annotation.DimenRes
        public static final int y1164 = 4139;
        @androidx.annotation.DimenRes
        public static final int y1165 = 4140;
        @androidx.annotation.DimenRes
        public static final int y1166 = 4141;
        @androidx.annotation.DimenRes
        public static final int y1167 = 4142;
        @androidx.annotation.DimenRes
        public static final int y1168 = 4143;
        @androidx.annotation.DimenRes
        public static final int y1169 = 4144;
        @androidx.annotation.DimenRes
        public static final int y117 = 4145;
        @androidx.annotation.DimenRes
        public static final int y1170 = 4146;
        @androidx.annotation.DimenRes
        public static final int y1171 = 4147;
        @androidx.annotation.DimenRes
        public static final int y1172 = 4148;
        @androidx.annotation.DimenRes
        public static final int y1173 = 4149;
        @androidx.annotation.DimenRes
        public static final int y1174 = 4150;
        @androidx.annotation.DimenRes
        public static final int y1175 = 4151;
        @androidx.annotation.DimenRes
        public static final int y1176 = 4152;
        @androidx.annotation.DimenRes
        public static final int y1177 = 4153;
        @androidx.annotation.DimenRes
        public static final int y1178 = 4154;
        @androidx.annotation.DimenRes
        public static final int y1179 = 4155;
        @androidx.annotation.DimenRes
        public static final int y118 = 4156;
        @androidx.annotation.DimenRes
        public static final int y1180 = 4157;
        @androidx.annotation.DimenRes
        public static final int y1181 = 4158;
        @androidx.annotation.DimenRes
        public static final int y1182 = 4159;
        @androidx.annotation.DimenRes
        public static final int y1183 = 4160;
        @androidx.annotation.DimenRes
        public static final int y1184 = 4161;
        @androidx.annotation.DimenRes
        public static final int y1185 = 4162;
        @androidx.annotation.DimenRes
        public static final int y1186 = 4163;
        @androidx.annotation.DimenRes
        public static final int y1187 = 4164;
        @androidx.annotation.DimenRes
        public static final int y1188 = 4165;
        @androidx.annotation.DimenRes
        public static final int y1189 = 4166;
        @androidx.annotation.DimenRes
        public static final int y119 = 4167;
        @androidx.annotation.DimenRes
        public static final int y1190 = 4168;
        @androidx.annotation.DimenRes
        public static final int y1191 = 4169;
        @androidx.annotation.DimenRes
        public static final int y1192 = 4170;
        @androidx.annotation.DimenRes
        public static final int y1193 = 4171;
        @androidx.annotation.DimenRes
        public static final int y1194 = 4172;
        @androidx.annotation.DimenRes
        public static final int y1195 = 4173;
        @androidx.annotation.DimenRes
        public static final int y1196 = 4174;
        @androidx.annotation.DimenRes
        public static final int y1197 = 4175;
        @androidx.annotation.DimenRes
        public static final int y1198 = 4176;
        @androidx.annotation.DimenRes
        public static final int y1199 = 4177;
        /**
         * y12 = 4178 repeats the same spacing, since 4178 - 4067 = 111. The steps cover y110 to
         * y119, y1100 to y1199, and y12.
         */
        @androidx.annotation.DimenRes
        public static final int y12 = 4178;
        @androidx.annotation.DimenRes
        public static final int y120 = 4179;
        @androidx.annotation.DimenRes
        public static final int y1200 = 4180;
        @androidx.annotation.DimenRes
        public static final int y1201 = 4181;
        @androidx.annotation.DimenRes
        public static final int y1202 = 4182;
        @androidx.annotation.DimenRes
        public static final int y1203 = 4183;
        @androidx.annotation.DimenRes
        public static final int y1204 = 4184;
        @androidx.annotation.DimenRes
        public static final int y1205 = 4185;
        @androidx.annotation.DimenRes
        public static final int y1206 = 4186;
        @androidx.annotation.DimenRes
        public static final int y1207 = 4187;
        @androidx.annotation.DimenRes
        public static final int y1208 = 4188;
        @androidx.annotation.DimenRes
        public static final int y1209 = 4189;
        @androidx.annotation.DimenRes
        public static final int y121 = 4190;
        @androidx.annotation.DimenRes
        public static final int y1210 = 4191;
        @androidx.annotation.DimenRes
        public static final int y1211 = 4192;
        @androidx.annotation.DimenRes
        public static final int y1212 = 4193;
        @androidx.annotation.DimenRes
        public static final int y1213 = 4194;
        @androidx.annotation.DimenRes
        public static final int y1214 = 4195;
        @androidx.annotation.DimenRes
        public static final int y1215 = 4196;
        @androidx.annotation.DimenRes
        public static final int y1216 = 4197;
        @androidx.annotation.DimenRes
        public static final int y1217 = 4198;
        @androidx.annotation.DimenRes
        public static final int y1218 = 4199;
        @androidx.annotation.DimenRes
        public static final int y1219 = 4200;
        @androidx.annotation.DimenRes
        public static final int y122 = 4201;
        @androidx.annotation.DimenRes
        public static final int y1220 = 4202;
        @androidx.annotation.DimenRes
        public static final int y1221 = 4203;
        @androidx.annotation.DimenRes
        public static final int y1222 = 4204;
        @androidx.annotation.DimenRes
        public static final int y1223 = 4205;
        @androidx.annotation.DimenRes
        public static final int y1224 = 4206;
        @androidx.annotation.DimenRes
        public static final int y1225 = 4207;
        @androidx.annotation.DimenRes
        public static final int y1226 = 4208;
        @androidx.annotation.DimenRes
        public static final int y1227 = 4209;
        @androidx.annotation.DimenRes
        public static final int y1228 = 4210;
        @androidx.annotation.DimenRes
        public static final int y1229 = 4211;
        @androidx.annotation.DimenRes
        public static final int y123 = 4212;
        @androidx.annotation.DimenRes
        public static final int y1230 = 4213;
        @androidx.annotation.DimenRes
        public static final int y1231 = 4214;
        @androidx.annotation.DimenRes
        public static final int y1232 = 4215;
        @androidx.annotation.DimenRes
        public static final int y1233 = 4216;
        @androidx.annotation.DimenRes
        public static final int y1234 = 4217;
        @androidx.annotation.DimenRes
        public static final int y1235 = 4218;
        @androidx.annotation.DimenRes
        public static final int y1236 = 4219;
        @androidx.annotation.DimenRes
        public static final int y1237 = 4220;
        @androidx.annotation.DimenRes
        public static final int y1238 = 4221;
        @androidx.annotation.DimenRes
        public static final int y1239 = 4222;
        @androidx.annotation.DimenRes
        public static final int y124 = 4223;
        @androidx.annotation.DimenRes
        public static final int y1240 = 4224;
        @androidx.annotation.DimenRes
        public static final int y1241 = 4225;
        @androidx.annotation.DimenRes
        public static final int y1242 = 4226;
        @androidx.annotation.DimenRes
        public static final int y1243 = 4227;
        @androidx.annotation.DimenRes
        public static final int y1244 = 4228;
        @androidx.annotation.DimenRes
        public static final int y1245 = 4229;
        @androidx.annotation.DimenRes
        public static final int y1246 = 4230;
        @androidx.annotation.DimenRes
        public static final int y1247 = 4231;
        @androidx.annotation.DimenRes
        public static final int y1248 = 4232;
        @androidx.annotation.DimenRes
        public static final int y1249 = 4233;
        @androidx.annotation.DimenRes
        public static final int y125 = 4234;
        @androidx.annotation.DimenRes
        public static final int y1250 = 4235;
        @androidx.annotation.DimenRes
        public static final int y1251 = 4236;
        @androidx.annotation.DimenRes
        public static final int y1252 = 4237;
        @androidx.annotation.DimenRes
        public static final int y1253 = 4238;
        @androidx.annotation.DimenRes
        public static final int y1254 = 4239;
        @androidx.annotation.DimenRes
        public static final int y1255 = 4240;
        @androidx.annotation.DimenRes
        public static final int y1256 = 4241;
        @androidx.annotation.DimenRes
        public static final int y1257 = 4242;
        @androidx.annotation.DimenRes
        public static final int y1258 = 4243;
        @androidx.annotation.DimenRes
        public static final int y1259 = 4244;
        @androidx.annotation.DimenRes
        public static final int y126 = 4245;
        @androidx.annotation.DimenRes
        public static final int y1260 = 4246;
        @androidx.annotation.DimenRes
        public static final int y1261 = 4247;
        @androidx.annotation.DimenRes
        public static final int y1262 = 4248;
        @androidx.annotation.DimenRes
        public static final int y1263 = 4249;
        @androidx.annotation.DimenRes
        public static final int y1264 = 4250;
        @androidx.annotation.DimenRes
        public static final int y1265 = 4251;
        @androidx.annotation.DimenRes
        public static final int y1266 = 4252;
        @androidx.annotation.DimenRes
        public static final int y1267 = 4253;
        @androidx.annotation.DimenRes
        public static final int y1268 = 4254;
        @androidx.annotation.DimenRes
        public static final int y1269 = 4255;
        @androidx.annotation.DimenRes
        public static final int y127 = 4256;
        @androidx.annotation.DimenRes
        public static final int y1270 = 4257;
        @androidx.annotation.DimenRes
        public static final int y1271 = 4258;
        @androidx.annotation.DimenRes
        public static final int y1272 = 4259;
        @androidx.annotation.DimenRes
        public static final int y1273 = 4260;
        @androidx.annotation.DimenRes
        public static final int y1274 = 4261;
        @androidx.annotation.DimenRes
        public static final int y1275 = 4262;
        @androidx.annotation.DimenRes
        public static final int y1276 = 4263;
        @androidx.annotation.DimenRes
        public static final int y1277 = 4264;
        @androidx.annotation.DimenRes
        public static final int y1278 = 4265;
        @androidx.annotation.DimenRes
        public static final int y1279 = 4266;
        @androidx.annotation.DimenRes
        public static final int y128 = 4267;
        @androidx.annotation.DimenRes
        public static final int y1280 = 4268;
        @androidx.annotation.DimenRes
        public static final int y1281 = 4269;
        @androidx.annotation.DimenRes
        public static final int y1282 = 4270;
        @androidx.annotation.DimenRes
        public static final int y1283 = 4271;
        @androidx.annotation.DimenRes
        public static final int y1284 = 4272;
        @androidx.annotation.DimenRes
        public static final int y1285 = 4273;
        @androidx.annotation.DimenRes
        public static final int y1286 = 4274;
        @androidx.annotation.DimenRes
        public static final int y1287 = 4275;
        @androidx.annotation.DimenRes
        public static final int y1288 = 4276;
        @androidx.annotation.DimenRes
        public static final int y1289 = 4277;
        @androidx.annotation.DimenRes
        public static final int y129 = 4278;
        @androidx.annotation.DimenRes
        public static final int y1290 = 4279;
        @androidx.annotation.DimenRes
        public static final int y1291 = 4280;
        @androidx.annotation.DimenRes
        public static final int y1292 = 4281;
        @androidx.annotation.DimenRes
        public static final int y1293 = 4282;
        @androidx.annotation.DimenRes
        public static final int y1294 = 4283;
        /**
         * y1295 = 4284 is the last field here. The fields from x929 to this one hold 4284 - 3876 +
         * 1 = 409 consecutive ids.
         */
        @androidx.annotation.DimenRes
        public static final int y1295 = 4284;
    }
}
