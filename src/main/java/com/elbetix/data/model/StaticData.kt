/*
 * Holds a fixed, in-memory catalogue of bilingual display content in three lists: scholarship
 * entries, groups of service names, and exam-result links grouped by school board. Almost every
 * text field comes as an English and Hindi pair, marked by the En and Hi suffixes, so a reader
 * chooses one field of each pair for the active language. Each list is a read-only val built once
 * inside a single object, so there are no methods, no mutable shared state and no required call
 * order. Callers only read the lists and map them to whatever displays them.
 */
package com.elbetix.data.model

/**
 * As a Kotlin object this is a single instance, created on the first access to any of its members.
 * All three lists are built together at that moment, and the JVM's class initialisation makes sure
 * that happens once, even if several threads read at the same time.
 */
object StaticData {

    /**
     * Seven entries, each with a distinct id string, so id is the only field that reliably tells
     * them apart: the first four share one applyUrl, and the NMMS and Begum entries share another.
     * In every entry each English list has the same length and order as its Hindi twin (for
     * example 7 and 7 documents for the first entry), so index i of one matches index i of the
     * other. Each categories list contains exactly one of "state" or "national", which splits the
     * seven into 4 and 3, and "girls" appears in exactly three entries. The datesEn/datesHi fields
     * are free text, not parsed dates.
     */
    val scholarshipsList: List<ScholarshipItem> = listOf(
        ScholarshipItem(
            id = "sje-post-matric",
            titleEn = "SC / ST / OBC Post-Matric Scholarship",
            titleHi = "अनुसूचित जाति / जनजाति / अन्य पिछड़ा वर्ग उत्तर-मैट्रिक छात्रवृत्ति",
            departmentEn = "Social Justice & Empowerment Department, Government of Rajasthan",
            departmentHi = "सामाजिक न्याय एवं अधिकारिता विभाग, राजस्थान सरकार (Samaj Kalyan)",
            overviewEn = "Provides financial assistance to SC, ST, SBC, and OBC category students pursuing post-matric courses (Class 11, 12, and Higher Education) to complete their education.",
            overviewHi = "अनुसूचित जाति, जनजाति, विशेष पिछड़ा वर्ग और अन्य पिछड़ा वर्ग के छात्रों को 11वीं, 12वीं और उच्च शिक्षा के पाठ्यक्रमों को पूरा करने के लिए वित्तीय सहायता और शुल्क प्रतिपूर्ति प्रदान करता है।",
            eligibilityEn = listOf(
                "Must be a permanent resident of Rajasthan.",
                "Belong to SC, ST, SBC (MBC), or OBC category.",
                "Family annual income must be below ₹2.5 Lakh (SC/ST/MBC) or ₹1.0 Lakh (OBC with specific criteria like BPL, Widow child, etc.).",
                "Must be pursuing regular education in a recognized school/college."
            ),
            eligibilityHi = listOf(
                "राजस्थान का मूल निवासी होना अनिवार्य है।",
                "SC, ST, SBC (MBC) या OBC वर्ग से संबंधित हों।",
                "परिवार की वार्षिक आय ₹2.5 लाख से कम (SC/ST/MBC) या ₹1.0 लाख से कम (OBC के लिए विशेष शर्तें जैसे BPL, विधवा संतान आदि) होनी चाहिए।",
                "मान्यता प्राप्त स्कूल/कॉलेज में नियमित रूप से अध्ययनरत हों।"
            ),
            benefitsEn = listOf(
                "100% reimbursement of non-refundable tuition fees charged by the college.",
                "Monthly maintenance allowance up to ₹1,500/month depending on course and residency."
            ),
            benefitsHi = listOf(
                "कॉलेज द्वारा ली जाने वाली नॉन-रिफंडेबल शिक्षण फीस का 100% पुनर्भुगतान/पुनर्भररण।",
                "पाठ्यक्रम और आवास के आधार पर ₹1,500/माह तक का मासिक रखरखाव भत्ता।"
            ),
            documentsEn = listOf(
                "Jan Aadhar Card & Aadhar Card (linked with active bank account)",
                "Caste Certificate (Jati Praman Patra)",
                "Domicile Certificate (Mool Niwas)",
                "Income Certificate (Form I - verified by two gazetted officers)",
                "Fee Receipt of the current academic year",
                "Marksheet of the previous class",
                "Bank Account Passbook copy (student's own account)"
            ),
            documentsHi = listOf(
                "जन आधार कार्ड और आधार कार्ड (सक्रिय बैंक खाते से लिंक होना चाहिए)",
                "जाति प्रमाण पत्र",
                "मूल निवास प्रमाण पत्र",
                "आय प्रमाण पत्र (निर्धारित प्रारूप - दो राजपत्रित अधिकारियों द्वारा सत्यापित)",
                "वर्तमान शैक्षणिक वर्ष की फीस रसीद",
                "पिछली कक्षा की अंकतालिका (Marksheet)",
                "बैंक खाता पासबुक की प्रति (छात्र का स्वयं का खाता)"
            ),
            datesEn = "Academic Session 2025-26 application window is active! Last Date: May 31, 2026.",
            datesHi = "शैक्षणिक सत्र सत्र 2025-26 आवेदन चालू है! अंतिम तिथि: 31 मई 2026 तक।",
            applyUrl = "https://sso.rajasthan.gov.in/signin",
            applyPortalEn = "Apply via SSO Rajasthan (SJE Portal)",
            applyPortalHi = "SSO राजस्थान (SJE पोर्टल) के माध्यम से आवेदन करें",
            categories = listOf("state", "category")
        ),
        ScholarshipItem(
            id = "cm-scholarship",
            titleEn = "Chief Minister Sarvajan Higher Education Scholarship Scheme",
            titleHi = "मुख्यमंत्री सर्वजन उच्च शिक्षा छात्रवृत्ति योजना",
            departmentEn = "Department of College Education, Government of Rajasthan",
            departmentHi = "कॉलेज शिक्षा विभाग, राजस्थान सरकार",
            overviewEn = "A state scholarship for meritorious students from low-income families of all categories in Rajasthan to support their undergraduate or postgraduate studies.",
            overviewHi = "राजस्थान में सभी श्रेणियों के कम आय वाले परिवारों के मेधावी छात्रों को उनके स्नातक (UG) या स्नातकोत्तर (PG) स्तर की पढ़ाई में मदद करने के लिए एक राज्य छात्रवृत्ति योजना।",
            eligibilityEn = listOf(
                "Must be a resident of Rajasthan.",
                "Scored 60% or above in Class 12 board exams.",
                "Must belong to the top 1,00,000 students listed in the merit list of the department.",
                "Family annual income from all sources must be less than ₹2.5 Lakh.",
                "Pursuing regular degree course in a registered government or private college."
            ),
            eligibilityHi = listOf(
                "राजस्थान का मूल निवासी होना चाहिए।",
                "कक्षा 12वीं की बोर्ड परीक्षा में 60% या उससे अधिक अंक प्राप्त किए हों।",
                "विभाग द्वारा जारी मेधावी सूची के शीर्ष 1,00,000 छात्रों में शामिल हों।",
                "सभी स्रोतों से परिवार की वार्षिक आय ₹2.5 लाख से कम होनी चाहिए।",
                "पंजीकृत सरकारी या निजी कॉलेज में नियमित रूप से डिग्री कोर्स कर रहे हों।"
            ),
            benefitsEn = listOf(
                "Scholarship of ₹5,000 per year for general undergraduate/postgraduate courses.",
                "Scholarship of ₹10,000 per year for professional engineering/medical courses.",
                "Provided for a maximum of 5 years or until the completion of the course."
            ),
            benefitsHi = listOf(
                "सामान्य स्नातक/स्नातकोत्तर (UG/PG) पाठ्यक्रमों के लिए ₹5,000 प्रति वर्ष की छात्रवृत्ति।",
                "व्यावसायिक इंजीनियरिंग/मेडिकल पाठ्यक्रमों के लिए ₹10,000 प्रति वर्ष की छात्रवृत्ति।",
                "अधिकतम 5 वर्षों तक या पाठ्यक्रम पूरा होने तक दी जाती है।"
            ),
            documentsEn = listOf(
                "Jan Aadhar Card",
                "Class 12 Marksheet",
                "Domicile Certificate",
                "Income Certificate (family)",
                "College Admission Fee Receipt",
                "Affidavit for not receiving any other scholarship"
            ),
            documentsHi = listOf(
                "जन आधार कार्ड",
                "कक्षा 12वीं की अंकतालिका",
                "मूल निवास प्रमाण पत्र",
                "पारिवारिक आय प्रमाण पत्र",
                "कॉलेज प्रवेश शुल्क रसीद",
                "किसी अन्य छात्रवृत्ति का लाभ न लेने का शपथ पत्र"
            ),
            datesEn = "Academic Session 2025-26 online forms are active! Last Date: May 31, 2026.",
            datesHi = "शैक्षणिक सत्र 2025-26 ऑनलाइन फॉर्म सक्रिय हैं! अंतिम तिथि: 31 मई 2026 तक।",
            applyUrl = "https://sso.rajasthan.gov.in/signin",
            applyPortalEn = "Apply via SSO Rajasthan (HTE Portal)",
            applyPortalHi = "SSO राजस्थान (HTE पोर्टल) के माध्यम से आवेदन करें",
            categories = listOf("state", "merit")
        ),
        ScholarshipItem(
            id = "devnarayan-scooty",
            titleEn = "Devnarayan Girls Scooty & Incentive Scheme",
            titleHi = "देवनारायण छात्रा स्कूटी एवं प्रोत्साहन राशि योजना",
            departmentEn = "Department of College Education, Government of Rajasthan",
            departmentHi = "कॉलेज शिक्षा विभाग, राजस्थान सरकार",
            overviewEn = "Aims to promote education among girls of Most Backward Classes (MBC) in Rajasthan by awarding free scooties and cash rewards to meritorious students.",
            overviewHi = "मेधावी छात्राओं को मुफ्त स्कूटी और नकद पुरस्कार देकर राजस्थान में अति पिछड़ा वर्ग (MBC) की लड़कियों के बीच शिक्षा को बढ़ावा देना।",
            eligibilityEn = listOf(
                "Only female students resident of Rajasthan are eligible.",
                "Must belong to MBC categories (Banjara, Baldiya, Labana, Gadoliya Luhar, Gujjar/Gurjar, Raika/Rebari, Gadariya).",
                "Passed Class 12 board with 50% or more marks.",
                "Family annual income must be below ₹2.5 Lakh.",
                "Must have taken regular admission in undergraduate first year at a college/university."
            ),
            eligibilityHi = listOf(
                "केवल राजस्थान की मूल निवासी छात्राएं ही पात्र हैं।",
                "अति पिछड़ा वर्ग (MBC - बंजारा, बाल्दिया, लबाना, गाडोलिया लुहार, गुर्जर, रायका/रेबारी, गडरिया) से संबंधित हों।",
                "12वीं बोर्ड में 50% या उससे अधिक अंक प्राप्त किए हों।",
                "पारिवारिक वार्षिक आय ₹2.5 लाख से कम होनी चाहिए।",
                "कॉलेज/विश्वविद्यालय में स्नातक प्रथम वर्ष में नियमित प्रवेश लिया हो।"
            ),
            benefitsEn = listOf(
                "Free Scooty (with helmet, one-year insurance, and ₹1,500 fuel money).",
                "Annual incentive of ₹10,000/year (for graduation) or ₹20,000/year (for post-graduation) if scooty is not taken."
            ),
            benefitsHi = listOf(
                "मुफ्त स्कूटी (हेलमेट, एक साल का बीमा और ₹1,500 पेट्रोल मनी के साथ)।",
                "यदि स्कूटी नहीं दी जाती है या आगे की पढ़ाई के लिए ₹10,000/वर्ष (स्नातक) या ₹20,000/वर्ष (स्नातकोत्तर) की प्रोत्साहन राशि।"
            ),
            documentsEn = listOf(
                "Jan Aadhar Card / Aadhar Card",
                "Class 12 Marksheet",
                "Caste Certificate (confirming MBC status)",
                "Income Certificate",
                "College Admission Fee Receipt & Bonafide Certificate"
            ),
            documentsHi = listOf(
                "जन आधार कार्ड / आधार कार्ड",
                "कक्षा 12वीं की अंकतालिका",
                "जाति प्रमाण पत्र (MBC श्रेणी की पुष्टि के लिए)",
                "आय प्रमाण पत्र",
                "कॉलेज प्रवेश शुल्क रसीद और बोनाफाइड (नियमित छात्र) प्रमाण पत्र"
            ),
            datesEn = "Online registration is active! Last Date: July 31, 2026.",
            datesHi = "ऑनलाइन आवेदन सक्रिय है! अंतिम तिथि: 31 जुलाई 2026 तक।",
            applyUrl = "https://sso.rajasthan.gov.in/signin",
            applyPortalEn = "Apply via SSO Rajasthan (HTE Portal)",
            applyPortalHi = "SSO राजस्थान (HTE पोर्टल) के माध्यम से आवेदन करें",
            categories = listOf("state", "girls", "merit", "category")
        ),
        ScholarshipItem(
            id = "kalibai-scooty",
            titleEn = "Kalibai Bheel Medhavi Chhatra Scooty Scheme",
            titleHi = "कालीबाई भील मेधावी छात्रा स्कूटी योजना",
            departmentEn = "Department of College Education, Government of Rajasthan",
            departmentHi = "कॉलेज शिक्षा विभाग, राजस्थान सरकार",
            overviewEn = "Integrates all scooty schemes into one mega scheme to award thousands of free scooties to meritorious girls from SC, ST, OBC, EWS, and General categories.",
            overviewHi = "अनुसूचित जाति (SC), जनजाति (ST), अन्य पिछड़ा वर्ग (OBC), सामान्य (EWS) वर्ग की मेधावी छात्राओं को उच्च शिक्षा के लिए प्रोत्साहित करने हेतु मुफ्त स्कूटी प्रदान करना।",
            eligibilityEn = listOf(
                "Meritorious girls resident of Rajasthan.",
                "Scored minimum 65% in Class 12 under RBSE, or 75% under CBSE.",
                "Family annual income must be below ₹2.5 Lakh.",
                "Must be pursuing regular graduation degree in a recognized college/institution."
            ),
            eligibilityHi = listOf(
                "राजस्थान की मूल निवासी मेधावी छात्राएं।",
                "RBSE बोर्ड से 12वीं में न्यूनतम 65% या CBSE बोर्ड से न्यूनतम 75% अंक प्राप्त किए हों।",
                "परिवार की वार्षिक आय ₹2.5 लाख से कम होनी चाहिए।",
                "मान्यता प्राप्त कॉलेज में नियमित स्नातक (Graduation) की पढ़ाई कर रही हों।"
            ),
            benefitsEn = listOf(
                "Free Scooty including Registration, One-Year Third-Party Insurance, Transportation tax, and Helmet."
            ),
            benefitsHi = listOf(
                "नि:शुल्क स्कूटी (रजिस्ट्रेशन, एक साल का थर्ड-पार्टी बीमा, परिवहन टैक्स और हेलमेट सहित)।"
            ),
            documentsEn = listOf(
                "Jan Aadhar Card & Aadhar Card",
                "Class 12 Marksheet",
                "Caste/Category Certificate",
                "Domicile Certificate",
                "Income Certificate",
                "Current College Fee Receipt"
            ),
            documentsHi = listOf(
                "जन आधार कार्ड और आधार कार्ड",
                "कक्षा 12वीं की अंकतालिका",
                "जाति/वर्ग प्रमाण पत्र",
                "मूल निवास प्रमाण पत्र",
                "आय प्रमाण पत्र",
                "वर्तमान कॉलेज की प्रवेश रसीद"
            ),
            datesEn = "Online registrations active! Last Date: July 31, 2026.",
            datesHi = "ऑनलाइन पंजीकरण सक्रिय! अंतिम तिथि: 31 जुलाई 2026 तक।",
            applyUrl = "https://sso.rajasthan.gov.in/signin",
            applyPortalEn = "Apply via SSO Rajasthan (Scholarship HTE)",
            applyPortalHi = "SSO राजस्थान (HTE छात्रवृत्ति) के माध्यम से आवेदन करें",
            categories = listOf("state", "girls", "merit")
        ),
        ScholarshipItem(
            id = "inspire-she",
            titleEn = "INSPIRE Scholarship for Higher Education (SHE)",
            titleHi = "इंसाफायर उच्च शिक्षा छात्रवृत्ति योजना (SHE)",
            departmentEn = "Department of Science & Technology (DST), Government of India",
            departmentHi = "विज्ञान एवं प्रौद्योगिकी विभाग (DST), भारत सरकार",
            overviewEn = "A highly prestigious central scholarship to attract talented students to take up natural/basic science careers by offering substantial yearly grants.",
            overviewHi = "मेधावी छात्रों को बुनियादी विज्ञान (Basic/Natural Sciences) में करियर बनाने के लिए आकर्षित करने हेतु भारत सरकार की एक अत्यंत प्रतिष्ठित केंद्रीय छात्रवृत्ति योजना।",
            eligibilityEn = listOf(
                "Must be in the top 1% of successful candidates in Class 12 board examinations (State or Central boards).",
                "Must be enrolled in regular courses like B.Sc., B.Sc. (Hons), Integrated M.Sc./M.S. in basic or natural sciences.",
                "Age must be between 17 and 22 years."
            ),
            eligibilityHi = listOf(
                "कक्षा 12वीं की बोर्ड परीक्षा (राज्य या केंद्रीय बोर्ड) में शीर्ष 1% सफल छात्रों में शामिल हों।",
                "मूल या प्राकृतिक विज्ञान में नियमित B.Sc., B.Sc. (Hons), या एकीकृत M.Sc./M.S. पाठ्यक्रम में प्रवेश लिया हो।",
                "उम्र 17 से 22 वर्ष के बीच होनी चाहिए।"
            ),
            benefitsEn = listOf(
                "Total value of ₹80,000 per annum.",
                "₹60,000 cash scholarship paid directly to the student (₹5,000/month).",
                "₹20,000 per year mentorship grant for summer research projects."
            ),
            benefitsHi = listOf(
                "कुल ₹80,000 प्रति वर्ष की वित्तीय सहायता।",
                "₹60,000 नकद छात्रवृत्ति सीधे छात्र के खाते में (₹5,000/माह)।",
                "ग्रीष्मकालीन अनुसंधान परियोजनाओं के लिए ₹20,000 प्रति वर्ष का मेंटरशिप अनुदान।"
            ),
            documentsEn = listOf(
                "INSPIRE Eligibility Note/Advisory Letter (issued by the Board)",
                "Class 12 & Class 10 Marksheets",
                "Endorsement Certificate signed by the College Principal/Director",
                "Active SBI Bank account details",
                "Caste/Category certificate (if applicable)"
            ),
            documentsHi = listOf(
                "इंसाफायर पात्रता नोट/सलाहकार पत्र (बोर्ड द्वारा जारी किया गया)",
                "कक्षा 12वीं और कक्षा 10वीं की अंकतालिकाएं",
                "कॉलेज प्राचार्य/निदेशक द्वारा हस्ताक्षरित एंडोर्समेंट प्रमाण पत्र",
                "सक्रिय SBI बैंक खाते का विवरण (अनिवार्य)",
                "जाति प्रमाण पत्र (यदि लागू हो)"
            ),
            datesEn = "Opens in November and closes in December each academic year.",
            datesHi = "हर शैक्षणिक वर्ष में नवंबर में खुलता है और दिसंबर में बंद होता है।",
            applyUrl = "https://online-inspire.gov.in/",
            applyPortalEn = "Apply via INSPIRE Portal",
            applyPortalHi = "इंसाफायर ऑनलाइन पोर्टल के माध्यम से आवेदन करें",
            categories = listOf("national", "merit")
        ),
        ScholarshipItem(
            id = "nmms-scholarship",
            titleEn = "National Means-cum-Merit Scholarship (NMMS)",
            titleHi = "राष्ट्रीय साधन-सह-योग्यता छात्रवृत्ति योजना (NMMS)",
            departmentEn = "Ministry of Education, Government of India / School Education Rajasthan",
            departmentHi = "शिक्षा मंत्रालय, भारत सरकार / स्कूल शिक्षा विभाग राजस्थान",
            overviewEn = "Targets economically weak but meritorious students in Class 8 to prevent dropouts, providing yearly stipends through secondary school.",
            overviewHi = "आर्थिक रूप से कमजोर लेकिन मेधावी कक्षा 8 के छात्रों को माध्यमिक स्तर पर पढ़ाई छोड़ने से रोकने और वित्तीय सहायता प्रदान करने के लिए एक राष्ट्रीय योजना।",
            eligibilityEn = listOf(
                "Family annual income must be below ₹3.5 Lakh.",
                "Must be studying regularly in Class 9 after passing Class 8 with minimum 55% marks (50% for SC/ST).",
                "Must be studying in Government, Local Body, or Government-Aided schools.",
                "Must clear the state-level NMMS selection exam (held in Nov/Dec)."
            ),
            eligibilityHi = listOf(
                "परिवार की वार्षिक आय ₹3.5 लाख से कम होनी चाहिए।",
                "कक्षा 8वीं में न्यूनतम 55% अंक (SC/ST के लिए 50%) के साथ उत्तीर्ण होकर 9वीं कक्षा में नियमित रूप से अध्ययनरत हों।",
                "राजकीय, स्थानीय निकाय या राजकीय सहायता प्राप्त स्कूलों के छात्र ही पात्र हैं।",
                "राज्य स्तरीय NMMS चयन परीक्षा (नवंबर/दिसंबर में आयोजित) उत्तीर्ण करनी होगी।"
            ),
            benefitsEn = listOf(
                "Scholarship of ₹12,000 per annum (₹1,000 per month) from Class 9 to Class 12.",
                "Direct Benefit Transfer (DBT) directly into the student's linked bank account."
            ),
            benefitsHi = listOf(
                "कक्षा 9वीं से 12वीं तक ₹12,000 प्रति वर्ष (₹1,000 प्रति माह) की छात्रवृत्ति।",
                "वित्तीय सहायता सीधे छात्र के बैंक खाते में डायरेक्ट बेनिफिट ट्रांसफर (DBT) द्वारा।"
            ),
            documentsEn = listOf(
                "Class 8 Marksheet",
                "Income Certificate of Parents",
                "Caste Certificate / BPL Certificate",
                "Admit Card of NMMS Exam & Merit List Selection proof",
                "Aadhar Card & Student Bank Passbook"
            ),
            documentsHi = listOf(
                "कक्षा 8वीं की अंकतालिका",
                "अभिभावक का आय प्रमाण पत्र",
                "जाति प्रमाण पत्र / BPL प्रमाण पत्र",
                "NMMS परीक्षा का एडमिट कार्ड और मेरिट सूची में चयन का प्रमाण",
                "आधार कार्ड और छात्र की बैंक पासबुक"
            ),
            datesEn = "NSP registration opens in August and verification finishes by October/November.",
            datesHi = "NSP पंजीकरण अगस्त में शुरू होते हैं और सत्यापन अक्टूबर/नवंबर तक चलता है।",
            applyUrl = "https://scholarships.gov.in/",
            applyPortalEn = "Apply via National Scholarship Portal (NSP)",
            applyPortalHi = "राष्ट्रीय छात्रवृत्ति पोर्टल (NSP) के माध्यम से आवेदन करें",
            categories = listOf("national", "merit", "category")
        ),
        ScholarshipItem(
            id = "begum-hazrat-mahal",
            titleEn = "Begum Hazrat Mahal National Scholarship for Minorities",
            titleHi = "बेगम हज़रत महल राष्ट्रीय अल्पसंख्यक छात्रवृत्ति",
            departmentEn = "Ministry of Minority Affairs, Government of India",
            departmentHi = "अल्पसंख्यक कार्य मंत्रालय, भारत सरकार",
            overviewEn = "Specifically designed for meritorious girl students belonging to national minority communities studying in classes 9 to 12.",
            overviewHi = "राष्ट्रीय अल्पसंख्यक समुदायों से संबंधित मेधावी छात्राओं (कक्षा 9वीं से 12वीं) के लिए विशेष रूप से बनाई गई एक छात्रवृत्ति योजना।",
            eligibilityEn = listOf(
                "Only female students belonging to Minority Communities (Muslim, Christian, Sikh, Buddhist, Parsi, Jain) are eligible.",
                "Studying in Class 9 to 12.",
                "Scored at least 50% marks in the previous class.",
                "Family annual income from all sources must not exceed ₹2.0 Lakh."
            ),
            eligibilityHi = listOf(
                "केवल अल्पसंख्यक समुदायों (मुस्लिम, ईसाई, सिख, बौद्ध, पारसी, जैन) की छात्राएं ही पात्र हैं।",
                "कक्षा 9वीं से 12वीं में अध्ययनरत हों।",
                "पिछली कक्षा में न्यूनतम 50% अंक प्राप्त किए हों।",
                "सभी स्रोतों से परिवार की वार्षिक आय ₹2.0 लाख से अधिक नहीं होनी चाहिए।"
            ),
            benefitsEn = listOf(
                "₹5,000 per year for Class 9 and Class 10.",
                "₹6,000 per year for Class 11 and Class 12.",
                "Direct transfer to bank accounts."
            ),
            benefitsHi = listOf(
                "कक्षा 9वीं और 10वीं के लिए ₹5,000 प्रति वर्ष की छात्रवृत्ति।",
                "कक्षा 11वीं और 12वीं के लिए ₹6,000 प्रति वर्ष की छात्रवृत्ति।",
                "सीधे बैंक खाते में ट्रांसफर।"
            ),
            documentsEn = listOf(
                "Self-declared minority community certificate",
                "Parental Income Certificate",
                "Marksheet of the previous exam verified by Principal",
                "Aadhar Card & Bank account passbook",
                "Verification form signed by School Principal"
            ),
            documentsHi = listOf(
                "स्व-घोषित अल्पसंख्यक समुदाय का प्रमाण पत्र",
                "अभिभावक का आय प्रमाण पत्र",
                "प्रधानाचार्य द्वारा सत्यापित पिछली कक्षा की अंकतालिका",
                "आधार कार्ड और बैंक खाता पासबुक",
                "स्कूल प्रधानाचार्य द्वारा हस्ताक्षरित सत्यापन प्रपत्र"
            ),
            datesEn = "Applications active on NSP Portal from July/August to October each year.",
            datesHi = "आवेदन हर साल जुलाई/अगस्त से अक्टूबर तक NSP पोर्टल पर सक्रिय रहते हैं।",
            applyUrl = "https://scholarships.gov.in/",
            applyPortalEn = "Apply via National Scholarship Portal (NSP)",
            applyPortalHi = "राष्ट्रीय छात्रवृत्ति पोर्टल (NSP) के माध्यम से आवेदन करें",
            categories = listOf("national", "girls", "merit", "category")
        )
    )

    /**
     * schemesList groups service names into four categories. itemsEn holds the English names and
     * itemsHi the Hindi ones. Each pair has equal length (8, 7, 6 and 7) and the same order, and
     * must stay that way for every English name to line up with its Hindi counterpart. iconName is a
     * plain string key, one per category ("identity", "yojana", "student", "banking"). Since it is
     * a String, a typo still compiles, so any new key must exactly match whatever reads it. Unlike
     * the scholarships, these entries carry no id, so a category can be recognised only by its
     * position or its text.
     */
    val schemesList: List<SchemeItem> = listOf(
        SchemeItem(
            titleEn = "Identity & Certificates",
            titleHi = "पहचान और प्रमाण पत्र",
            itemsEn = listOf(
                "Aadhar Card (Update/Print)",
                "PAN Card (New/Correction)",
                "Jan Aadhar Card",
                "Voter ID Card",
                "Caste Certificate (Jati Praman Patra)",
                "Domicile Certificate (Mool Niwas)",
                "Income Certificate",
                "Police Clearance Certificate"
            ),
            itemsHi = listOf(
                "आधार कार्ड (अपडेट/प्रिंट)",
                "पैन कार्ड (नया/सुधार)",
                "जन आधार कार्ड",
                "वोटर आईडी कार्ड",
                "जाति प्रमाण पत्र (Jati Praman Patra)",
                "मूल निवास प्रमाण पत्र (Mool Niwas)",
                "आय प्रमाण पत्र",
                "पुलिस क्लीयरेंस सर्टिफिकेट"
            ),
            iconName = "identity"
        ),
        SchemeItem(
            titleEn = "Government Schemes (Yojana)",
            titleHi = "सरकारी योजनाएं (Yojana)",
            itemsEn = listOf(
                "PM Kisan Samman Nidhi Yojana",
                "Shramik (Labour) Card",
                "Ayushman Bharat / Chiranjeevi Card",
                "Ration Card (New/Correction/Add Name)",
                "Old Age / Widow / Handicap Pension",
                "Kanya Shadi Sahyog Yojana",
                "Palanhar Yojana"
            ),
            itemsHi = listOf(
                "पीएम किसान सम्मान निधि योजना",
                "श्रमिक (मजदूर) कार्ड",
                "आयुष्मान भारत / चिरंजीवी कार्ड",
                "राशन कार्ड (नया/सुधार/नाम जोड़ना)",
                "वृद्धावस्था / विधवा / विकलांग पेंशन",
                "कन्या शादी सहयोग योजना",
                "पालनहार योजना"
            ),
            iconName = "yojana"
        ),
        SchemeItem(
            titleEn = "Student & Education Services",
            titleHi = "छात्र और शिक्षा सेवाएं",
            itemsEn = listOf(
                "All Government Job Forms",
                "College & University Admission Forms",
                "Scholarship Forms (Samaj Kalyan, etc.)",
                "Admit Card & Result Printouts",
                "RSCIT / Computer Course Forms",
                "School Board Exam Forms"
            ),
            itemsHi = listOf(
                "सभी सरकारी नौकरी फॉर्म",
                "कॉलेज और विश्वविद्यालय प्रवेश फॉर्म",
                "छात्रवृत्ति फॉर्म (समाज कल्याण, आदि)",
                "एडमिट कार्ड और रिजल्ट प्रिंटआउट",
                "RSCIT / कंप्यूटर कोर्स फॉर्म",
                "स्कूल बोर्ड परीक्षा फॉर्म"
            ),
            iconName = "student"
        ),
        SchemeItem(
            titleEn = "Banking & Utility Payments",
            titleHi = "बैंकिंग और बिल भुगतान",
            itemsEn = listOf(
                "Electricity Bill Payment",
                "Water Bill Payment",
                "Money Transfer (Domestic)",
                "Cash Withdrawal (AEPS / Aadhar ATM)",
                "Mobile & DTH Recharge",
                "Vehicle Insurance & Tax Payment",
                "Traffic Challan Payment"
            ),
            itemsHi = listOf(
                "बिजली बिल भुगतान",
                "पानी बिल भुगतान",
                "मनी ट्रांसफर (घरेलू)",
                "नकद निकासी (AEPS / आधार एटीएम)",
                "मोबाइल और डीटीएच रिचार्ज",
                "वाहन बीमा और टैक्स भुगतान",
                "ट्रैफिक चालान भुगतान"
            ),
            iconName = "banking"
        )
    )

    /**
     * Each colorHex is a packed 0xAARRGGBB colour. The top byte FF makes it fully opaque. A
     * literal like this is larger than Int.MAX_VALUE, so Kotlin types it as Long, and that is why
     * the property takes a Long. For example, 0xFF6366F1 is 4284704241: alpha 0xFF (255), red 0x63
     * (99), green 0x66 (102) and blue 0xF1 (241). Narrowing it with toInt() keeps the same 32 bits
     * but gives the negative number -10263055, so compare colours by their bits, not by sign.
     * Dropping the FF prefix gives a small Int with alpha 0, which is a transparent colour, not a
     * lighter one. Within a board, rows differ only by detailEn/detailHi and colour. The three
     * RBSE Class 12 entries share titleEn, titleHi and link, so neither the title nor the URL
     * identifies a row on its own. iconName is a short lowercase key ("rbse", "cbse") and is the
     * only field of a board that holds no display text.
     */
    val boardResultsList: List<BoardCategory> = listOf(
        BoardCategory(
            nameEn = "RBSE (Rajasthan Board)",
            nameHi = "RBSE (राजस्थान बोर्ड)",
            iconName = "rbse",
            streams = listOf(
                BoardStream(
                    titleEn = "Class 10th Result",
                    titleHi = "कक्षा 10वीं परिणाम",
                    detailEn = "All Subjects",
                    detailHi = "सभी विषय",
                    link = "https://rajresults.nic.in/",
                    colorHex = 0xFF6366F1
                ),
                BoardStream(
                    titleEn = "Class 12th Result",
                    titleHi = "कक्षा 12वीं परिणाम",
                    detailEn = "Science Stream",
                    detailHi = "विज्ञान वर्ग",
                    link = "https://rajresults.nic.in/",
                    colorHex = 0xFF06B6D4
                ),
                BoardStream(
                    titleEn = "Class 12th Result",
                    titleHi = "कक्षा 12वीं परिणाम",
                    detailEn = "Commerce Stream",
                    detailHi = "वाणिज्य वर्ग",
                    link = "https://rajresults.nic.in/",
                    colorHex = 0xFF10B981
                ),
                BoardStream(
                    titleEn = "Class 12th Result",
                    titleHi = "कक्षा 12वीं परिणाम",
                    detailEn = "Arts Stream",
                    detailHi = "कला वर्ग",
                    link = "https://rajresults.nic.in/",
                    colorHex = 0xFF8B5CF6
                )
            )
        ),
        BoardCategory(
            nameEn = "CBSE (Central Board)",
            nameHi = "CBSE (केंद्रीय बोर्ड)",
            iconName = "cbse",
            streams = listOf(
                BoardStream(
                    titleEn = "Class 10th Result",
                    titleHi = "कक्षा 10वीं परिणाम",
                    detailEn = "Secondary School Exam",
                    detailHi = "माध्यमिक विद्यालय परीक्षा",
                    link = "https://cbseresults.nic.in/",
                    colorHex = 0xFFF97316
                ),
                BoardStream(
                    titleEn = "Class 12th Result",
                    titleHi = "कक्षा 12वीं परिणाम",
                    detailEn = "Senior School Certificate",
                    detailHi = "उच्च माध्यमिक प्रमाण पत्र",
                    link = "https://cbseresults.nic.in/",
                    colorHex = 0xFFEF4444
                )
            )
        )
    )
}
