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

-- posts; R003 is the farm post (养殖场负责人)
INSERT INTO positions (FRelationID, FUserID, FOrgID, FPositionName, FFullPositionName, FDeptName, FSheng, FShengTreeCode,
  FShi, FShiTreeCode, FXian, FXianTreeCode, FXiang, FXiangTreeCode, FXCQuantity, FSort) VALUES
  ('R001', 'U001', 'O02', '官方兽医', '农安县动物卫生监督所-官方兽医', '农安县动物卫生监督所', '吉林省', 3815, '长春市', 3816,
   '农安县', 4749, '农安镇', 4750, 2, 1),
  ('R002', 'U001', 'O02', '检查站检查员', '农安县动物卫生监督所-检查站检查员', '农安县动物卫生监督所', '吉林省', 3815,
   '长春市', 3816, '农安县', 4749, '农安镇', 4750, 2, 2),
  ('R003', 'U002', 'O03', '养殖场负责人', '农安县示例养殖场-养殖场负责人', '农安县示例养殖场', '吉林省', 3815, '长春市', 3816,
   '农安县', 4749, '合隆镇', 4751, 2, 1),
  ('R004', 'U003', 'O01', '监督员', '长春市动物卫生监督所-监督员', '长春市动物卫生监督所', '吉林省', 3815, '长春市', 3816,
   '', NULL, '', NULL, 0, 1);

-- main-menu functions; FANDROID_CLASSNAME names the activity (FarmMap names none)
INSERT INTO funcs VALUES
  ('F01', 'fwyd_menu', '服务园地'), ('F02', 'zmreport', '出证统计'), ('F03', 'checkquery', '检查记录'),
  ('F04', 'queryanimalwhere', '证明查询'), ('F05', 'pushmessage', '推送消息'), ('F06', 'printdwa', '动物A证'),
  ('F07', 'printcpa', '产品A证'), ('F08', 'quarantinequery', '产地检疫'), ('F09', 'noticerecord', '通知公告'),
  ('F10', 'informationrecord', '信息交流'), ('F11', 'checkphone', '通讯录'), ('F12', 'lastloginrecord', '登录统计'),
  ('F13', 'changeimsi', '更换手机'), ('F14', 'FarmMap', '养殖地图'), ('F15', 'checkreport', '检查统计'),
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
  ('0201', '猪肉', '千克', '02', '', '500'), ('0202', '牛肉', '千克', '02', '', '500');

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
   '长春市动物卫生监督所', '周九', '13900000004', '0201', '猪肉', 300, '千克', '辽宁省', '沈阳市', '新民市', '',
   '吉林省', '长春市', '农安县', '', '食用', '周九', '13900000004', '冷藏车', '辽A11111', '王五', '', ''),
  ('D03', '700', '2200000003', TIMESTAMP '2019-03-14 10:20:00', TIMESTAMP '2019-03-14 10:30:00', '10', 'R001',
   '农安县动物卫生监督所', '赵六', '13900000001', '0101', '生猪', 20, '头', '吉林省', '长春市', '农安县', '合隆镇',
   '吉林省', '长春市', '朝阳区', '南湖街道', '屠宰', '赵六', '13900000001', '汽车', '吉A12345', '张三', '', ''),
  ('D04', '500', '2200000004', TIMESTAMP '2019-03-11 14:00:00', TIMESTAMP '2019-03-11 14:10:00', '10', 'R004',
   '长春市动物卫生监督所', '吴十', '13900000005', '0202', '牛肉', 200, '千克', '吉林省', '吉林市', '永吉县', '口前镇',
   '吉林省', '长春市', '农安县', '农安镇', '食用', '吴十', '13900000005', '冷藏车', '吉B22222', '王五', '永吉县检查站', '');
INSERT INTO dj_AnimalEarNo VALUES ('D03', 'E01', '122010100000001'), ('D03', 'E02', '122010100000002');

-- a consultation by R001 with one unread reply (push message for R001)
INSERT INTO DJ_PROPOSE (FID, FDate, FState, FBillCode, FRelationID, FPerson1, FMemo, FTitle, FPhone, FMenuID, FConsultType, FCorpName)
  VALUES ('P01', TIMESTAMP '2019-03-12 08:00:00', '0', '421', 'R001', '张三', '跨省调运仔猪需要办理哪些手续？', '跨省调运手续',
  '13800000001', 'M07', '检疫', '农安县动物卫生监督所');
INSERT INTO DJ_PROPOSEITEM (FID, FRowID, FBackDate, FBackMemo, FBackPerson, FRelationID, FReplyType, FZJType, FIsRead)
  VALUES ('P01', 'PI01', TIMESTAMP '2019-03-13 09:00:00', '需办理输入地审批和启运地检疫。', '王五', 'R004', '专家', '检疫', FALSE);
