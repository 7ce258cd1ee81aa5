-- Stand-in for the app's back-end query server: its seed rows (loaded after schema.sql at each start).

-- service addresses (system code 0002 = 吉林动监E通); app.vendor.example maps to 127.0.0.1 through stubs/hosts
INSERT INTO service_config VALUES ('0002', 'app.vendor.example:7001', 'http://app.vendor.example:7001',
  'http://app.vendor.example:7001', 'http://app.vendor.example:7001/update/dj.inf',
  'http://app.vendor.example:7001/update/dj.apk');

-- regions: 吉林省 3815 > 长春市 3816 > 农安县 4749 > towns; 吉林市 4900 > 永吉县 4902
INSERT INTO addresses VALUES (3815, 0, '吉林省', 1), (3500, 0, '辽宁省', 1), (5200, 0, '黑龙江省', 1),
  (3816, 3815, '长春市', 2), (4900, 3815, '吉林市', 2), (3501, 3500, '沈阳市', 2), (5201, 5200, '哈尔滨市', 2),
  (3817, 3816, '朝阳区', 3), (4749, 3816, '农安县', 3), (4901, 4900, '船营区', 3), (4902, 4900, '永吉县', 3),
  (3502, 3501, '新民市', 3), (5202, 5201, '双城区', 3),
  (4750, 4749, '农安镇', 4), (4751, 4749, '合隆镇', 4), (4752, 4749, '伏龙泉镇', 4),
  (3818, 3817, '南湖街道', 4), (4903, 4902, '口前镇', 4), (4904, 4902, '岔路河镇', 4);

-- users: terminals are their IMSIs
INSERT INTO users VALUES
  ('U001', 'ZS001', '张三', '13800000001', '123456', '460110000000001', ''),
  ('U002', 'LS002', '李四', '13800000002', '123456', '460110000000002', ''),
  ('U003', 'WW003', '王五', '13800000003', '888888', '460110000000003', '');

-- organisations
INSERT INTO orgs (FID, FParentID, FCode, FName, FKind, FRelationID, FAddress, FPhone, FIsCZDW, FDefaultName,
  FDefaultRelationID, FSheng, FShengTreeCode, FShi, FShiTreeCode, FXian, FXianTreeCode, FXiang, FXiangTreeCode, FDWBTODWA) VALUES
  ('O01', '', '01', '长春市动物卫生监督所', '.Org', 'R004', '长春市南湖大路1号', '0431-00000001', FALSE, '', '',
   '吉林省', 3815, '长春市', 3816, '', NULL, '', NULL, 0),
  ('O02', 'O01', '0101', '农安县动物卫生监督所', '.Org', 'R001', '农安县农安镇黄龙路1号', '0431-00000002', TRUE,
   '农安县动物卫生监督所', 'R001', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '农安镇', 4750, 1),
  ('O03', 'O02', '010101', '农安县示例养殖场', '.Farm', 'R003', '农安县合隆镇东村', '13800000002', FALSE, '', '',
   '吉林省', 3815, '长春市', 3816, '农安县', 4749, '合隆镇', 4751, 0);

-- posts; R003 is the farm post (养殖场负责人); R002 works at the 农安县检查站, where its registrations count
INSERT INTO positions (FRelationID, FUserID, FOrgID, FPositionName, FFullPositionName, FDeptName, FSheng, FShengTreeCode,
  FShi, FShiTreeCode, FXian, FXianTreeCode, FXiang, FXiangTreeCode, FXCQuantity, FSort) VALUES
  ('R001', 'U001', 'O02', '官方兽医', '农安县动物卫生监督所-官方兽医', '农安县动物卫生监督所', '吉林省', 3815, '长春市', 3816,
   '农安县', 4749, '农安镇', 4750, 2, 1),
  ('R002', 'U001', 'O02', '检查站检查员', '农安县动物卫生监督所-检查站检查员', '农安县检查站', '吉林省', 3815,
   '长春市', 3816, '农安县', 4749, '农安镇', 4750, 2, 2),
  ('R003', 'U002', 'O03', '养殖场负责人', '农安县示例养殖场-养殖场负责人', '农安县示例养殖场', '吉林省', 3815, '长春市', 3816,
   '农安县', 4749, '合隆镇', 4751, 2, 1),
  ('R004', 'U003', 'O01', '监督员', '长春市动物卫生监督所-监督员', '长春市动物卫生监督所', '吉林省', 3815, '长春市', 3816,
   '', NULL, '', NULL, 0, 1);

-- main-menu functions; FANDROID_CLASSNAME names the activity (AnimalPosition opens animalposition2)
INSERT INTO funcs VALUES
  ('F01', 'fwyd_menu', '服务园地'), ('F02', 'zmreport', '出证统计'), ('F03', 'checkquery', '检查记录'),
  ('F04', 'queryanimalwhere', '证明查询'), ('F05', 'pushmessage', '推送消息'), ('F06', 'printdwa', '动物A证'),
  ('F07', 'printcpa', '产品A证'), ('F08', 'quarantinequery', '产地检疫'), ('F09', 'noticerecord', '通知公告'),
  ('F10', 'informationrecord', '信息交流'), ('F11', 'checkphone', '通讯录'), ('F12', 'lastloginrecord', '登录统计'),
  ('F13', 'changeimsi', '更换手机'), ('F14', 'AnimalPosition', '养殖地图'), ('F15', 'checkreport', '检查统计'),
  ('F16', 'checkreport2', '地区统计'), ('F17', 'checkreport3', '汇总统计'), ('F18', 'myfarms', '养殖场'),
  ('F19', 'mysource', '圈舍'), ('F20', 'farmsdeclare', '检疫申报'), ('F21', 'myharmless_local', '无害化处理'),
  ('F22', 'clrecord', '存栏记录'), ('F23', 'myrecord', '免疫记录'), ('F24', 'yzc_yzqkmonthlist', '月报'),
  ('F25', 'consult', '咨询建议'), ('F26', 'supplyproduct', '供求信息'), ('F27', 'tzreport', '屠宰统计'),
  ('F28', 'quarantinereport', '检疫统计'), ('F29', 'slcheckquery', '饲料监督'), ('F30', 'yzcheckquery', '养殖监督'),
  ('F31', 'xianselectharmless', '无害化审核');
INSERT INTO position_funcs VALUES
  ('R001', 'F01', 1), ('R001', 'F02', 2), ('R001', 'F04', 3), ('R001', 'F05', 4), ('R001', 'F06', 5), ('R001', 'F07', 6),
  ('R001', 'F08', 7), ('R001', 'F09', 8), ('R001', 'F10', 9), ('R001', 'F11', 10), ('R001', 'F13', 11), ('R001', 'F14', 12),
  ('R002', 'F03', 1), ('R002', 'F15', 2), ('R002', 'F16', 3), ('R002', 'F17', 4), ('R002', 'F04', 5), ('R002', 'F01', 6),
  ('R003', 'F18', 1), ('R003', 'F19', 2), ('R003', 'F20', 3), ('R003', 'F21', 4), ('R003', 'F22', 5), ('R003', 'F23', 6),
  ('R003', 'F24', 7), ('R003', 'F25', 8), ('R003', 'F26', 9), ('R003', 'F01', 10),
  ('R004', 'F02', 1), ('R004', 'F27', 2), ('R004', 'F28', 3), ('R004', 'F29', 4), ('R004', 'F30', 5), ('R004', 'F31', 6),
  ('R004', 'F12', 7), ('R004', 'F01', 8);

-- fwyd_menu tree under 服务园地 (栏目 = column, 菜单 = sub-menu, 功能 = function)
INSERT INTO menus VALUES
  ('M01', '01', '服务园地', '1', '0', '菜单', '', '', 'fwyd', 1),
  ('M02', '0101', '政策法规', '2', '1', '栏目', '', '', 'zcfg', 1),
  ('M03', '0102', '通知公告', '3', '1', '栏目', '分列', '', 'tzgg', 2),
  ('M04', '0103', '办事指南', '4', '1', '菜单', '', '', 'bszn', 3),
  ('M05', '010301', '检疫申报流程', '5', '4', '栏目', '', '', 'jysb', 1),
  ('M06', '010302', '证明查询', '6', '4', '功能', '', 'queryanimalwhere', 'zmcx', 2),
  ('M07', '0104', '咨询建议', '7', '1', '功能', '', 'consult', 'zxjy', 4),
  ('M08', '0105', '在线培训', '8', '1', '功能', '', '', 'zxpx', 5);

-- goods (01 animals, 02 products)
INSERT INTO goods VALUES ('0101', '生猪', '头', '01', '', '700'), ('0102', '牛', '头', '01', '', '700'),
  ('0103', '羊', '只', '01', '', '700'), ('0104', '鸡', '羽', '01', '', '700'),
  ('101-101', '猪胴体', '公斤', '02', '', '500'), ('101-102', '猪肉', '千克', '02', '', '500'), ('102-101', '牛肉', '千克', '02', '', '500');

-- uses (YT) and the certificate field labels shown by animaldetail
INSERT INTO dicts (FType, FCode, FName, FSort) VALUES ('YT', '01', '饲养', 1), ('YT', '02', '屠宰', 2), ('YT', '03', '种用', 3),
  ('FIELD:DJ_ANIMAL', 'FQUARANTSN', '证明编号', 1), ('FIELD:DJ_ANIMAL', 'FCUSTOMERNAME', '货主', 2),
  ('FIELD:DJ_ANIMAL', 'FGOODSNAME', '动物种类', 3), ('FIELD:DJ_ANIMAL', 'FQUANTITY', '数量', 4),
  ('FIELD:DJ_ANIMAL', 'FUNIT', '单位', 5), ('FIELD:DJ_ANIMAL', 'FYT', '用途', 6), ('FIELD:DJ_ANIMAL', 'FYZGJPH', '车牌号', 7),
  ('FIELD:DJ_ANIMAL', 'FDOCTOR', '官方兽医', 8), ('FIELD:DJ_ANIMAL', 'FDATE', '签发日期', 9);

-- owners registered at the 农安县 station
INSERT INTO Customer VALUES ('C01', 'HZ001', '赵六', 'ZL', '13900000001', '农安县合隆镇', 'R001', FALSE),
  ('C02', 'HZ002', '钱七', 'QQ', '13900000002', '农安县农安镇', 'R001', FALSE);

-- an earlier declaration (gives 赵六 a truck plate)
INSERT INTO dj_Apply (FID, FBillCode, FSN, FDate, FSQDate, FState, FRelationID, FCorpName, FCustomerName, FCustomerPhone,
  FGoodsCode, FGoodsName, FQuantity, FUnit, FYT, FYZGJPH, FSheng, FShi, FXian, FXiang, FDSheng, FDShi, FDXian) VALUES
  ('A01', '900', 'SB2019031401', TIMESTAMP '2019-03-14 09:00:00', TIMESTAMP '2019-03-14 09:00:00', '10', 'R003',
   '农安县示例养殖场', '赵六', '13900000001', '0101', '生猪', 20, '头', '屠宰', '吉A12345', '吉林省', '长春市', '农安县', '合隆镇',
   '吉林省', '长春市', '朝阳区');

-- certificates: three bound for 农安县 issued elsewhere (push messages for R001), one issued by R001
INSERT INTO dj_Animal (FID, FBillCode, FQuarantSN, FDate, FPrintDate, FState, FRelationID, FCorpName, FCustomerName,
  FCustomerPhone, FGoodsCode, FGoodsName, FQuantity, FUnit, FSheng, FShi, FXian, FXiang, FDSheng, FDShi, FDXian, FDXiang,
  FYT, FCYR, FCYRDH, FYZFS, FYZGJPH, FDoctor, FCheckUnit, FMemo) VALUES
  ('D01', '700', '2200000001', TIMESTAMP '2019-03-13 10:20:00', TIMESTAMP '2019-03-13 10:30:00', '10', 'R004',
   '长春市动物卫生监督所', '孙八', '13900000003', '0102', '牛', 5, '头', '吉林省', '吉林市', '永吉县', '口前镇',
   '吉林省', '长春市', '农安县', '农安镇', '饲养', '孙八', '13900000003', '汽车', '吉B54321', '王五', '永吉县检查站', ''),
  ('D02', '500', '2200000002', TIMESTAMP '2019-03-13 11:00:00', TIMESTAMP '2019-03-13 11:10:00', '10', 'R004',
   '长春市动物卫生监督所', '周九', '13900000004', '101-102', '猪肉', 300, '千克', '辽宁省', '沈阳市', '新民市', '',
   '吉林省', '长春市', '农安县', '', '食用', '周九', '13900000004', '冷藏车', '辽A11111', '王五', '', ''),
  ('D03', '700', '2200000003', TIMESTAMP '2019-03-14 10:20:00', TIMESTAMP '2019-03-14 10:30:00', '10', 'R001',
   '农安县动物卫生监督所', '赵六', '13900000001', '0101', '生猪', 20, '头', '吉林省', '长春市', '农安县', '合隆镇',
   '吉林省', '长春市', '朝阳区', '南湖街道', '屠宰', '赵六', '13900000001', '汽车', '吉A12345', '张三', '', ''),
  ('D04', '500', '2200000004', TIMESTAMP '2019-03-11 14:00:00', TIMESTAMP '2019-03-11 14:10:00', '10', 'R004',
   '长春市动物卫生监督所', '吴十', '13900000005', '102-101', '牛肉', 200, '千克', '吉林省', '吉林市', '永吉县', '口前镇',
   '吉林省', '长春市', '农安县', '农安镇', '食用', '吴十', '13900000005', '冷藏车', '吉B22222', '王五', '永吉县检查站', '');
INSERT INTO dj_AnimalEarNo VALUES ('D03', 'E01', '122010100000001'), ('D03', 'E02', '122010100000002');

-- a consultation by R001 with one unread reply (push message for R001)
INSERT INTO DJ_PROPOSE (FID, FDate, FState, FBillCode, FRelationID, FPerson1, FMemo, FTitle, FPhone, FMenuID, FConsultType, FCorpName)
  VALUES ('P01', TIMESTAMP '2019-03-12 08:00:00', '0', '421', 'R001', '张三', '跨省调运仔猪需要办理哪些手续？', '跨省调运手续',
  '13800000001', 'M07', '检疫', '农安县动物卫生监督所');
INSERT INTO DJ_PROPOSEITEM (FID, FRowID, FBackDate, FBackMemo, FBackPerson, FRelationID, FReplyType, FZJType, FIsRead)
  VALUES ('P01', 'PI01', TIMESTAMP '2019-03-13 09:00:00', '需办理输入地审批和启运地检疫。', '王五', 'R004', '专家', '检疫', FALSE);

-- ============ session administration ============
-- the older phone book for the supervisor
INSERT INTO funcs VALUES ('A13_01', 'checkphone_bak', '通讯录(旧)');
INSERT INTO position_funcs VALUES ('R004', 'A13_01', 9);
-- two earlier sessions today: 张三 2 hours, 李四 45 minutes
INSERT INTO access_log (FRelationID, FPhone, FIMSI, FSystemCode, FAccessDateTime, FLogoutDateTime) VALUES
  ('R001', '13800000001', '460110000000001', '0002', CAST(CURRENT_DATE AS TIMESTAMP) + INTERVAL '8' HOUR,
   CAST(CURRENT_DATE AS TIMESTAMP) + INTERVAL '10' HOUR),
  ('R003', '13800000002', '460110000000002', '0002', CAST(CURRENT_DATE AS TIMESTAMP) + INTERVAL '9' HOUR,
   CAST(CURRENT_DATE AS TIMESTAMP) + INTERVAL '585' MINUTE);

-- Quarantine declarations: seed rows.

-- epidemic-prevention officers (防疫员) of the 农安县 station (TYZC_FYYList)
INSERT INTO dicts (FType, FCode, FName, FRelationID, FSort) VALUES ('FYY', '01', '刘防疫', 'R001', 1),
  ('FYY', '02', '陈防疫', 'R001', 2);

-- menu icons of the declaration screens for the official veterinarian (R001)
INSERT INTO funcs VALUES ('A14_F01', 'approvaldeclare', '申报审核'), ('A14_F02', 'productdeclare', '产品申报'),
  ('A14_F03', 'animaldeclare_print', '申报单打印'), ('A14_F04', 'dwdeclarequery', '动物申报查询'),
  ('A14_F05', 'cpdeclarequery', '产品申报查询');
INSERT INTO position_funcs VALUES ('R001', 'A14_F01', 141), ('R001', 'A14_F02', 142), ('R001', 'A14_F03', 143),
  ('R001', 'A14_F04', 144), ('R001', 'A14_F05', 145);

-- declarations of the farm (R003) made out to the 农安县 station this week: one awaiting audit, one returned
INSERT INTO dj_Apply (FID, FBillCode, FSN, FDate, FSQDate, FState, FIsBack, FAuditMemo, FRelationID, FCorpName,
  FCustomerCode, FCustomerName, FCustomerPhone, FGoodsCode, FGoodsName, FQuantity, FUnit, FYT, FYZGJPH, FStoreMan, FDoctor,
  FSheng, FShi, FXian, FXiang, FDSheng, FDShi, FDXian, FDShiTreeCode, FDXianTreeCode, FShengTreeCode, FShiTreeCode,
  FXianTreeCode, FXiangTreeCode) VALUES
  ('A14_01', '900', 'SB1412004', CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP), '0', FALSE, '', 'R003',
   '农安县动物卫生监督所', 'HZ001', '赵六', '13900000001', '0101', '生猪', 3, '头', '屠宰', '吉A12345', '李四', '刘防疫',
   '吉林省', '长春市', '农安县', '合隆镇', '吉林省', '长春市', '朝阳区', 3816, 3817, 3815, 3816, 4749, 4751),
  ('A14_02', '900', 'SB1412005', CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP), '0', TRUE, '耳标号不全', 'R003',
   '农安县动物卫生监督所', 'HZ002', '钱七', '13900000002', '0102', '牛', 1, '头', '饲养', '', '李四', '陈防疫',
   '吉林省', '长春市', '农安县', '合隆镇', '吉林省', '吉林市', '永吉县', 4900, 4902, 3815, 3816, 4749, 4751);
INSERT INTO dj_ApplyEarNo VALUES ('A14_01', 'A14_E01', '122010100000101'), ('A14_01', 'A14_E02', '122010100000102');

-- declarations the 农安县 station accepted this week (printable, mergeable into an animal certificate)
INSERT INTO dj_Apply (FID, FBillCode, FSN, FDate, FSQDate, FQYDate, FState, FIsBack, FRelationID, FCorpName,
  FCustomerCode, FCustomerName, FCustomerPhone, FGoodsCode, FGoodsName, FQuantity, FUnit, FYT, FYZGJPH, FStoreMan, FDoctor,
  FSheng, FShi, FXian, FXiang, FDSheng, FDShi, FDXian, FDShiTreeCode, FDXianTreeCode, FShengTreeCode, FShiTreeCode,
  FXianTreeCode, FXiangTreeCode) VALUES
  ('A14_03', '900', 'SB1412001', CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP),
   '10', FALSE, 'R001', '农安县动物卫生监督所', 'HZ001', '赵六', '13900000001', '0101', '生猪', 2, '头', '屠宰', '吉A12345',
   '赵六', '张三', '吉林省', '长春市', '农安县', '合隆镇', '吉林省', '长春市', '朝阳区', 3816, 3817, 3815, 3816, 4749, 4751),
  ('A14_04', '900', 'SB1412002', CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP),
   '10', FALSE, 'R001', '农安县动物卫生监督所', 'HZ001', '赵六', '13900000001', '0101', '生猪', 4, '头', '屠宰', '吉A12345',
   '赵六', '张三', '吉林省', '长春市', '农安县', '农安镇', '吉林省', '长春市', '朝阳区', 3816, 3817, 3815, 3816, 4749, 4750),
  ('A14_05', '900', 'SB1412003', CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP),
   '10', FALSE, 'R001', '农安县动物卫生监督所', 'HZ002', '钱七', '13900000002', '0101', '生猪', 1, '头', '屠宰', '',
   '钱七', '张三', '吉林省', '长春市', '农安县', '农安镇', '吉林省', '长春市', '朝阳区', 3816, 3817, 3815, 3816, 4749, 4750);

-- a product declaration the station took today (R001)
INSERT INTO dj_Apply (FID, FBillCode, FSN, FDate, FSQDate, FQYDate, FState, FIsBack, FRelationID, FCorpName, FCustomerName,
  FCustomerPhone, FGoodsCode, FGoodsName, FQuantity, FUnit, FYT, FYZGJPH, FQuarantSN, FSheng, FShi, FXian, FXiang, FChun,
  FDSheng, FDShi, FDXian, FIsUse) VALUES
  ('A14_06', '901', 'SB1412101', CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP),
   '10', FALSE, 'R001', '', '孙八', '13900000003', '102-101', '牛肉', 80, '千克', '食用', '吉B54321', '2200000100',
   '吉林省', '长春市', '农安县', '农安镇', '东村', '吉林省', '吉林市', '永吉县', TRUE);

-- an official veterinarian at a branch station that issues animal A certificates from declarations (FDWBTODWA 0),
-- with the declarations it accepted this week
INSERT INTO users VALUES ('A14_U01', 'WL014', '吴六', '13800000141', '123456', '460110014000001', '');
INSERT INTO orgs (FID, FParentID, FCode, FName, FKind, FRelationID, FAddress, FPhone, FIsCZDW, FDefaultName,
  FDefaultRelationID, FSheng, FShengTreeCode, FShi, FShiTreeCode, FXian, FXianTreeCode, FXiang, FXiangTreeCode, FDWBTODWA) VALUES
  ('O1401', 'O02', '010102', '农安县伏龙泉动物卫生监督分所', '.Org', 'R1401', '农安县伏龙泉镇中街1号', '0431-00000141', FALSE,
   '', '', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '伏龙泉镇', 4752, 0);
INSERT INTO positions (FRelationID, FUserID, FOrgID, FPositionName, FFullPositionName, FDeptName, FSheng, FShengTreeCode,
  FShi, FShiTreeCode, FXian, FXianTreeCode, FXiang, FXiangTreeCode, FXCQuantity, FSort) VALUES
  ('R1401', 'A14_U01', 'O1401', '官方兽医', '农安县伏龙泉动物卫生监督分所-官方兽医', '农安县伏龙泉动物卫生监督分所', '吉林省', 3815,
   '长春市', 3816, '农安县', 4749, '伏龙泉镇', 4752, 2, 1);
INSERT INTO position_funcs VALUES ('R1401', 'F06', 1);
INSERT INTO dj_Apply (FID, FBillCode, FSN, FDate, FSQDate, FQYDate, FState, FIsBack, FRelationID, FCorpName,
  FCustomerCode, FCustomerName, FCustomerPhone, FGoodsCode, FGoodsName, FQuantity, FUnit, FYT, FYZGJPH, FStoreMan, FDoctor,
  FSheng, FShi, FXian, FXiang, FDSheng, FDShi, FDXian, FDShiTreeCode, FDXianTreeCode, FShengTreeCode, FShiTreeCode,
  FXianTreeCode, FXiangTreeCode) VALUES
  ('A14_07', '900', 'SB1412201', CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP),
   '10', FALSE, 'R1401', '', '', '孙八', '13900000003', '0102', '牛', 2, '头', '饲养', '吉B54321', '孙八', '吴六',
   '吉林省', '长春市', '农安县', '伏龙泉镇', '吉林省', '吉林市', '永吉县', 4900, 4902, 3815, 3816, 4749, 4752),
  ('A14_08', '900', 'SB1412202', CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP),
   '10', FALSE, 'R1401', '', '', '孙八', '13900000003', '0102', '牛', 3, '头', '饲养', '吉B54321', '孙八', '吴六',
   '吉林省', '长春市', '农安县', '伏龙泉镇', '吉林省', '吉林市', '船营区', 4900, 4901, 3815, 3816, 4749, 4752),
  ('A14_09', '900', 'SB1412203', CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP),
   '10', FALSE, 'R1401', '', '', '孙八', '13900000003', '0102', '牛', 1, '头', '饲养', '吉B54321', '孙八', '吴六',
   '吉林省', '长春市', '农安县', '伏龙泉镇', '吉林省', '吉林市', '永吉县', 4900, 4902, 3815, 3816, 4749, 4752);

-- Certificates (issuing and printing): seed rows.

-- menu icons of the certificate screens for the official veterinarian (R001); 动物A证 and 产品A证 are F06 and F07
INSERT INTO funcs VALUES ('A15_F01', 'printdwb', '动物B证'), ('A15_F02', 'printcpb', '产品B证'),
  ('A15_F03', 'printanimal', '手工产品A证');
INSERT INTO position_funcs VALUES ('R001', 'A15_F01', 151), ('R001', 'A15_F02', 152), ('R001', 'A15_F03', 153);

-- certificates the 农安县 station (R001) issued today: animal B (800) printed ones that may be exchanged for an A
-- certificate (two pigs, one cattle) and an unprinted one; animal A (700), product A (500) and product B (600),
-- each one unprinted and one printed
INSERT INTO dj_Animal (FID, FBillCode, FQuarantSN, FDate, FPrintDate, FState, FRelationID, FCorpName, FCustomerName,
  FCustomerPhone, FGoodsCode, FGoodsName, FQuantity, FUnit, FSheng, FShengTreeCode, FShi, FShiTreeCode, FXian,
  FXianTreeCode, FXiang, FXiangTreeCode, FChun, FDSheng, FDShengTreeCode, FDShi, FDShiTreeCode, FDXian, FDXianTreeCode,
  FDXiang, FDXiangTreeCode, FDChun, FYT, FCYR, FCYRDH, FYZFS, FYZGJPH, FZYQXD, FDDQX, FDoctor, FMemo) VALUES
  ('A15_B1', '800', '1500000001', LOCALTIMESTAMP, LOCALTIMESTAMP, '10', 'R001', '农安县动物卫生监督所', '赵六', '13900000001',
   '0101', '生猪', 10, '头', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '合隆镇', 4751, '东村', '吉林省', 3815, '长春市',
   3816, '朝阳区', 3817, '南湖街道', 3818, '', '屠宰', '赵六', '13900000001', '公路', '吉A12345', '喷雾消毒', '1', '张三', ''),
  ('A15_B2', '800', '1500000002', LOCALTIMESTAMP, LOCALTIMESTAMP, '10', 'R001', '农安县动物卫生监督所', '赵六', '13900000001',
   '0101', '生猪', 5, '头', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '合隆镇', 4751, '东村', '吉林省', 3815, '长春市',
   3816, '朝阳区', 3817, '南湖街道', 3818, '', '屠宰', '赵六', '13900000001', '公路', '吉A12345', '喷雾消毒', '1', '张三', ''),
  ('A15_B3', '800', '1500000003', LOCALTIMESTAMP, LOCALTIMESTAMP, '10', 'R001', '农安县动物卫生监督所', '钱七', '13900000002',
   '0102', '牛', 2, '头', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '农安镇', 4750, '', '吉林省', 3815, '长春市',
   3816, '朝阳区', 3817, '', NULL, '', '饲养', '钱七', '13900000002', '公路', '吉A22222', '喷雾消毒', '1', '张三', ''),
  ('A15_B4', '800', '1500000004', LOCALTIMESTAMP, NULL, '0', 'R001', '农安县动物卫生监督所', '钱七', '13900000002',
   '0103', '羊', 30, '只', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '农安镇', 4750, '西村', '吉林省', 3815, '长春市',
   3816, '朝阳区', 3817, '南湖街道', 3818, '', '饲养', '孙八', '13900000003', '公路', '吉A33333', '喷雾消毒', '1', '张三', ''),
  ('A15_A1', '700', '2200150001', LOCALTIMESTAMP, NULL, '0', 'R001', '农安县动物卫生监督所', '钱七', '13900000002',
   '0101', '生猪', 3, '头', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '农安镇', 4750, '南村', '辽宁省', 3500, '沈阳市',
   3501, '新民市', 3502, '', NULL, '', '屠宰', '孙八', '13900000003', '公路', '吉A44444', '熏蒸消毒', '3', '张三', '途经长春'),
  ('A15_A2', '700', '2200150002', LOCALTIMESTAMP, LOCALTIMESTAMP, '10', 'R001', '农安县动物卫生监督所', '赵六', '13900000001',
   '0102', '牛', 4, '头', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '合隆镇', 4751, '', '黑龙江省', 5200, '哈尔滨市',
   5201, '双城区', 5202, '', NULL, '', '饲养', '赵六', '13900000001', '公路', '吉A12345', '喷雾消毒', '2', '张三', ''),
  ('A15_C1', '500', '2200150003', LOCALTIMESTAMP, NULL, '0', 'R001', '农安县动物卫生监督所', '周九', '13900000004',
   '101-102', '猪肉', 120, '千克', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '农安镇', 4750, '', '辽宁省', 3500, '沈阳市',
   3501, '新民市', 3502, '', NULL, '', '食用', '周九', '13900000004', '公路', '吉A55555', '喷雾消毒', '2', '张三', ''),
  ('A15_C2', '500', '2200150004', LOCALTIMESTAMP, LOCALTIMESTAMP, '10', 'R001', '农安县动物卫生监督所', '吴十', '13900000005',
   '102-101', '牛肉', 80, '千克', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '农安镇', 4750, '', '辽宁省', 3500, '沈阳市',
   3501, '新民市', 3502, '', NULL, '', '食用', '吴十', '13900000005', '公路', '吉A66666', '喷雾消毒', '2', '张三', ''),
  ('A15_D1', '600', '1500000005', LOCALTIMESTAMP, NULL, '0', 'R001', '农安县动物卫生监督所', '吴十', '13900000005',
   '102-101', '牛肉', 60, '千克', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '农安镇', 4750, '', '吉林省', 3815, '长春市',
   3816, '朝阳区', 3817, '南湖街道', 3818, '', '食用', '吴十', '13900000005', '公路', '吉A66666', '喷雾消毒', '1', '张三', '');
-- ear tags: two on the unprinted animal A certificate, five on the unprinted animal B one (an appendix page)
INSERT INTO dj_AnimalEarNo VALUES ('A15_A1', 'A15_E01', '122010100000101'), ('A15_A1', 'A15_E02', '122010100000102'),
  ('A15_B4', 'A15_E03', '122010100000201'), ('A15_B4', 'A15_E04', '122010100000202'), ('A15_B4', 'A15_E05', '122010100000203'),
  ('A15_B4', 'A15_E06', '122010100000204'), ('A15_B4', 'A15_E07', '122010100000205');
-- product balance of the station's slaughterhouse
INSERT INTO cp_balance VALUES ('R001', '猪肉', 500), ('R001', '牛肉', 50);
-- the unprinted product A certificate carries its producer and an African-swine-fever test
UPDATE dj_Animal SET FUnitName = '农安县肉联厂', FUnitAddress = '农安县工业园', FJCUsed = '实验室检测', FJCDate = LOCALTIMESTAMP,
  FJCResult = '阴性' WHERE FID = 'A15_C1';
-- the unprinted product B certificate carries its place of production and quarantine mark number
UPDATE dj_Animal SET FProduceAddress = '农安县合隆镇', FJYBZH = 'JY15000001' WHERE FID = 'A15_D1';

-- Certificate queries: certificates of today and yesterday (the query screens list recent days), issued by
-- posts elsewhere ('R1601', '吉林市动物卫生监督所'; 'R1602', other provinces), their ear tags and a check-station record.

-- today's and yesterday's certificates: animal A/B, product A/B bound for 农安县, and inbound (入境) ones from other provinces
INSERT INTO dj_Animal (FID, FBillCode, FQuarantSN, FSourceBillSN, FDate, FPrintDate, FState, FRelationID, FCorpName,
  FCustomerName, FCustomerPhone, FGoodsCode, FGoodsName, FQuantity, FUnit, FSheng, FShi, FXian, FXiang, FChun,
  FDSheng, FDShi, FDXian, FDXiang, FDChun, FYT, FCYR, FCYRDH, FYZFS, FYZGJPH, FZYQXD, FDDQX, FDoctor, FCheckUnit, FMemo, FIsWS) VALUES
  ('A16_01', '700', '2216000001', 'SB2216000001', DATEADD('HOUR', 9, CAST(CURRENT_DATE AS TIMESTAMP)), NULL, '10', 'R1601',
   '吉林市动物卫生监督所', '钱七', '13900000002', '0101', '生猪', 30, '头', '吉林省', '吉林市', '永吉县', '口前镇', '东村',
   '吉林省', '长春市', '农安县', '农安镇', '西村', '饲养', '钱七', '13900000002', '汽车', '吉B16001', '是', '3', '刘一', '农安县检查站', '无', FALSE),
  ('A16_02', '700', '2216000002', 'SB2216000002', DATEADD('HOUR', 15, DATEADD('DAY', -1, CAST(CURRENT_DATE AS TIMESTAMP))), NULL, '10', 'R1601',
   '吉林市动物卫生监督所', '孙八', '13900000003', '0102', '牛', 8, '头', '吉林省', '吉林市', '船营区', '', '',
   '吉林省', '长春市', '农安县', '合隆镇', '', '屠宰', '孙八', '13900000003', '汽车', '吉B16002', '是', '2', '刘一', '', '', FALSE),
  ('A16_03', '800', '2216000003', 'SB2216000003', DATEADD('HOUR', 10, CAST(CURRENT_DATE AS TIMESTAMP)), NULL, '10', 'R1601',
   '吉林市动物卫生监督所', '周九', '13900000004', '0103', '羊', 20, '只', '吉林省', '长春市', '农安县', '伏龙泉镇', '',
   '吉林省', '长春市', '农安县', '农安镇', '', '饲养', '周九', '13900000004', '汽车', '吉A16003', '', '', '刘一', '', '', FALSE),
  ('A16_04', '800', '2216000004', 'SB2216000004', DATEADD('HOUR', 11, CAST(CURRENT_DATE AS TIMESTAMP)), NULL, '10', 'R1601',
   '吉林市动物卫生监督所', '吴十', '13900000005', '0104', '鸡', 500, '羽', '吉林省', '长春市', '农安县', '合隆镇', '',
   '吉林省', '长春市', '农安县', '农安镇', '', '屠宰', '吴十', '13900000005', '汽车', '吉A16004', '', '', '刘一', '', '', FALSE),
  ('A16_05', '500', '2216000005', '', DATEADD('HOUR', 9, CAST(CURRENT_DATE AS TIMESTAMP)), NULL, '10', 'R1601',
   '吉林市动物卫生监督所', '郑一', '13900000006', '101-102', '猪肉', 800, '千克', '吉林省', '吉林市', '永吉县', '', '',
   '吉林省', '长春市', '农安县', '农安镇', '', '食用', '郑一', '13900000006', '冷藏车', '吉B16005', '', '', '刘一', '农安县检查站', '', FALSE),
  ('A16_06', '500', '2216000006', '', DATEADD('HOUR', 12, CAST(CURRENT_DATE AS TIMESTAMP)), NULL, '10', 'R1601',
   '吉林市动物卫生监督所', '王二', '13900000007', '102-101', '牛肉', 150, '千克', '吉林省', '吉林市', '船营区', '', '',
   '吉林省', '长春市', '农安县', '合隆镇', '', '食用', '王二', '13900000007', '冷藏车', '吉B16006', '', '', '刘一', '', '', FALSE),
  ('A16_07', '600', '2216000007', '', DATEADD('HOUR', 9, CAST(CURRENT_DATE AS TIMESTAMP)), NULL, '10', 'R1601',
   '吉林市动物卫生监督所', '郑一', '13900000006', '101-102', '猪肉', 50, '千克', '吉林省', '长春市', '农安县', '合隆镇', '',
   '吉林省', '长春市', '农安县', '农安镇', '', '食用', '郑一', '13900000006', '冷藏车', '吉A16007', '', '', '刘一', '', '', FALSE),
  ('A16_08', '600', '2216000008', '', DATEADD('HOUR', 13, CAST(CURRENT_DATE AS TIMESTAMP)), NULL, '10', 'R1601',
   '吉林市动物卫生监督所', '王二', '13900000007', '102-101', '牛肉', 60, '千克', '吉林省', '长春市', '农安县', '伏龙泉镇', '',
   '吉林省', '长春市', '农安县', '合隆镇', '', '食用', '王二', '13900000007', '冷藏车', '吉A16008', '', '', '刘一', '', '', FALSE),
  ('A16_09', '700', '2216000009', 'SB2216000009', DATEADD('HOUR', 8, CAST(CURRENT_DATE AS TIMESTAMP)), NULL, '10', 'R1602',
   '新民市动物卫生监督所', '陈三', '13900000008', '0101', '生猪', 60, '头', '辽宁省', '沈阳市', '新民市', '', '',
   '吉林省', '长春市', '农安县', '农安镇', '', '屠宰', '陈三', '13900000008', '汽车', '辽A16009', '是', '5', '赵四', '农安县检查站', '', TRUE),
  ('A16_10', '700', '2216000010', 'SB2216000010', DATEADD('HOUR', 10, CAST(CURRENT_DATE AS TIMESTAMP)), NULL, '10', 'R1602',
   '双城区动物卫生监督所', '林五', '13900000009', '0102', '牛', 12, '头', '黑龙江省', '哈尔滨市', '双城区', '', '',
   '吉林省', '长春市', '朝阳区', '南湖街道', '', '饲养', '林五', '13900000009', '汽车', '黑A16010', '是', '4', '赵四', '', '', TRUE),
  ('A16_11', '500', '2216000011', '', DATEADD('HOUR', 8, CAST(CURRENT_DATE AS TIMESTAMP)), NULL, '10', 'R1602',
   '新民市动物卫生监督所', '陈三', '13900000008', '101-102', '猪肉', 1000, '千克', '辽宁省', '沈阳市', '新民市', '', '',
   '吉林省', '长春市', '农安县', '农安镇', '', '食用', '陈三', '13900000008', '冷藏车', '辽A16011', '', '', '赵四', '农安县检查站', '', TRUE),
  ('A16_12', '500', '2216000012', '', DATEADD('HOUR', 11, CAST(CURRENT_DATE AS TIMESTAMP)), NULL, '10', 'R1602',
   '双城区动物卫生监督所', '林五', '13900000009', '102-101', '牛肉', 400, '千克', '黑龙江省', '哈尔滨市', '双城区', '', '',
   '吉林省', '长春市', '朝阳区', '南湖街道', '', '食用', '林五', '13900000009', '冷藏车', '黑A16012', '', '', '赵四', '', '', TRUE);
INSERT INTO dj_AnimalEarNo (FID, FRowID, FEarNo) VALUES ('A16_01', 'A16_E01', '122010116000001'), ('A16_01', 'A16_E02', '122010116000002'),
  ('A16_09', 'A16_E03', '121010116000009'), ('A16_09', 'A16_E04', '121010116000010');

-- the inbound pig certificate passed the 农安县 check station this morning
INSERT INTO CR_Record (FID, FRelationID, FDate, FCheckDate, FCorpName, FYZGJPH, FQuarantSN, FCheckMan, FCFQK, FCLQK, FISFLAG)
  VALUES ('A16_C01', 'R002', CAST(CURRENT_DATE AS TIMESTAMP), DATEADD('MINUTE', 570, CAST(CURRENT_DATE AS TIMESTAMP)),
  '农安县检查站', '辽A16009', '2216000009', '张三', '无', '放行', '1');

-- these certificates were announced to the seed posts long ago (no new push messages), but for the sheep certificate
-- (animal B), announced to the official vet this morning
INSERT INTO push_reads (FRelationID, FBillID, FReadDate)
SELECT p.FRelationID, c.FID, CASE WHEN p.FRelationID = 'R001' AND c.FID = 'A16_03'
  THEN DATEADD('MINUTE', 5, CAST(CURRENT_DATE AS TIMESTAMP)) ELSE TIMESTAMP '2019-01-01 08:00:00' END
FROM positions p JOIN dj_Animal c ON c.FID LIKE 'A16\_%' ESCAPE '\';

-- the certificate queries in the menu of the official vet (R001)
INSERT INTO funcs (FCode, FANDROID_CLASSNAME, FANDROID_DISPLAYNAME) VALUES ('A16_01', 'queryanimaldwa', '动物A证查询'), ('A16_02', 'queryanimaldwb', '动物B证查询'),
  ('A16_03', 'queryanimalcpa', '产品A证查询'), ('A16_04', 'queryanimalcpb', '产品B证查询'),
  ('A16_05', 'querywsanimaldwa', '入境动物A证'), ('A16_06', 'querywsanimalcpa', '入境产品A证');
INSERT INTO position_funcs (FRelationID, FFuncCode, FSort) VALUES ('R001', 'A16_01', 21), ('R001', 'A16_02', 22), ('R001', 'A16_03', 23),
  ('R001', 'A16_04', 24), ('R001', 'A16_05', 25), ('R001', 'A16_06', 26);

-- Quarantine records: the quarantine record screens and their queries in the official vet's (R001) menu (quarantinequery is F08),
-- and records of the post R001 dated today for the query screens.
INSERT INTO funcs VALUES
  ('A17_01', 'quarantinerecord', '产地检疫记录'), ('A17_02', 'seedquarantine', '乳种用动物检疫'),
  ('A17_03', 'eggquarantine', '种蛋检疫'), ('A17_04', 'productquarantine', '副产品检疫'),
  ('A17_05', 'slaughterquarantine', '屠宰检疫记录'), ('A17_06', 'slaughterharmless', '屠宰无害化'),
  ('A17_07', 'inputquarantine', '引进审批'), ('A17_08', 'seedquarantinequery', '乳种动物查询'),
  ('A17_09', 'eggquarantinequery', '种蛋胚胎查询'), ('A17_10', 'productquarantinequery', '副产品查询'),
  ('A17_11', 'slaughterquarantinequery', '屠宰检疫查询'), ('A17_12', 'slaughterharmlessquery', '屠宰无害化查询'),
  ('A17_13', 'inputquarantinequery', '引进审批查询');
INSERT INTO position_funcs VALUES
  ('R001', 'A17_01', 101), ('R001', 'A17_02', 102), ('R001', 'A17_03', 103), ('R001', 'A17_04', 104), ('R001', 'A17_05', 105),
  ('R001', 'A17_06', 106), ('R001', 'A17_07', 107), ('R001', 'A17_08', 108), ('R001', 'A17_09', 109), ('R001', 'A17_10', 110),
  ('R001', 'A17_11', 111), ('R001', 'A17_12', 112), ('R001', 'A17_13', 113);

-- two records of each kind by R001 today (the query screens open on today or this month)
INSERT INTO DJ_JYDW (FID, FBillCode, FDate, FState, FRelationID, FCustomerName, FCustomerPhone, FCustomerCard, FGoodsCode,
  FGoodsName, FQuantity, FUnit, FYT, FYZGJPH, FQuarantSN, FSBDSN, FBJDate, FJYDate, FDoctor, FGoodsSourceName, FXKZH1, FXKZH2,
  FSheng, FShi, FXian, FXiang, FDSheng, FDShi, FDXian, FDXiang, FYSheng, FYShi, FYXian, FYXiang, FYChun,
  FJSheng, FJShi, FJXian, FJXiang, FYQDC1, FYQDC2, FYQDC3, FYQDC4, FYQDC5, FYQDC6, FLCJJ, FSYSJC1, FSYSJC2, FJYJG1) VALUES
  ('A17_D01', '400', CURRENT_DATE, '10', 'R001', '赵六', '13900000001', '220122198001010011', '0101', '生猪', 20, '头', '屠宰',
   '吉A12345', '2200000101', 'SB001', LOCALTIMESTAMP, LOCALTIMESTAMP, '张三', '饲养', '', '', '吉林省', '长春市', '农安县', '合隆镇',
   '吉林省', '长春市', '朝阳区', '南湖街道', '吉林省', '长春市', '农安县', '合隆镇', '东村', '吉林省', '长春市', '农安县', '合隆镇',
   '1', '1', '1', '0', '0', '', '1', '0', '0', '1'),
  ('A17_D02', '400', CURRENT_DATE, '10', 'R001', '钱七', '13900000002', '', '0102', '牛', 3, '头', '饲养',
   '吉A54321', '2200000102', 'SB002', LOCALTIMESTAMP, LOCALTIMESTAMP, '张三', '饲养', '', '', '吉林省', '长春市', '农安县', '农安镇',
   '吉林省', '吉林市', '永吉县', '口前镇', '吉林省', '长春市', '农安县', '农安镇', '', '吉林省', '长春市', '农安县', '农安镇',
   '1', '1', '1', '0', '0', '', '1', '0', '0', '1');
INSERT INTO DJ_JYDWRY (FID, FBillCode, FDate, FState, FRelationID, FCustomerName, FGoodsName, FQuantity, FUnit, FYZGJPH,
  FQuarantSN, FDoctor, FSheng, FShi, FXian, FXiang, FYQDC1, FYQDC12, FLCJJ, FSYSJC2, FJYJG1) VALUES
  ('A17_R01', '401', CURRENT_DATE, '10', 'R001', '孙八', '牛', 5, '头', '吉B54321', '2200000201', '张三', '吉林省', '长春市',
   '农安县', '合隆镇', '1', '1', '1', '1', '1'),
  ('A17_R02', '401', CURRENT_DATE, '10', 'R001', '周九', '生猪', 10, '头', '吉B11111', '2200000202', '张三', '吉林省', '长春市',
   '农安县', '农安镇', '1', '1', '1', '1', '1');
INSERT INTO DJ_JYZD (FID, FBillCode, FDate, FState, FRelationID, FCustomerName, FGoodsName, FGoodsName1, FEarNo, FQuantity,
  FYZGJPH, FQuarantSN, FDoctor, FYQDC1, FLCJJ, FJYJG1) VALUES
  ('A17_Z01', '402', CURRENT_DATE, '10', 'R001', '吴十', '鸡', '种蛋', '', 3000, '吉A22222', '2200000301', '张三', '1', '1', '1'),
  ('A17_Z02', '402', CURRENT_DATE, '10', 'R001', '郑一', '牛', '精液', '', 200, '吉A33333', '2200000302', '张三', '1', '1', '1');
INSERT INTO DJ_JYFCP (FID, FBillCode, FDate, FState, FRelationID, FCustomerName, FSBDSN, FGoodsName, FQuantity, FJYFS,
  FQuarantSN, FJYTZDSN, FYZGJPH, FDoctor, FBZ, FJSheng, FJShi, FJXian, FJXiang, FDSheng, FDShi, FDXian, FDXiang) VALUES
  ('A17_F01', '404', CURRENT_DATE, '10', 'R001', '赵六', 'SB101', '猪皮', 500, '消毒', '2200000401', '', '吉A12345', '张三', '',
   '吉林省', '长春市', '农安县', '农安镇', '吉林省', '长春市', '朝阳区', '南湖街道'),
  ('A17_F02', '404', CURRENT_DATE, '10', 'R001', '钱七', 'SB102', '羊毛', 120, '消毒', '2200000402', '', '吉A54321', '张三', '',
   '吉林省', '长春市', '农安县', '农安镇', '吉林省', '吉林市', '船营区', '');
INSERT INTO DJ_JYTZRJL (FID, FBillCode, FDate, FState, FRelationID, FCorpName, FCustomerName, FGoodsName, FUnit, FSheng, FShi,
  FXian, FXiang, FLCQK, FBS, FSL1, FSL2, FSL3, FSL4, FSL5, FSN1, FSN2, FZMLX, FBSSL, FZMHSSL, FDoctor, FBZ) VALUES
  ('A17_T01', '405', CURRENT_DATE, '10', 'R001', '农安县示例屠宰场', '赵六', '生猪', '头', '吉林省', '长春市', '农安县', '合隆镇',
   '1', '1', 20, 20, 0, 20, 0, '2200000003', '2200000501', '1', 20, 20, '张三', ''),
  ('A17_T02', '405', CURRENT_DATE, '10', 'R001', '农安县示例屠宰场', '钱七', '牛', '头', '吉林省', '吉林市', '永吉县', '口前镇',
   '1', '1', 4, 4, 0, 3, 1, '2200000001', '2200000502', '1', 4, 4, '张三', '');
INSERT INTO DJ_JYTZWHH (FID, FBillCode, FDate, FState, FRelationID, FCustomerName, FGoodsName, FDoctor, FTZBH, FSheng, FShi,
  FXian, FXiang, FSL1, FSL2, FCLFS1, FCLFS2) VALUES
  ('A17_W01', '406', CURRENT_DATE, '10', 'R001', '赵六', '生猪', '张三', 'TZ001', '吉林省', '长春市', '农安县', '合隆镇', 0, 1,
   '焚烧', '化制'),
  ('A17_W02', '406', CURRENT_DATE, '10', 'R001', '钱七', '牛', '张三', 'TZ002', '吉林省', '吉林市', '永吉县', '口前镇', 1, 0,
   '掩埋', '焚烧');
INSERT INTO DJ_JYKSSP (FID, FBillCode, FDate, FState, FRelationID, FNYJDate, FGoodsName, FQuantity, FSheng, FSCDW, FYJDW, FGLCS,
  FJL, FSPDH, FSPR, FBZ) VALUES
  ('A17_K01', '403', CURRENT_DATE, '10', 'R001', CURRENT_DATE + 7, '种猪', 50, '辽宁省', '新民市种猪场', '农安县示例养殖场',
   '农安县隔离场', '同意', 'SP001', '张三', ''),
  ('A17_K02', '403', CURRENT_DATE, '10', 'R001', CURRENT_DATE + 10, '奶牛', 30, '黑龙江省', '双城区奶牛场', '农安县示例养殖场',
   '农安县隔离场', '同意', 'SP002', '张三', '');

-- Harmless treatment of dead animals: seed rows.

-- a farm of the farm post R003 and one looked after by the official R001
INSERT INTO My_Farms (FID, FCode, FName, FManager, FPhone, FIndentity, FFarmsno, FSheng, FShi, FXian, FXiang, FChun, FRelationID,
  FShengTreeCode, FShiTreeCode, FXianTreeCode, FXiangTreeCode)
VALUES ('A18_F1', '00003', '示例养殖场', '李四', '13800000002', '220122198001010011', 'YZ220122001', '吉林省', '长春市', '农安县',
  '合隆镇', '东村', 'R003', 3815, 3816, 4749, 4751),
  ('A18_F2', 'A18002', '合隆养猪场', '赵六', '13900000001', '220122197502020022', 'YZ220122002', '吉林省', '长春市', '农安县',
  '合隆镇', '西村', 'R001', NULL, NULL, NULL, NULL);

-- disposal methods, disposal places and photo scenes
INSERT INTO dicts (FType, FCode, FName, FSort) VALUES ('WHHFS', '01', '深埋', 1), ('WHHFS', '02', '焚烧', 2),
  ('WHHFS', '03', '化制', 3), ('WHHDD', '01', '本厂无害化处理点', 1), ('WHHDD', '02', '农安县无害化处理厂', 2),
  ('WHHZP', '1', '病死畜与畜主合照', 1), ('WHHZP', '2', '病死畜原位近景', 2), ('WHHZP', '3', '无害化处理过程', 3);

-- farm declarations of 合隆养猪场 sent up (310, state 10): two of 生猪, one of 牛; one already returned
INSERT INTO MY_Harmless (FID, FSN, FBillCode, FDate, FDoDate, FState, FIsBack, FAuditMemo, FRelationID, FPerson1, FGoodsCode,
  FGoodsName, FFarmsCode, FFarmsName, FFarmsManager, FFarmsPhone, FChun, FQuantity, FYQuantity, FAddress, FModeCode, FModeName,
  FXCCLR1, FXCCLR2, FYZCRY, FTypeName, FFarmsno) VALUES
  ('A18_H1', 'WHH001', '310', DATEADD(DAY, -2, CURRENT_DATE), DATEADD(DAY, -2, CURRENT_DATE), '10', FALSE, '', 'R003', '李四',
   '0101', '生猪', 'A18002', '长春市农安县合隆养猪场', '赵六', '13900000001', '西村', 2, 300, '本厂无害化处理点', '01', '深埋',
   '孙一', '孙二', '赵六', '照片', 'YZ220122002'),
  ('A18_H2', 'WHH002', '310', DATEADD(DAY, -1, CURRENT_DATE), DATEADD(DAY, -1, CURRENT_DATE), '10', FALSE, '', 'R003', '李四',
   '0101', '生猪', 'A18002', '长春市农安县合隆养猪场', '赵六', '13900000001', '西村', 3, 298, '本厂无害化处理点', '01', '深埋',
   '孙一', '', '赵六', '照片', 'YZ220122002'),
  ('A18_H3', 'WHH003', '310', DATEADD(DAY, -1, CURRENT_DATE), DATEADD(DAY, -1, CURRENT_DATE), '10', FALSE, '', 'R003', '李四',
   '0102', '牛', 'A18002', '长春市农安县合隆养猪场', '赵六', '13900000001', '西村', 1, 40, '农安县无害化处理厂', '02', '焚烧',
   '孙一', '', '赵六', '照片', 'YZ220122002'),
  ('A18_H4', 'WHH004', '310', DATEADD(DAY, -3, CURRENT_DATE), DATEADD(DAY, -3, CURRENT_DATE), '40', TRUE, '照片不清楚', 'R003',
   '李四', '0101', '生猪', 'A18002', '长春市农安县合隆养猪场', '赵六', '13900000001', '西村', 1, 305, '本厂无害化处理点', '01',
   '深埋', '孙一', '', '赵六', '照片', 'YZ220122002');
INSERT INTO MY_HarmlessItem (FID, FRowID, FPICNAME, FPICSCALE, FPICCODE, FMPEGPath, FMPEGNAME, FUploadDate) VALUES
  ('A18_H1', 'A18_I1', '病死畜与畜主合照', '1', '1', '/WHH/20261201/A18_I1.jpg', 'A18_I1.jpg', '20261201'),
  ('A18_H1', 'A18_I2', '病死畜原位近景', '1', '2', '/WHH/20261201/A18_I2.jpg', 'A18_I2.jpg', '20261201');

-- menu icons: the farm post declares and sends up, the official merges and applies, the county reviews
INSERT INTO funcs VALUES ('A18_01', 'addfarmsharmless', '无害化申报'), ('A18_02', 'myharmlessquery_local', '申报上报'),
  ('A18_03', 'browseupbillfarmsharmless', '已报申报单'), ('A18_04', 'myharmlessquery', '无害化申请'),
  ('A18_05', 'madedharmlessrecord', '已处理申报单'), ('A18_06', 'xianselectreturnharmless', '退回申报单'),
  ('A18_07', 'whhclqktjb', '无害化统计');
INSERT INTO position_funcs VALUES ('R003', 'A18_01', 101), ('R003', 'A18_02', 102), ('R003', 'A18_03', 103),
  ('R001', 'A18_04', 101), ('R001', 'A18_05', 102), ('R004', 'A18_06', 101), ('R004', 'A18_07', 102);

-- a disposal application of the county handled today (畜牧站已审), with its photo; a video of declaration A18_H1
INSERT INTO MY_Harmless (FID, FSN, FBillCode, FDate, FDoDate, FState, FIsBack, FAuditMemo, FRelationID, FPerson1, FGoodsCode,
  FGoodsName, FFarmsCode, FFarmsName, FFarmsManager, FFarmsPhone, FChun, FQuantity, FYQuantity, FAddress, FModeCode, FModeName,
  FXCCLR1, FXCCLR2, FYZCRY, FTypeName, FMEMO1, FJGR, FJGRZFZH) VALUES
  ('A18_H5', 'WHH005', '307', CURRENT_DATE, CURRENT_DATE, '30', FALSE, '', 'R002', '张三', '0102', '牛', 'A18002',
   '长春市农安县合隆养猪场', '赵六', '13900000001', '西村', 2, 38, '农安县无害化处理厂', '02', '焚烧', '孙一', '', '赵六', '照片',
   '病死，无传染病', '张三', 'ZF0001');
INSERT INTO MY_HarmlessItem (FID, FRowID, FPICNAME, FPICSCALE, FPICCODE, FMPEGPath, FMPEGNAME, FUploadDate) VALUES
  ('A18_H5', 'A18_I3', '无害化处理过程', '0.75', '3', '/WHH/20261201/A18_I3.jpg', 'A18_I3.jpg', '20261201'),
  ('A18_H1', 'A18_V1', '无害化处理视频', '1.333', '4', '/0002/20261201/A18_V1.mp4', 'A18_V1.mp4', '20261201'),
  ('A18_H4', 'A18_I4', '病死畜与畜主合照', '2', '1', '/WHH/20261201/A18_I4.jpg', 'A18_I4.jpg', '20261201');

-- a farm of 伏龙泉镇 and its declaration approved by the county (video), for the statistics by town
INSERT INTO My_Farms (FID, FCode, FName, FManager, FPhone, FIndentity, FFarmsno, FSheng, FShi, FXian, FXiang, FChun, FRelationID)
VALUES ('A18_F3', 'A18003', '伏龙泉养牛场', '钱七', '13900000003', '220122197803030033', 'YZ220122003', '吉林省', '长春市', '农安县',
  '伏龙泉镇', '南村', 'R002');
INSERT INTO MY_Harmless (FID, FSN, FBillCode, FDate, FDoDate, FState, FIsBack, FAuditMemo, FRelationID, FPerson1, FGoodsCode,
  FGoodsName, FFarmsCode, FFarmsName, FFarmsManager, FFarmsPhone, FChun, FQuantity, FYQuantity, FAddress, FModeCode, FModeName,
  FXCCLR1, FXCCLR2, FYZCRY, FTypeName, FFarmsno, FAuditDate) VALUES
  ('A18_H6', 'WHH006', '310', DATEADD(DAY, -1, CURRENT_DATE), DATEADD(DAY, -1, CURRENT_DATE), '40', FALSE, '', 'R002', '张三',
   '0102', '牛', 'A18003', '长春市农安县伏龙泉养牛场', '钱七', '13900000003', '南村', 4, 60, '农安县无害化处理厂', '02', '焚烧',
   '孙一', '', '钱七', '视频', 'YZ220122003', CURRENT_DATE);

-- Farm records and monthly farm reports: seed rows.

-- menu icons: farm registration and the audits for the official vet (R001), the Nong'an forms for the farm (R003)
INSERT INTO funcs (FCode, FANDROID_CLASSNAME, FANDROID_DISPLAYNAME) VALUES ('A19_01', 'yzcinforegister', '养殖场登记'), ('A19_02', 'yzc_yzqkmonthlistaudit', '月报审核'),
  ('A19_03', 'nonganmain', '农安月报'), ('A19_04', 'nonganshenhe', '农安月报审核'), ('A19_05', 'na_piginfobrowse', '生猪情况'),
  ('A19_06', 'yzc_yzqkmonthreport_na', '农安养殖月报');
INSERT INTO position_funcs (FRelationID, FFuncCode, FSort) VALUES ('R001', 'A19_01', 21), ('R001', 'A19_02', 22), ('R001', 'A19_04', 23),
  ('R003', 'A19_03', 21), ('R003', 'A19_06', 22), ('R003', 'A19_05', 23);

-- the farm post's farms
INSERT INTO My_Farms (FID, FCode, FName, FManager, FPhone, FIndentity, FRegisterdate, FFarmsno, FSheng, FShengTreeCode, FShi,
  FShiTreeCode, FXian, FXianTreeCode, FXiang, FXiangTreeCode, FChun, FShe, FRelationID, FIsStopUse, FPinYin, FCorpCode, FCorpName)
VALUES ('A19_F01', '00001', '合隆东村养猪场', '李四', '13800000002', '220122198001010011', TIMESTAMP '2018-05-10 00:00:00',
  'BA2201220001', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '合隆镇', 4751, '东村', '一社', 'R003', FALSE, '', '', ''),
  ('A19_F02', '00002', '合隆西村牛场', '李四', '13800000002', '220122198001010011', TIMESTAMP '2019-03-01 00:00:00',
  'BA2201220002', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '合隆镇', 4751, '西村', '二社', 'R003', FALSE, '', '', '');

-- the farm post's livestock owners
INSERT INTO MY_SOURCE (FID, FCode, FName, FChun, FShe, FSheng, FShengTreeCode, FShi, FShiTreeCode, FXian, FXianTreeCode,
  FXiang, FXiangTreeCode, FRelationID, FIsStopUse, FPinYin, FCorpCode, FCorpName)
VALUES ('A19_S01', '00001', '赵大', '东村', '一社', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '合隆镇', 4751, 'R003', FALSE, '', '', ''),
  ('A19_S02', '00002', '孙二', '西村', '三社', '吉林省', 3815, '长春市', 3816, '农安县', 4749, '合隆镇', 4751, 'R003', FALSE, '', '', '');

-- vaccines per season and livestock kind
INSERT INTO dicts (FType, FCode, FName, FParent, FSort) VALUES
  ('IMMUNE:春防', 'M01', '口蹄疫O型灭活疫苗', '生猪', 1), ('IMMUNE:春防', 'M02', '猪瘟活疫苗', '生猪', 2),
  ('IMMUNE:秋防', 'M01', '口蹄疫O型灭活疫苗', '生猪', 1), ('IMMUNE:秋防', 'M03', '高致病性猪蓝耳病活疫苗', '生猪', 2),
  ('IMMUNE:春防', 'M04', '牛口蹄疫疫苗', '牛', 1), ('IMMUNE:秋防', 'M04', '牛口蹄疫疫苗', '牛', 1);

-- monthly reports of the farm post already reported up (for the audits), dated today; the Nong'an ones (971) under 0001
INSERT INTO MY_HARMLESSMONTHAPPLY (FID, FBillCode, FState, FDate, FCorpCode, FCorpName, FManager, FPhone, FAddress, FGoodsCode,
  FGoodsName, FCKSL, FCLSL, FWHHSL, FWGSL, FFZSL, FMYSL, FJLDA, FBA, FMZCLL, FMZPZS, FXZSCS, FYFZS, FRelationID) VALUES
  ('A19_M01', '970', '10', CAST(CURRENT_DATE AS TIMESTAMP), '00001', '合隆东村养猪场', '李四', '13800000002', '农安县合隆镇东村', '0101', '生猪',
   30, 500, 2, 20, 60, 480, 1, '本月正常', NULL, NULL, NULL, NULL, 'R003'),
  ('A19_M03', '970', '10', CAST(CURRENT_DATE AS TIMESTAMP), '00002', '合隆西村牛场', '李四', '13800000002', '农安县合隆镇西村', '0102', '牛',
   80, 10, 1, 5, 6, 80, 0, '', NULL, NULL, NULL, NULL, 'R003'),
  ('A19_M02', '971', '10', CAST(CURRENT_DATE AS TIMESTAMP), '00002', '合隆西村牛场', '李四', '13800000002', '农安县合隆镇西村', '0101', '生猪',
   NULL, 300, NULL, NULL, NULL, NULL, 0, NULL, 40, 35, 120, 105, '0001'),
  ('A19_M04', '971', '10', CAST(CURRENT_DATE AS TIMESTAMP), '00001', '合隆东村养猪场', '李四', '13800000002', '农安县合隆镇东村', '0101', '生猪',
   NULL, 20, NULL, NULL, NULL, NULL, 0, NULL, 60, 50, 300, 240, '0001');

-- Supervision inspection screens in the menu of post R004 (监督员)
INSERT INTO funcs VALUES
  ('A20_01', 'yzcheckrecord', '饲养场检查'), ('A20_02', 'tzcheckrecord', '屠宰场检查'), ('A20_03', 'zlcheckrecord', '诊疗场所检查'),
  ('A20_04', 'jycheckrecord', '交易场所检查'), ('A20_05', 'glcheckrecord', '隔离场检查'), ('A20_06', 'slcheckrecord', '无害化场检查'),
  ('A20_07', 'tzcheckquery', '屠宰监督'), ('A20_08', 'zlcheckquery', '诊疗监督'), ('A20_09', 'jycheckquery', '交易监督'),
  ('A20_10', 'glcheckquery', '隔离监督');
INSERT INTO position_funcs VALUES
  ('R004', 'A20_01', 9), ('R004', 'A20_02', 10), ('R004', 'A20_03', 11), ('R004', 'A20_04', 12), ('R004', 'A20_05', 13), ('R004', 'A20_06', 14), ('R004', 'A20_07', 15), ('R004', 'A20_08', 16), ('R004', 'A20_09', 17), ('R004', 'A20_10', 18);

-- inspections of R004: for each kind one of today and one of 5 days ago
INSERT INTO DJ_JDSL (FID, FDate, FBillCode, FSN, FState, FRelationID, FJCLX, FSJDWMC, FSJDWDZ, FSJDWFR, FSJDWFRDH, FCZWT, FCLYJ, FJCRYXM1, FJCRYXM2, FZFZH1, FZFZH2, FJCDW, FBZ, FSJDWXM, FHGZBH, FBABH, FJCNR, FJCNR1, FJCNR2, FJCNR3, FJCNR4, FJCNR5, FJCNR6, FJCNR7, FJCNR8, FJCNR9,
  FJCNR10, FJCNR11) VALUES
  ('A20_S01', CURRENT_DATE, '409', '', '10', 'R004', '定期检查', '农安县示例养殖场', '农安县合隆镇1号', '赵1', '13900000001', '无', '无', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '生猪', 'HG001', 'BA001', '场区整洁', '1', '1', '1', '1', '1', '1', '1', '1', '1', '300', '20'),
  ('A20_S02', DATEADD('DAY', -5, CURRENT_DATE), '409', '', '10', 'R004', '专项检查', '红旗牧业合作社', '农安县合隆镇2号', '赵2', '13900000002', '消毒记录不全', '限期整改', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '生猪', 'HG002', 'BA002', '消毒池缺水', '1', '1', '1', '1', '1', '1', '1', '0', '1', '0', '0'),
  ('A20_S03', CURRENT_DATE, '408', '', '10', 'R004', '定期检查', '农安县定点屠宰场', '农安县合隆镇1号', '赵1', '13900000001', '无', '无', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '生猪', 'HG001', 'BA001', '场区整洁', '1', '1', '1', '1', '1', '1', '1', '1', '1', '300', '20'),
  ('A20_S04', DATEADD('DAY', -5, CURRENT_DATE), '408', '', '10', 'R004', '专项检查', '合隆肉联厂', '农安县合隆镇2号', '赵2', '13900000002', '消毒记录不全', '限期整改', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '生猪', 'HG002', 'BA002', '消毒池缺水', '1', '1', '1', '1', '1', '1', '1', '0', '1', '0', '0'),
  ('A20_S05', CURRENT_DATE, '412', '', '10', 'R004', '定期检查', '农安县动物隔离场', '农安县合隆镇1号', '赵1', '13900000001', '无', '无', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '生猪', 'HG001', 'BA001', '场区整洁', '1', '1', '1', '1', '1', '1', '1', '1', '1', '300', '20'),
  ('A20_S06', DATEADD('DAY', -5, CURRENT_DATE), '412', '', '10', 'R004', '专项检查', '伏龙泉隔离场', '农安县合隆镇2号', '赵2', '13900000002', '消毒记录不全', '限期整改', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '生猪', 'HG002', 'BA002', '消毒池缺水', '1', '1', '1', '1', '1', '1', '1', '0', '1', '0', '0'),
  ('A20_S07', CURRENT_DATE, '407', '', '10', 'R004', '定期检查', '农安县无害化处理厂', '农安县合隆镇1号', '赵1', '13900000001', '无', '无', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '生猪', 'HG001', 'BA001', '场区整洁', '1', '1', '1', '1', '1', '1', '1', '1', '1', '300', '20'),
  ('A20_S08', DATEADD('DAY', -5, CURRENT_DATE), '407', '', '10', 'R004', '专项检查', '长春市无害化处理中心', '农安县合隆镇2号', '赵2', '13900000002', '消毒记录不全', '限期整改', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '生猪', 'HG002', 'BA002', '消毒池缺水', '1', '1', '1', '1', '1', '1', '1', '0', '1', '0', '0');
INSERT INTO DJ_JDZL (FID, FDate, FBillCode, FSN, FState, FRelationID, FJCLX, FSJDWMC, FSJDWDZ, FSJDWFR, FSJDWFRDH, FCZWT, FCLYJ, FJCRYXM1, FJCRYXM2, FZFZH1, FZFZH2, FJCDW, FBZ, FSJDWFW, FSJDWLXR, FSJDWLXRDH,
  FZLTJ1, FZLTJ2, FZLTJ3, FZLTJ4, FZLTJ5, FZLTJ6, FZLTJ7, FZLTJ8, FZLTJ9, FZLTJ10, FZLTJ11, FZLTJ12, FZLTJ13, FZLTJ14, FZLTJ15, FZLTJ16, FZLTJ17, FZLTJ18, FZLTJ19,
  FJCXM1, FJCXM2, FJCXM3, FJCXM4, FJCXM5, FJCXM6) VALUES
  ('A20_Z01', CURRENT_DATE, '410', '', '10', 'R004', '定期检查', '农安县宠物医院', '农安县农安镇1号', '钱1', '13900000011', '无', '无', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '犬猫诊疗', '李1', '13900000021',
   '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1',
   '1', '1', '1', '1', '1', '1'),
  ('A20_Z02', DATEADD('DAY', -5, CURRENT_DATE), '410', '', '10', 'R004', '其他', '合隆镇兽医诊所', '农安县农安镇2号', '钱2', '13900000012', '病历不全', '责令改正', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '犬猫诊疗', '李2', '13900000022',
   '0', '1', '1', '0', '1', '1', '0', '1', '1', '0', '1', '1', '0', '1', '1', '0', '1', '1', '0',
   '1', '1', '0', '0', '0', '0');
INSERT INTO DJ_JDJY (FID, FDate, FBillCode, FSN, FState, FRelationID, FJCLX, FSJDWMC, FSJDWDZ, FSJDWFR, FSJDWFRDH, FCZWT, FCLYJ, FJCRYXM1, FJCRYXM2, FZFZH1, FZFZH2, FJCDW, FBZ, FFYTJ,
  FDWSL1, FDWSL2, FDWSL3, FDWSL4, FDWSL5, FDWSL6, FDWSL7, FDWLY1, FDWLY2, FDWLY3, FDWLY4, FCPSL1, FCPSL2, FCPSL3, FCPSL4, FCPSL5, FCPSL6, FCPLY1, FCPLY2, FCPLY3, FCPLY4) VALUES
  ('A20_J01', CURRENT_DATE, '411', '', '10', 'R004', '定期检查', '农安县活畜交易市场', '农安县农安镇3号', '周1', '13900000031', '无', '无', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '合格',
   '120', '30', '500', '0', '2', '100', '100', '吉林', '吉林', '辽宁', '', '80', '40', '200', '0', '12', '100', '吉林', '吉林', '黑龙江', ''),
  ('A20_J02', DATEADD('DAY', -5, CURRENT_DATE), '411', '', '10', 'R004', '专项检查', '合隆镇农贸市场', '农安县农安镇4号', '周2', '13900000032', '无', '无', '王五', '孙六', 'ZF001', 'ZF002', '长春市动物卫生监督所', '', '基本合格',
   '20', '20', '100', '0', '2', '100', '100', '吉林', '吉林', '辽宁', '', '30', '20', '100', '0', '12', '100', '吉林', '吉林', '黑龙江', '');

-- Checkpoints: check-station registrations of today (relative to the server's date) and law-enforcement cases.

-- registrations of the 检查站检查员 post (R002) this morning, and one of the 德惠市 station; item quantities below
INSERT INTO CR_Record (FID, FRelationID, FDate, FCheckDate, FCorpName, FCheckType, FSheng, FShi, FXian, FYZGJPH, FCYR,
  FISFLAG, FUnitName, FCheckMan, FCLQK, FCFQK, FMemo) VALUES
  ('A21_C01', 'R002', CAST(CURRENT_DATE AS TIMESTAMP), DATEADD('MINUTE', 495, CAST(CURRENT_DATE AS TIMESTAMP)), '农安县检查站',
   '入境动物登记', '辽宁省', '沈阳市', '新民市', '辽A21001', '周一', '1', '新民市动物卫生监督所', '张三', '放行', '无', ''),
  ('A21_C02', 'R002', CAST(CURRENT_DATE AS TIMESTAMP), DATEADD('MINUTE', 640, CAST(CURRENT_DATE AS TIMESTAMP)), '农安县检查站',
   '入境动物登记', '吉林省', '长春市', '德惠市', '吉A21002', '吴二', '0', '德惠市动物卫生监督所', '张三', '劝返', '警告', '无耳标'),
  ('A21_C03', 'R2101', CAST(CURRENT_DATE AS TIMESTAMP), DATEADD('MINUTE', 600, CAST(CURRENT_DATE AS TIMESTAMP)), '德惠市检查站',
   '入境动物登记', '辽宁省', '沈阳市', '新民市', '辽A21003', '郑三', '1', '新民市动物卫生监督所', '冯四', '放行', '无', ''),
  ('A21_C04', 'R002', CAST(CURRENT_DATE AS TIMESTAMP), DATEADD('MINUTE', 660, CAST(CURRENT_DATE AS TIMESTAMP)), '农安县检查站',
   '过境动物登记', '黑龙江省', '哈尔滨市', '双城区', '黑A21004', '陈五', '1', '双城区动物卫生监督所', '张三', '放行', '无', '');
INSERT INTO CR_RecordItem (FID, FRowID, FQuarantSN, FCustomerName, FGoodsName, FQuantity, FUnit, FYT, FDSheng, FDShi, FDXian, FPhone) VALUES
  ('A21_C01', 'A21_I01', '2121000001', '周一', '生猪', 20, '头', '屠宰', '吉林省', '长春市', '农安县', '13900000211'),
  ('A21_C01', 'A21_I02', '2121000002', '周一', '生猪', 10, '头', '饲养', '吉林省', '长春市', '农安县', '13900000211'),
  ('A21_C02', 'A21_I03', '2121000003', '吴二', '牛', 5, '头', '屠宰', '吉林省', '长春市', '农安县', '13900000212'),
  ('A21_C03', 'A21_I04', '2121000004', '郑三', '生猪', 12, '头', '屠宰', '吉林省', '长春市', '德惠市', '13900000213'),
  ('A21_C04', 'A21_I05', '2121000005', '陈五', '羊', 40, '只', '屠宰', '辽宁省', '大连市', '庄河市', '13900000214');
-- two photos of the first registration
INSERT INTO CR_RECORDPIC (FID, FRowID, FPIC, FPICNAME, FPICPATH, FPICSCALE, FUploadDate) VALUES
  ('A21_C01', 'A21_P01', '', '', '/JCZ/20261201/A21_P01.jpg', '1.333', CAST(CURRENT_DATE AS TIMESTAMP)),
  ('A21_C01', 'A21_P02', '', '', '/JCZ/20261201/A21_P02.jpg', '0.75', CAST(CURRENT_DATE AS TIMESTAMP));

-- cases of the 监督员 post (R004): one closed, one open
INSERT INTO DJ_AJDJ (FID, FBILLCODE, FRELATIONID, FSTATE, FAY, FAH, FDATE, FJADATE, FWFFLFG, FCFYJ, FCLJD, FBAR, FUnitName) VALUES
  ('A21_J01', 420, 'R004', '10', '未附检疫证明运输生猪', '农牧罚〔2026〕1号', TIMESTAMP '2026-03-02 00:00:00', TIMESTAMP '2026-03-20 00:00:00',
   '动物防疫法第二十九条', '动物防疫法第九十七条', '罚款三千元', '王五', '长春市动物卫生监督所'),
  ('A21_J02', 420, 'R004', '10', '经营未检疫牛肉', '农牧罚〔2026〕2号', TIMESTAMP '2026-05-11 00:00:00', NULL,
   '动物防疫法第二十九条', '动物防疫法第一百条', '没收牛肉', '王五', '长春市动物卫生监督所');

-- menu: the check station post registers and counts transit; the supervisor registers and queries cases
INSERT INTO funcs (FCode, FANDROID_CLASSNAME, FANDROID_DISPLAYNAME) VALUES ('A21_01', 'checkrecord', '检查登记'),
  ('A21_02', 'checkreport4', '过境统计'), ('A21_03', 'zfba_addnew', '案件登记'), ('A21_04', 'zfba_report', '案件查询');
INSERT INTO position_funcs VALUES ('R002', 'A21_01', 1), ('R002', 'A21_02', 5), ('R004', 'A21_03', 21), ('R004', 'A21_04', 22);

-- Notices: a second 官方兽医 at the 农安县 station (a second recipient of the city's notices)
INSERT INTO users VALUES ('A22_U01', 'ZY022', '赵一', '13800000221', '123456', '460110022000001', '');
INSERT INTO positions (FRelationID, FUserID, FOrgID, FPositionName, FFullPositionName, FDeptName, FSheng, FShengTreeCode,
  FShi, FShiTreeCode, FXian, FXianTreeCode, FXiang, FXiangTreeCode, FXCQuantity, FSort) VALUES
  ('R2201', 'A22_U01', 'O02', '官方兽医', '农安县动物卫生监督所-官方兽医', '农安县动物卫生监督所', '吉林省', 3815, '长春市', 3816,
   '农安县', 4749, '农安镇', 4750, 0, 1);

-- the city supervisor (R004) publishes notices, messages and documents down and reads the submissions that come up;
-- the county's official vet (R001) submits files up and reads the documents that come down
INSERT INTO funcs VALUES ('A22_01', 'AddNotice', '发布通知'), ('A22_02', 'addinformation', '发布消息'),
  ('A22_03', 'addfile', '发布文件'), ('A22_04', 'addnoticeup', '提交文件'), ('A22_05', 'openfile', '公文'),
  ('A22_06', 'noticeuprecord', '上报文件');
INSERT INTO position_funcs VALUES ('R004', 'A22_01', 31), ('R004', 'A22_02', 32), ('R004', 'A22_03', 33),
  ('R004', 'F09', 34), ('R004', 'F10', 35), ('R004', 'A22_05', 36), ('R004', 'A22_06', 37),
  ('R001', 'A22_04', 31), ('R001', 'A22_05', 32), ('R001', 'A22_06', 33);

-- sent by the city (R004) to both 官方兽医 of 农安县; one notice carries a document, one has been read by R001
INSERT INTO dj_docsend (FID, FDate, FDeptName, FNoticeTitle, FNoticeContent, FNoticePerson, FBillCode, FState, FRelationID,
  FInfoType, FNoticeFileName, FUPLOADPATH) VALUES
  ('A22_D01', TIMESTAMP '2026-11-02 09:00:00', '长春市动物卫生监督所', '秋季重大动物疫病集中免疫的通知', '请各单位于本月底前完成秋防免疫。',
   '王五', '102', '10', 'R004', '通知', '秋防免疫方案.txt', '/DocFile/20261102/A22_D01.txt'),
  ('A22_D02', TIMESTAMP '2026-11-05 09:00:00', '长春市动物卫生监督所', '检疫证明开具培训的通知', '培训定于下周一上午九时。',
   '王五', '102', '10', 'R004', '通知', NULL, ''),
  ('A22_D03', TIMESTAMP '2026-11-03 10:00:00', '长春市动物卫生监督所', '生猪价格本周平稳', '本周生猪出栏价格与上周持平。',
   '王五', '102', '10', 'R004', '信息', NULL, ''),
  ('A22_D04', TIMESTAMP '2026-11-06 10:00:00', '长春市动物卫生监督所', '检查站值班安排', '元旦期间检查站值班表已发各站。',
   '王五', '102', '10', 'R004', '信息', NULL, ''),
  ('A22_D05', TIMESTAMP '2026-11-04 11:00:00', '长春市动物卫生监督所', '关于规范产地检疫的意见', '各县要严格执行产地检疫规程。',
   '王五', '102', '10', 'R004', '文件', '产地检疫意见.txt', '/DocFile/20261104/A22_D05.txt'),
  ('A22_D06', TIMESTAMP '2026-11-07 11:00:00', '长春市动物卫生监督所', '年度检疫工作要点', '全年检疫工作要点见正文。',
   '王五', '102', '10', 'R004', '文件', NULL, ''),
-- submitted up by 农安县 (R001) to the city supervisor
  ('A22_D07', TIMESTAMP '2026-11-08 00:00:00', '农安县动物卫生监督所', '农安县十月检疫月报', '十月共出具动物检疫证明一百二十份。',
   '张三', '102', '10', 'R001', '上传', '十月月报.txt', '/DocFile/20261108/A22_D07.txt'),
  ('A22_D08', TIMESTAMP '2026-11-09 00:00:00', '农安县动物卫生监督所', '农安县秋防进度', '秋防免疫已完成百分之九十。',
   '张三', '102', '10', 'R001', '上传', NULL, '');
INSERT INTO DJ_DocSendShowItem (FID, FRowID, FISSelectOwner, FISSelectChild, FOrgName, FOrgCode, FOrgRelationID, FKIND) VALUES
  ('A22_D01', 'A22_S01', '1', '1', '张三', 'ZS001', 'R001', '.Psn'), ('A22_D01', 'A22_S02', '1', '1', '赵一', 'ZY022', 'R2201', '.Psn'),
  ('A22_D02', 'A22_S03', '1', '1', '张三', 'ZS001', 'R001', '.Psn'),
  ('A22_D03', 'A22_S04', '1', '1', '张三', 'ZS001', 'R001', '.Psn'), ('A22_D04', 'A22_S05', '1', '1', '张三', 'ZS001', 'R001', '.Psn'),
  ('A22_D05', 'A22_S06', '1', '1', '张三', 'ZS001', 'R001', '.Psn'), ('A22_D06', 'A22_S07', '1', '1', '张三', 'ZS001', 'R001', '.Psn'),
  ('A22_D07', 'A22_S08', '1', '1', '王五', 'WW003', 'R004', '.Psn'), ('A22_D08', 'A22_S09', '1', '1', '王五', 'WW003', 'R004', '.Psn');
INSERT INTO dj_docsenddetail VALUES ('A22_D02', 'A22_R01', '张三', TIMESTAMP '2026-11-05 10:00:00', '460110000000001', 'R001');

-- published items: 政策法规 (M02, tree style: fwyd_list), 通知公告 (M03, 分列: fwyd_list2); 检疫申报流程 (M05) has none
INSERT INTO publications VALUES
  ('A22_P01', 'M02', '220101', '动物防疫法要点', '内容', '无附件', '动物防疫实行预防为主的方针。', TIMESTAMP '2026-10-01 00:00:00',
   '长春市动物卫生监督所', '王五', '', '13', ''),
  ('A22_P02', 'M02', '220102', '动物检疫管理办法', '内容', '公文文档', '', TIMESTAMP '2026-09-01 00:00:00',
   '长春市动物卫生监督所', '王五', '动物检疫管理办法.txt', '31', '/Publish/20260901/A22_P02.txt'),
  ('A22_P03', 'M02', '220103', '国家法律法规数据库', '内容', '网址', '', TIMESTAMP '2026-08-01 00:00:00',
   '长春市动物卫生监督所', '王五', 'http://app.vendor.example:7001/Publish/flfg.html', '33', ''),
  ('A22_P04', 'M03', '220201', '春季动物防疫工作通知', '内容', '网页', '', TIMESTAMP '2026-10-10 00:00:00',
   '长春市动物卫生监督所', '王五', '', '61', '/Publish/20261010/A22_P04.html'),
  ('A22_P05', 'M03', '220202', '检疫证明样式', '内容', '图片', '', TIMESTAMP '2026-10-09 00:00:00',
   '长春市动物卫生监督所', '王五', '', '62', '/Publish/20261009/A22_P05.png'),
  ('A22_P06', 'M03', '220203', '消毒操作示范', '内容', '视频', '', TIMESTAMP '2026-10-08 00:00:00',
   '长春市动物卫生监督所', '王五', '', '64', '/Publish/20261008/A22_P06.mp4'),
  ('A22_P07', 'M03', '220204', '办公地点迁移公告', '内容', '无附件', '本所已迁至南湖大路1号。', TIMESTAMP '2026-10-07 00:00:00',
   '长春市动物卫生监督所', '王五', '', '', '');

-- ============ statistics reports ============
INSERT INTO funcs VALUES ('A23_01', 'zmcontentreport', '出证内容');
INSERT INTO position_funcs VALUES ('R004', 'A23_01', 20);
-- certificates issued today for goods from 朝阳区 南湖街道 (the A certificate is the one the origin record A17_D01 names)
INSERT INTO dj_Animal (FID, FBillCode, FQuarantSN, FDate, FPrintDate, FState, FRelationID, FCorpName, FCustomerName,
  FGoodsCode, FGoodsName, FQuantity, FUnit, FSheng, FShi, FXian, FXiang, FDSheng, FDShi, FDXian, FYT, FDoctor) VALUES
  ('A23_C01', '700', '2200000101', LOCALTIMESTAMP, LOCALTIMESTAMP, '10', 'R001', '农安县动物卫生监督所', '赵六', '0101', '生猪',
   20, '头', '吉林省', '长春市', '朝阳区', '南湖街道', '吉林省', '吉林市', '船营区', '屠宰', '张三'),
  ('A23_C02', '800', '2300000102', LOCALTIMESTAMP, LOCALTIMESTAMP, '10', 'R001', '农安县动物卫生监督所', '钱七', '0102', '牛',
   2, '头', '吉林省', '长春市', '朝阳区', '南湖街道', '吉林省', '长春市', '农安县', '饲养', '张三'),
  ('A23_C03', '500', '2200000103', LOCALTIMESTAMP, LOCALTIMESTAMP, '10', 'R001', '农安县动物卫生监督所', '赵六', '101-102', '猪肉',
   500, '千克', '吉林省', '长春市', '朝阳区', '南湖街道', '吉林省', '吉林市', '船营区', '食用', '张三');

-- Consultation, feedback, supply board and market prices: seed rows.

-- 服务园地 functions of these screens: the menu row's FID is the column the screen lists and saves under
INSERT INTO menus VALUES
  ('A24_M1', '0106', '网上咨询', 'A24_1', '1', '功能', '', 'searchanswer', 'wszx', 6),
  ('A24_M2', '0107', '意见反馈', 'A24_2', '1', '功能', '', 'workback', 'yjfk', 7),
  ('A24_M3', '0108', '供求信息', 'A24_3', '1', '功能', '', 'supplyproduct', 'gqxx', 8);

-- the market-price list on the grids of the station's vet and of the farm
INSERT INTO funcs VALUES ('A24_F1', 'priceselect', '价格行情');
INSERT INTO position_funcs VALUES ('R001', 'A24_F1', 13), ('R003', 'A24_F1', 11);

-- market-price categories and their sub-categories
INSERT INTO dicts (FType, FCode, FName, FParent, FSort) VALUES ('PRICETYPE', 'A24_01', '畜产品', '', 1),
  ('PRICETYPE', 'A24_02', '饲料', '', 2),
  ('PRICECHILD', 'A24_0101', '生猪', 'A24_01', 1), ('PRICECHILD', 'A24_0102', '猪肉', 'A24_01', 2),
  ('PRICECHILD', 'A24_0201', '玉米', 'A24_02', 1), ('PRICECHILD', 'A24_0202', '豆粕', 'A24_02', 2);

-- one consultation in 网上咨询 by the farm post, with an expert answer and a netizen comment
INSERT INTO DJ_PROPOSE (FID, FDate, FState, FBillCode, FRelationID, FPerson1, FMemo, FTitle, FPhone, FMenuID, FConsultType, FNaviCount)
  VALUES ('A24_P1', LOCALTIMESTAMP - INTERVAL '2' DAY, '10', '421', 'R003', '李四', '仔猪腹泻用什么药？', '', '13800000002',
  'A24_M1', '网上咨询', 5);
INSERT INTO DJ_PROPOSEITEM (FID, FRowID, FBackDate, FBackMemo, FBackPerson, FBackPhone, FRelationID, FReplyType, FZJType, FIsRead)
  VALUES ('A24_P1', 'A24_PI1', LOCALTIMESTAMP - INTERVAL '1' DAY, '先隔离病猪并补液，再按兽医处方用药。', '王五', '13800000003', 'R004', '专家', '疫病防治', TRUE),
  ('A24_P1', 'A24_PI2', LOCALTIMESTAMP - INTERVAL '1' DAY, '我家也遇到过，注意保温。', '张三', '13800000001', 'R001', '网友', '', TRUE);

-- one suggestion in 意见反馈 by the vet's post, answered by the supervisor
INSERT INTO DJ_PROPOSE (FID, FDate, FState, FBillCode, FRelationID, FPerson1, FMemo, FTitle, FQQ, FPhone, FMenuID, FCorpName)
  VALUES ('A24_P2', LOCALTIMESTAMP - INTERVAL '3' DAY, '10', '421', 'R004', '王五', '希望检疫证明能在手机上补打。', '补打证明',
  '100000001', '13800000003', 'A24_M2', '长春市动物卫生监督所');
INSERT INTO DJ_PROPOSEITEM (FID, FRowID, FBackDate, FBackMemo, FBackPerson, FBackPhone, FRelationID, FIsRead)
  VALUES ('A24_P2', 'A24_PI3', LOCALTIMESTAMP - INTERVAL '2' DAY, '已转技术组评估。', '王五', '13800000003', 'R004', TRUE);

-- one offer in 供求信息 by the supervisor's post, with one reply
INSERT INTO DJ_ProductSupply (FID, FDate, FState, FRelationID, FPerson1, FMenuID, FGoodsName, FQuantity, FUnit, FPriceType,
  FPrice1, FPrice2, FSheng, FShi, FXian, FShiTreeCode, FXianTreeCode, FAddress, FContactPerson, FContactTel, FExpType, FMemo1)
  VALUES ('A24_S1', LOCALTIMESTAMP - INTERVAL '1' DAY, '10', 'R004', '王五', 'A24_M3', '育肥猪', 50, '头', 0, 15, 16.5,
  '吉林省', '长春市', '农安县', '3816', '4749', '农安镇东街', '王五', '13800000003', 15, '体重110公斤左右，已免疫。');
INSERT INTO DJ_ProductSupplyItem (FID, FRowID, FBackDate, FBackMemo, FBackPerson, FBackPhone, FRelationID)
  VALUES ('A24_S1', 'A24_SI1', LOCALTIMESTAMP - INTERVAL '1' HOUR, '可以送货吗？', '张三', '13800000001', 'R001');

-- today's market prices reported by the vet's post: a livestock price and a feed price
INSERT INTO DJ_GoodsPrice (FID, FDate, FState, FBillCode, FRelationID, FPerson1, FGoodsTypeCode, FGoodsTypeName) VALUES
  ('A24_G1', CURRENT_DATE, '10', '223', 'R001', '张三', 'A24_01', '畜产品'),
  ('A24_G2', CURRENT_DATE, '10', '223', 'R001', '张三', 'A24_02', '饲料');
INSERT INTO DJ_GoodsPriceItem (FID, FRowID, FSheng, FShengTreeCode, FShi, FShiTreeCode, FXian, FXianTreeCode, FChildTypeCode,
  FChildTypeName, FUnit, FPrice) VALUES
  ('A24_G1', 'A24_GI1', '吉林省', '3815', '长春市', '3816', '农安县', '4749', 'A24_0101', '生猪', '元/公斤', 16.8),
  ('A24_G2', 'A24_GI2', '吉林省', '3815', '长春市', '3816', '农安县', '4749', 'A24_0201', '玉米', '元/公斤', 2.4);
